/*
 * Defines the rule engine behind the "Fix state name" node: two rules, "Copy by default" and
 * "Convert abbreviation", plus the numbered actions attached to them. The rules array is built
 * once at class load by createRules, which fills the rules before attaching actions. Each instance
 * indexes those shared rules by name, wraps them in a rule group factory and a list, and creates
 * its engine service handler. createEngine hands the definition to SEQEngine, and the signature
 * comes from EngineData.
 */
package cleanAddress.generated.Fix$0020state$0020name;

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

public class SEQEngineDefinition
     extends AbstractEngineDefinition
     implements RuleEngineDefinition, EngineServiceHandlerFactory
{

  /**
   * Created in the constructor from the shared rules array and this class.
   */
  private RuleGroupFactory _ruleGroupFactory;

  /**
   * Per-instance map from rule name to Rule, filled in the constructor. The Rule objects in it are
   * the shared static ones, not copies.
   */
  public Map<String, Rule> rules = new HashMap<String, Rule>();
  
  /**
   * Static final, so every instance of the definition shares the same two RuleImpl objects.
   */
  public static final RuleImpl[] rulesArray = createRules();

  /**
   * Fixed-size list view over the static rules array, so every instance sees the same elements.
   */
  private List<Rule> rulesList;
  
  /**
   * The EngineServiceHandler of this EngineDefinition
   */
  public final EngineServiceHandler serviceHandler;

  public RuleGroupFactory getRuleGroupFactory()
  {
    return this._ruleGroupFactory;
  }

  public EngineSignature getSignature()
  {
    return EngineData.__signature;
  }

  public SEQEngineDefinition(EngineService[] services)
  {
    super(true, services);
    // createRules fills both slots, so the null check never skips one here; each rule is stored
    // under its name.
    int ruleCount = rulesArray.length;
    for (int i = 0; i < ruleCount; i++)
    {
      Rule rule = null;
      if (rulesArray[i] != null)
      {
        rule = rulesArray[i];
        // Rule names are distinct ("Copy by default", "Convert abbreviation"), so neither map
        // entry overwrites the other.
        rules.put(rule.getName(), rule);
      }
    }
    this._ruleGroupFactory=new DefaultRuleGroupFactory(rulesArray, this.getClass());
    // The cast works through Java array covariance. The list is backed by the static array, not
    // copied.
    rulesList=Arrays.asList((Rule[])rulesArray);
    // serviceHandler is final, so it must be set in the constructor. The definition passes itself
    // as the services object.
    serviceHandler=createServiceHandler(this);
  }

  /**
   * The action objects are not kept in any variable, so whatever links an action to its rule
   * happens inside the FastRuleAction constructor. The last argument runs 0 to 62 in one sequence
   * across both rules: rule 0 gets index 0, and rule 1 gets indices 1 to 62.
   */
  private static void initRuleActions(Rule[] rules)
  {
    // The only action for "Copy by default" has an empty name and index 0.
    new FastRuleAction(rules[0], 
                       "",
                       0);
    // From here on, all 62 actions belong to "Convert abbreviation". Each action's name is the
    // decimal text of its index, e.g. "1" with 1 and "62" with 62.
    new FastRuleAction(rules[1], 
                       "1",
                       1);
    new FastRuleAction(rules[1], 
                       "2",
                       2);
    new FastRuleAction(rules[1], 
                       "3",
                       3);
    new FastRuleAction(rules[1], 
                       "4",
                       4);
    new FastRuleAction(rules[1], 
                       "5",
                       5);
    new FastRuleAction(rules[1], 
                       "6",
                       6);
    new FastRuleAction(rules[1], 
                       "7",
                       7);
    new FastRuleAction(rules[1], 
                       "8",
                       8);
    new FastRuleAction(rules[1], 
                       "9",
                       9);
    new FastRuleAction(rules[1], 
                       "10",
                       10);
    new FastRuleAction(rules[1], 
                       "11",
                       11);
    new FastRuleAction(rules[1], 
                       "12",
                       12);
    new FastRuleAction(rules[1], 
                       "13",
                       13);
    new FastRuleAction(rules[1], 
                       "14",
                       14);
    new FastRuleAction(rules[1], 
                       "15",
                       15);
    new FastRuleAction(rules[1], 
                       "16",
                       16);
    new FastRuleAction(rules[1], 
                       "17",
                       17);
    new FastRuleAction(rules[1], 
                       "18",
                       18);
    new FastRuleAction(rules[1], 
                       "19",
                       19);
    new FastRuleAction(rules[1], 
                       "20",
                       20);
    new FastRuleAction(rules[1], 
                       "21",
                       21);
    new FastRuleAction(rules[1], 
                       "22",
                       22);
    new FastRuleAction(rules[1], 
                       "23",
                       23);
    new FastRuleAction(rules[1], 
                       "24",
                       24);
    new FastRuleAction(rules[1], 
                       "25",
                       25);
    new FastRuleAction(rules[1], 
                       "26",
                       26);
    new FastRuleAction(rules[1], 
                       "27",
                       27);
    new FastRuleAction(rules[1], 
                       "28",
                       28);
    new FastRuleAction(rules[1], 
                       "29",
                       29);
    new FastRuleAction(rules[1], 
                       "30",
                       30);
    new FastRuleAction(rules[1], 
                       "31",
                       31);
    new FastRuleAction(rules[1], 
                       "32",
                       32);
    new FastRuleAction(rules[1], 
                       "33",
                       33);
    new FastRuleAction(rules[1], 
                       "34",
                       34);
    new FastRuleAction(rules[1], 
                       "35",
                       35);
    new FastRuleAction(rules[1], 
                       "36",
                       36);
    new FastRuleAction(rules[1], 
                       "37",
                       37);
    new FastRuleAction(rules[1], 
                       "38",
                       38);
    new FastRuleAction(rules[1], 
                       "39",
                       39);
    new FastRuleAction(rules[1], 
                       "40",
                       40);
    new FastRuleAction(rules[1], 
                       "41",
                       41);
    new FastRuleAction(rules[1], 
                       "42",
                       42);
    new FastRuleAction(rules[1], 
                       "43",
                       43);
    new FastRuleAction(rules[1], 
                       "44",
                       44);
    new FastRuleAction(rules[1], 
                       "45",
                       45);
    new FastRuleAction(rules[1], 
                       "46",
                       46);
    new FastRuleAction(rules[1], 
                       "47",
                       47);
    new FastRuleAction(rules[1], 
                       "48",
                       48);
    new FastRuleAction(rules[1], 
                       "49",
                       49);
    new FastRuleAction(rules[1], 
                       "50",
                       50);
    new FastRuleAction(rules[1], 
                       "51",
                       51);
    new FastRuleAction(rules[1], 
                       "52",
                       52);
    new FastRuleAction(rules[1], 
                       "53",
                       53);
    new FastRuleAction(rules[1], 
                       "54",
                       54);
    new FastRuleAction(rules[1], 
                       "55",
                       55);
    new FastRuleAction(rules[1], 
                       "56",
                       56);
    new FastRuleAction(rules[1], 
                       "57",
                       57);
    new FastRuleAction(rules[1], 
                       "58",
                       58);
    new FastRuleAction(rules[1], 
                       "59",
                       59);
    new FastRuleAction(rules[1], 
                       "60",
                       60);
    new FastRuleAction(rules[1], 
                       "61",
                       61);
    new FastRuleAction(rules[1], 
                       "62",
                       62);

  }
  
  /**
   * Each call creates a new SEQEngine over this same definition.
   */
  public RuleEngine createEngine(EngineService[] services)
  {
    return new SEQEngine(this, services);
  }
  
  /**
   * Delegates with an empty service array, so the engine gets no extra services.
   */
  public RuleEngine createEngine()
  {
    return createEngine(new EngineService[0]);
  }  

  /**
   * Returns null for a name with no rule, as HashMap.get does.
   */
  public Rule getRule(String ruleName)
  {
    return rules.get(ruleName);
  }

  
  static RuleImpl[] createRules()
  {
    // Two slots: slot 0 holds "Copy by default" and slot 1 holds "Convert abbreviation".
    RuleImpl[] rules=new RuleImpl[2];
    initRules(rules);
    // Must run after initRules, because the actions read rules[0] and rules[1]; run in the other
    // order, they would receive null.
    initRuleActions(rules);
    return rules;
  }
  
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      // Add service in def.
      EngineServiceHandlerImpl.initServicesInDefinition(services, this);
      // Create handler.
      return new EngineServiceHandlerImpl(services);
    } catch (EngineServiceRuntimeException exp) {
      // Rethrown unchanged so an EngineServiceRuntimeException is not wrapped a second time.
      throw exp;
    } catch (Exception exp) {
      // Any other failure, checked or not, is wrapped with a fixed message and the original
      // exception as its cause.
      throw new EngineServiceRuntimeException(
        "Impossible to create engine services: ",
        exp);
    }
  }

  

  
