/*
 * Defines the rule set for the "State" node: one rule, "Check State name", with two actions, held
 * in a static array built once at class load. Each instance indexes the rules by name, wraps the
 * same array in a group factory and a list, creates its service handler, and creates SEQEngine
 * instances on request. SEQEngine reaches the rule and its actions through the static rulesArray
 * by position.
 */
package cleanAddress.generated.State;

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
 * This is a specific implementation of the abstract class for the SEQ rule engine.
 */
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

    private RuleGroupFactory _ruleGroupFactory;
    /**
     * Keyed by rule name; a later rule with a duplicate name replaces an earlier one.
     */
    public Map<String,Rule> rules = new HashMap<String,Rule>();
    
    
    /** 
     * Return the <code>RuleGroupFactory</code> used to create groups of rule in execution
     * @return the Rule group factory.
     */
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    
    
    /**
     * Static and shared by all instances. SEQEngine indexes this array directly, so its order
     * fixes which rule sits at index 0.
     */
    public static final RuleImpl[] rulesArray = createRules();
    private List<Rule> rulesList;

    public EngineSignature getSignature() { 
    	return EngineData.__signature; 
    } 
    
    
    public SEQEngineDefinition(EngineService[] serviceArray) {
    	// The true flag and the services go to the superclass before any rules are registered.
    	super(true, serviceArray);

        for(int i = 0; i<rulesArray.length; i++) {

        	Rule rule = null;
        	Rule userRule = rulesArray[i];
        	
        	// Null entries are skipped, so getRule cannot find them, but they remain in rulesArray
        	// and in getRules.
        	if ((userRule != null) && (userRule instanceof Rule)) {
        		rule = userRule;
        		rules.put(rule.getName(), rule);
        	}
        	
    	
        }
        
        

        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        // A fixed-size list view over the shared static array rather than a copy.
        rulesList = Arrays.asList((Rule[])rulesArray);
        // Created last, after the rule map and the group factory are set.
        this.serviceHandler = createServiceHandler(this);
    }
    
    
    /**
     * The actions are not stored here. SEQEngine later fetches them from the rule with
     * getRuleActions().get(0) and get(1), which match the last constructor argument.
     */
    private static void createRuleActions0(Rule[] rules) {
		new FastRuleAction(rules[0],"1",0);
	

		new FastRuleAction(rules[0],"2",1);
	

    }
     
        

    public RuleEngine createEngine(EngineService[] serviceArray) {
        return new SEQEngine(this, serviceArray);
    }
    
    
    public RuleEngine createEngine() {
        // Passes an empty services array rather than null.
        return createEngine(new EngineService[0]);
    }


    /**
     * Returns null for a name that no rule has.
     */
    public Rule getRule(String name) {
            return rules.get(name);
    }


  
      
    static RuleImpl[] createRules() {
		RuleImpl[] rules = new RuleImpl[1];

		// Rules are created before their actions, because createRuleActions0 reads rules[0].
		createRules_0(rules);

		createRuleActions0(rules);

		return rules;       
   }   
   

   public final EngineServiceHandler serviceHandler;      
   
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
	   try {
		   EngineServiceHandlerImpl.initServicesInDefinition(services, this );
           return new EngineServiceHandlerImpl(services);
       } catch (EngineServiceRuntimeException e) {
           throw e;
       } catch (Exception e) {
           throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
       }
	}      
  
     
  private static void createRules_0(RuleImpl[] rules) {
		RuleProperties uRProperties  = new RuleProperties();
		uRProperties.ilog$002erules$002ebusiness_name = "Check State name";
		uRProperties.ilog$002erules$002edt = "Check State name";
			
		uRProperties.ilog$002erules$002epackage_name = "State";
		uRProperties.packageExecutionName = "";
		uRProperties.ruleExecutionName = "Check_State_name";
		uRProperties.ruleExecutionShortName = "Check_State_name";
		uRProperties.status = "new";
		

        // This name becomes the key in the rules map, so getRule must be called with exactly this
        // string.
        rules[0] = new RuleImpl("Check State name",uRProperties,"",0,0);

    }

	@Override
	public List<Rule> getRules() {
		return this.rulesList;
	}
}
