/*
 * Builds the four rules of the Clean address rule set once, in a static array whose slots 0 to 3
 * are the indices SEQEngine uses to find each rule, and exposes them by name and as a list. Class
 * initialization runs createRules, which fills the array through createRules_0 and then creates a
 * FastRuleAction for each rule through createRuleActions0. The constructor indexes that shared
 * array, builds the rule group factory and list, and then the service handler. createEngine hands
 * this definition to a new SEQEngine.
 */
package cleanAddress.generated.Clean$0020address;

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



    private RuleGroupFactory _ruleGroupFactory;

    /**
     * Keyed by the name given to each RuleImpl; getRule returns null for a name not in it.
     */
    public Map<String,Rule> rules = new HashMap<String,Rule>();

    /**
     * Static and built at class initialization, so every SEQEngineDefinition and every SEQEngine
     * share the same four RuleImpl objects.
     */
    public static final RuleImpl[] rulesArray = createRules();

    /**
     * An Arrays.asList view of rulesArray, so it is fixed-size and writes through to the shared
     * static array.
     */
    private List<Rule> rulesList;

    public final EngineServiceHandler serviceHandler;

    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    /**
     * Fills rules by name, then builds the rule group factory and the list from the same array;
     * serviceHandler is created last, once the rules are in place.
     */
    public SEQEngineDefinition(EngineService[] services) {
        super(true, services);
        for (int i = 0; i < rulesArray.length; i++) {
            Rule rule = null;
            if (rulesArray[i] == null || rulesArray[i] instanceof Rule) {
                rule = rulesArray[i];
                rules.put(rule.getName(), rule);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        rulesList = Arrays.<Rule>asList(rulesArray);
        serviceHandler = createServiceHandler(this);
    }

    /**
     * Each FastRuleAction is built for the rule in one slot with an index equal to that slot; the
     * objects are not stored here, and SEQEngine reads each rule's action back through
     * getRuleActions().get(0).
     */
    private static void createRuleActions0(final Rule[] rules)
    {
    new FastRuleAction(rules[0], "", 0);
    new FastRuleAction(rules[1], "", 1);
    new FastRuleAction(rules[2], "", 2);
    new FastRuleAction(rules[3], "", 3);
    }

    public RuleEngine createEngine(final EngineService[] services)
    {
    return new SEQEngine(this, services);
    }

    public RuleEngine createEngine()
    {
    // Passes an empty services array.
    return createEngine(new EngineService[0]);
    }

    public Rule getRule(String name) {
        return rules.get(name);
    }

    /**
     * createRules_0 runs before createRuleActions0, since the actions are built from the rules
     * already stored in the array.
     */
    static RuleImpl[] createRules() {
        RuleImpl[] result = new RuleImpl[4];
        createRules_0(result);
        createRuleActions0(result);
        return result;
    }

    /**
     * Same wrapping as the engine's version, but the services are initialized against this
     * definition.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
       try {
           EngineServiceHandlerImpl.initServicesInDefinition(services, this);
           return new EngineServiceHandlerImpl(services);
       } catch (EngineServiceRuntimeException ex) {
           throw ex;
       } catch (Exception ex) {
           throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
       }
   }

    /**
     * For each rule, the business name matches the RuleImpl name and the execution names are that
     * name with spaces turned into underscores; the last RuleImpl argument equals the rule's slot.
     */
    private static void createRules_0(RuleImpl[] rulesArray) {
    // definition of rule 'Copy by default'
    {
    RuleProperties properties = new RuleProperties();
    {
    properties.ilog$002erules$002ebusiness_name = "Copy by default";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "Clean address";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Copy_by_default";
    properties.ruleExecutionShortName = "Copy_by_default";
    properties.status = "new";
    }
    rulesArray[0] = new RuleImpl("Copy by default", properties, "", 0, 0);
    }
    // end of definition of rule 'Copy by default'

    // definition of rule 'Remove duplicates'
    {
    RuleProperties properties = new RuleProperties();
    {
    properties.ilog$002erules$002ebusiness_name = "Remove duplicates";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "Clean address";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Remove_duplicates";
    properties.ruleExecutionShortName = "Remove_duplicates";
    properties.status = "new";
    }
    rulesArray[1] = new RuleImpl("Remove duplicates", properties, "", 0, 1);
    }
    // end of definition of rule 'Remove duplicates'

    // definition of rule 'Fix empty street name'
    {
    RuleProperties properties = new RuleProperties();
    {
    properties.ilog$002erules$002ebusiness_name = "Fix empty street name";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "Clean address";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Fix_empty_street_name";
    properties.ruleExecutionShortName = "Fix_empty_street_name";
    properties.status = "new";
    }
    rulesArray[2] = new RuleImpl("Fix empty street name", properties, "", 0, 2);
    }
    // end of definition of rule 'Fix empty street name'

    // definition of rule 'Add errors and warnings'
    {
    RuleProperties properties = new RuleProperties();
    {
    properties.ilog$002erules$002ebusiness_name = "Add errors and warnings";
    properties.ilog$002erules$002edt = "";
    properties.ilog$002erules$002epackage_name = "Clean address";
    properties.packageExecutionName = "";
    properties.ruleExecutionName = "Add_errors_and_warnings";
    properties.ruleExecutionShortName = "Add_errors_and_warnings";
    properties.status = "new";
    }
    rulesArray[3] = new RuleImpl("Add errors and warnings", properties, "", 0, 3);
    }
    // end of definition of rule 'Add errors and warnings'

    }

    /**
     * Returns the shared fixed-size view, not a copy.
     */
    public List<Rule> getRules () {
        return rulesList;
    }
}