/**
 * Each rule gets its own fresh RuleProperties object, so setting a field on one does not touch the
 * other.
 */
private static void initRules(RuleImpl[] rules)
{
  RuleProperties properties;
  properties=new RuleProperties();
  properties.ilog$002erules$002ebusiness_name="Copy by default";
  properties.ilog$002erules$002edt="";
  properties.ilog$002erules$002epackage_name="Fix state name";
  properties.packageExecutionName="";
  // The execution names are the business name with spaces replaced by underscores, e.g. "Copy by
  // default" becomes "Copy_by_default".
  properties.ruleExecutionName="Copy_by_default";
  properties.ruleExecutionShortName="Copy_by_default";
  properties.status="new";
  // The last constructor argument equals the rule's slot in the array: 0 here, 1 for the second
  // rule.
  rules[0]=new RuleImpl("Copy by default", properties,"",0,0);
  properties=new RuleProperties();
  properties.ilog$002erules$002ebusiness_name="Convert abbreviation";
  // Unlike the first rule, whose dt value is empty, this rule's dt value equals its business name.
  properties.ilog$002erules$002edt="Convert abbreviation";
  properties.ilog$002erules$002epackage_name="Fix state name";
  properties.packageExecutionName="";
  properties.ruleExecutionName="Convert_abbreviation";
  properties.ruleExecutionShortName="Convert_abbreviation";
  properties.status="new";
  rules[1]=new RuleImpl("Convert abbreviation", properties,"",0,1);
}

/**
 * Returns the fixed-size list shared through the static array; callers cannot add to it or remove
 * from it.
 */
public List<Rule> getRules()
{
  return rulesList;
}

}
