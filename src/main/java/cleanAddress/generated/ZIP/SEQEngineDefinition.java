/*
 * Defines the four ZIP-code rules of a sequential rule engine and acts as the factory for engines
 * that run them. The static rulesArray is built once, when the class is initialized: createRules_0
 * fills four RuleImpl slots with their properties, then createRuleActions0 creates one
 * FastRuleAction per slot. Each instance indexes those shared rules by name, wraps them in a rule
 * group factory and a fixed-size list, and builds its service handler last. createEngine passes
 * the definition to each new SEQEngine.
 */
package cleanAddress.generated.ZIP;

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

@SuppressWarnings("unused")
public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {
  private RuleGroupFactory _ruleGroupFactory;
  /**
   * Filled by the constructor from the shared array and keyed by rule name; if two rules shared a
   * name, the later one would win.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  /**
   * Evaluated during class initialization, so every instance sees the same four rules before any
   * constructor runs.
   */
  public static final RuleImpl[] rulesArray = createRules();
  private List<Rule> rulesList;
  public final EngineServiceHandler serviceHandler;

  public RuleGroupFactory getRuleGroupFactory() {
    return this._ruleGroupFactory;
  }
  public EngineSignature getSignature() {
    return EngineData.__signature;
  }
  /**
   * The service handler is created after the rules map, group factory and list are set, so any use
   * of this during initServicesInDefinition finds those fields populated.
   */
  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    for (int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      // The instanceof test is false only for a null slot, so an unfilled slot is skipped rather
      // than failing on getName.
      if((rule = rulesArray[i]) instanceof Rule) {
        Rule r = rule;
        rules.put(r.getName(), r);
      }
    }
    this._ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
    // Arrays.asList returns a fixed-size view backed by the shared static array, so callers of
    // getRules cannot add or remove rules.
    rulesList = Arrays.asList(rulesArray);
    serviceHandler = createServiceHandler(this);
  }

  /**
   * Action indexes 0 to 3 match each rule's array slot and the last RuleImpl constructor argument;
   * this must run after createRules_0, or it would pass null rules.
   */
  private static void createRuleActions0(Rule[] rules) {
    new FastRuleAction(rules[0],
                  "",
                  0);
    new FastRuleAction(rules[1],
                  "",
                  1);
    new FastRuleAction(rules[2],
                  "",
                  2);
    new FastRuleAction(rules[3],
                  "",
                  3);
  }

  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }
  public RuleEngine createEngine() {
    // Passes an empty array rather than null to the services overload.
    return createEngine(new EngineService[0]);
  }
  public Rule getRule(String name) {
    // Returns null for an unknown name, as HashMap.get does.
    return this.rules.get(name);
  }
  static RuleImpl[] createRules() {
    // The size 4 must match the slots filled by createRules_0 and read by createRuleActions0.
    RuleImpl[] rules = new RuleImpl[4];
   createRules_0(rules);
   createRuleActions0(rules);
   return rules;
  }
  /**
   * An EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
   * in one with a fixed message.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServicesImpl) {
    try{
      EngineServiceHandlerImpl.initServicesInDefinition(engineServicesImpl, this);
      return new EngineServiceHandlerImpl(engineServicesImpl);
    }catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
  /**
   * The execution names replace the business name's spaces with underscores, for example "Empty
   * ZIP code" becomes "Empty_ZIP_code".
   */
  private static void createRules_0(RuleImpl[] rules){
    RuleProperties properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "Empty ZIP code";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "ZIP";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Empty_ZIP_code";
    properties.ruleExecutionShortName = "Empty_ZIP_code";
    properties.status = "new";
    rules[0] = new RuleImpl(
      "Empty ZIP code",
      properties,
      "",
      0,
      0);
    // A fresh RuleProperties object is used for each rule, so no two rules hold the same instance.
    properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "Short ZIP code";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "ZIP";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Short_ZIP_code";
    properties.ruleExecutionShortName = "Short_ZIP_code";
    properties.status = "new";
    rules[1] = new RuleImpl(
      "Short ZIP code",
      properties,
      "",
      0,
      1);
    properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "Missing hyphen in ZIP+4 code";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "ZIP";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Missing_hyphen_in_ZIP$43$4_code";
    properties.ruleExecutionShortName = "Missing_hyphen_in_ZIP$43$4_code";
    properties.status = "new";
    rules[2] = new RuleImpl(
      "Missing hyphen in ZIP+4 code",
      properties,
      "",
      0,
      2);
    properties = new RuleProperties();
    properties.ilog$002erules$002ebusiness_name = "Short ZIP+4 code";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "ZIP";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Short_ZIP$43$4_code";
    properties.ruleExecutionShortName = "Short_ZIP$43$4_code";
    properties.status = "new";
    rules[3] = new RuleImpl(
      "Short ZIP+4 code",
      properties,
      "",
      0,
      3);
  }

  public List<Rule> getRules() {
    return rulesList;
  }
}
