/*
 * Builds the fixed set of three Street rules once, when the class loads, and exposes them by
 * index, by name and as a list for SEQEngine, which it creates on request. createRules fills the
 * shared static array with rule objects and their properties, then constructs one FastRuleAction
 * for each rule. The constructor indexes the array by name, wraps it in a rule group factory and a
 * list, and creates the service handler. The array order is relied on by SEQEngine, which reads
 * rulesArray[0], [1] and [2] by position.
 */
package cleanAddress.generated.Street;

import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleImpl;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;
import com.ibm.rules.engine.ruledef.runtime.impl.AbstractEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.impl.DefaultRuleGroupFactory;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;
import com.ibm.rules.generated.cleanAddress.RuleProperties;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the definition of the sequential rule engine of the Street package.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements 
  RuleEngineDefinition, 
  EngineServiceHandlerFactory {
  
  //Rule Group Factory
  private RuleGroupFactory _ruleGroupFactory;
  
  /** Returns the rule group factory associated with the engine definition. */
  @Override public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }
  
  /** Returns the signature of the rule engine definition. */
  public EngineSignature getSignature() {
    
    // The signature is a static value taken from EngineData, so every definition returns the same
    // object.
    return EngineData.__signature;
  }
  
  /**
   * Filled in the constructor after super returns; a later rule with the same name would replace
   * an earlier one.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  
  // Rules
  public final static RuleImpl[] rulesArray = createRules();
  
  private List<Rule> rulesList;
  
  public SEQEngineDefinition(EngineService[] services) {
    // super runs before the rules map field is initialised, so the map is used only after this
    // call.
    super(true,services);
    
    for (int i = 0; i < rulesArray.length; i++) {
      
      RuleImpl rule = rulesArray[i];
      if (rule == null || rule instanceof Rule) {
        Rule r = rule;
        rules.put(r.getName(), r);
      }
    }
    
    _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
    // Arrays.asList returns a fixed-size list backed by rulesArray, so getRules shares the static
    // array rather than a copy.
    rulesList = Arrays.asList((Rule[])rulesArray );
    // Assigned last, after the rules are indexed; as a final field it is set exactly once here.
    serviceHandler = createServiceHandler( this);
    
  }
  
  /**
   * The action objects are not kept here; SEQEngine later reads each rule's first action with
   * getRuleActions().get(0). The third argument matches the rule's slot, 0 to 2.
   */
  private static void createRuleActions0(Rule[] allRules) {
    
    new FastRuleAction(allRules[0],"",0);
    
    new FastRuleAction(allRules[1],"",1);
    
    new FastRuleAction(allRules[2],"",2);
  }
  
  /**
   * Creates a rule engine
   */
  @Override
  public RuleEngine createEngine(EngineService[] engineServices) {
    
    return new SEQEngine(this, engineServices);
    
  }
  
  /**
   * Creates a rule engine
   */
  @Override
  public RuleEngine createEngine() {
    // Delegates with an empty service array.
    return createEngine(new EngineService[0]);
  }
  
  public final EngineServiceHandler serviceHandler;
  
  /**
   * Returns the rule named 'rName'
   */
  public Rule getRule(String rName) {
    // Returns null for a name that is not present. Keys are the names passed to RuleImpl, for
    // example "Empty street field".
    return rules.get(rName);
  }
  
  /**
   * Runs once during class initialisation through the rulesArray initializer. The rules must exist
   * before their actions are built, hence the order of the two calls.
   */
  static RuleImpl[] createRules() {
    final RuleImpl[] allRules = new RuleImpl[3];
    createRules_0(allRules);
    createRuleActions0(allRules);
    return allRules;
  }
  
  /**
   * Follows the same pattern as SEQEngine.createServiceHandler, but initialises the services for
   * the definition rather than for an engine.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    
    try
      {
        
        EngineServiceHandlerImpl.initServicesInDefinition(engineServices, this);
        
        return new EngineServiceHandlerImpl(engineServices);
      }
    
    catch(EngineServiceRuntimeException e) {
      
      throw e;
    }
    catch(Exception e) {
      
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  /**
   * Fills the slots in callRules order: 0 is the empty street with secondary check, 1 is the
   * empty-street check, and 2 is the identical check. The last RuleImpl argument equals the slot
   * index, and each rule gets its own RuleProperties object.
   */
  private static void createRules_0(RuleImpl[] allRules) {
    
    RuleProperties saved_properties = new RuleProperties(); 
    
    saved_properties.ilog$002erules$002ebusiness_name = "Empty street but filled secondary field";
    
    saved_properties.ilog$002erules$002edt = "";
    
    saved_properties.ilog$002erules$002epackage_name = "Street";
    
    saved_properties.packageExecutionName = "";
    
    saved_properties.ruleExecutionName = "Empty_street_but_filled_secondary_field";
    
    saved_properties.ruleExecutionShortName = "Empty_street_but_filled_secondary_field";
    
    saved_properties.status = "new";
    
    allRules[0] = new RuleImpl("Empty street but filled secondary field",saved_properties,"",0,0);
    
    RuleProperties saved_properties1 = new RuleProperties(); 
    
    saved_properties1.ilog$002erules$002ebusiness_name = "Empty street field";
    
    saved_properties1.ilog$002erules$002edt = "";
    
    saved_properties1.ilog$002erules$002epackage_name = "Street";
    
    saved_properties1.packageExecutionName = "";
    
    saved_properties1.ruleExecutionName = "Empty_street_field";
    
    saved_properties1.ruleExecutionShortName = "Empty_street_field";
    
    saved_properties1.status = "new";
    
    allRules[1] = new RuleImpl("Empty street field",saved_properties1,"",0,1);
    
    RuleProperties saved_properties2 = new RuleProperties(); 
    
    saved_properties2.ilog$002erules$002ebusiness_name = "Identical street address and secondary address information";
    
    saved_properties2.ilog$002erules$002edt = "";
    
    saved_properties2.ilog$002erules$002epackage_name = "Street";
    
    saved_properties2.packageExecutionName = "";
    
    saved_properties2.ruleExecutionName = "Identical_street_address_and_secondary_address_information";
    
    saved_properties2.ruleExecutionShortName = "Identical_street_address_and_secondary_address_information";
    
    saved_properties2.status = "new";
    
    allRules[2] = new RuleImpl("Identical street address and secondary address information",saved_properties2,"",0,2);
    
  }
  
  @Override
  public List<Rule> getRules() {
    return rulesList;
  }
}
