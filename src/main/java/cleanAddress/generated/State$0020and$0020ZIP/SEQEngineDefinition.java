/*
 * Defines the rule set behind the State and ZIP node: one rule, Check ZIP code, with ten actions,
 * built once into a static array when the class loads. Each instance indexes that rule by name,
 * builds a rule group factory and a list over the same array, and creates its service handler.
 * createEngine hands the definition to a new SEQEngine, and the signature is the one EngineData
 * shares.
 */
package cleanAddress.generated.State$0020and$0020ZIP;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory {

  /**
   * Shared by all instances; the constructor and getRules use this array directly instead of
   * copying it.
   */
  public static final RuleImpl rulesArray[] = createRules();

  static RuleImpl[] createRules() {
    // Sized for exactly one rule. fillRules writes slot 0 and addRuleActions0 then attaches
    // actions to that slot, so fillRules must run first.
    RuleImpl _rulesArray[] = new RuleImpl[1];
    fillRules(_rulesArray);
    addRuleActions0(_rulesArray);
    return _rulesArray;
  }

  private static void fillRules(RuleImpl[] _rulesArray) {
    {
      RuleProperties ruleProps=new RuleProperties();
        ruleProps. ilog$002erules$002ebusiness_name="Check ZIP code";
        ruleProps. ilog$002erules$002edt="Check ZIP code";
        ruleProps. ilog$002erules$002epackage_name="State and ZIP";
        ruleProps. packageExecutionName="";
        ruleProps. ruleExecutionName="Check_ZIP_code";
        ruleProps. ruleExecutionShortName="Check_ZIP_code";
        ruleProps. status="new";
      // This rule name is the key that the rules map and getRule use.
      _rulesArray[0] = new RuleImpl("Check ZIP code", ruleProps, "", 0, 0);

    }
    

  }

  private static void addRuleActions0(Rule[] _rulesArray) {

    // Ten actions, labelled 1 to 10 with indices 0 to 9, each built against rule 0; the objects
    // are not stored here.
    new FastRuleAction(_rulesArray[0], "1", 0);
    new FastRuleAction(_rulesArray[0], "2", 1);
    new FastRuleAction(_rulesArray[0], "3", 2);
    new FastRuleAction(_rulesArray[0], "4", 3);
    new FastRuleAction(_rulesArray[0], "5", 4);
    new FastRuleAction(_rulesArray[0], "6", 5);
    new FastRuleAction(_rulesArray[0], "7", 6);
    new FastRuleAction(_rulesArray[0], "8", 7);
    new FastRuleAction(_rulesArray[0], "9", 8);
    new FastRuleAction(_rulesArray[0], "10", 9);

  }

  private List<Rule> _rulesList;
  private RuleGroupFactory _ruleGroupFactory;
  public Map<String, Rule> rules=new HashMap<String, Rule>();

  public RuleGroupFactory getRuleGroupFactory() {
    return _ruleGroupFactory;
  }

  public EngineSignature getSignature() {
    return EngineData.__signature;
  }

  public final EngineServiceHandler serviceHandler;

  public SEQEngineDefinition(EngineService[] services) {
    super(true, services);
    for(int i = 0; i < rulesArray.length; i++) {
      Rule rule = null;
      // Rules are keyed by name, so if two rules shared a name only the last would be kept.
      rules.put((rule = rulesArray[i]).getName(), rule);
    }
    this._ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
    this._rulesList = Arrays.<Rule>asList(rulesArray);
    // Runs last in the constructor and passes this definition in as the services object. An
    // EngineServiceRuntimeException from it propagates out of the constructor.
    serviceHandler = createServiceHandler(this);
  }

  public RuleEngine createEngine(EngineService[] services) {
    return new SEQEngine(this, services);
  }

  public RuleEngine createEngine() {
    // Uses an empty service array when the caller supplies none.
    return createEngine(new EngineService[0]);
  }

  public Rule getRule(String name) {
    return rules.get(name);
  }

  public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
    try {
      EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);
      return new EngineServiceHandlerImpl(servicesImpl);
    } catch (EngineServiceRuntimeException e) {
      // Rethrown as it is so it is not wrapped twice; every other exception is wrapped with a
      // message.
      throw e;
    } catch (Exception e) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }

  public List<Rule> getRules() {
    return _rulesList;
  }

}
