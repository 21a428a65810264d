/*
 * Defines a rule engine with three rules, each built with its own property record and a set of
 * numbered actions. The static rule array is built once when the class is initialized and is
 * shared by every instance. The constructor indexes that array by rule name, wraps it in a group
 * factory and a list view, and then creates the service handler. Engines made by createEngine are
 * SEQEngine objects bound to this definition, and they read its rules and group factory.
 */
package cleanAddress.generated.Preprocessing;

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
     * Name-to-rule index filled by the constructor; a later rule with the same name would replace
     * an earlier one.
     */
    public Map<String,Rule> rules = new HashMap<>();
    /**
     * Static so that createRules runs before any constructor; every instance's map, factory and
     * list point at these same RuleImpl objects.
     */
    public static final RuleImpl[] rulesArray = createRules();
    private List<Rule> rulesList;
    public final EngineServiceHandler serviceHandler;

    @Override
    public RuleGroupFactory getRuleGroupFactory() {
        return _ruleGroupFactory;
    }

    public EngineSignature getSignature() {
        return EngineData.__signature;
    }

    /**
     * The service handler is created last, so initServicesInDefinition receives a definition whose
     * rule map, group factory and list are already set.
     */
    public SEQEngineDefinition(EngineService[] services) {
        super(true,services);
        for (int i = 0; i < rulesArray.length; i++) {
            Rule rule = null;
            if(rulesArray[i] == null || (rulesArray[i] instanceof Rule))
            {
                rule = rulesArray[i];
                // Rules are keyed by the first RuleImpl constructor argument, for example "Copy by
                // default".
                rules.put(rule.getName(),rule);
            }
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
        // Arrays.asList returns a fixed-size view backed by rulesArray, so getRules reflects the
        // shared array, and add or remove on it throw UnsupportedOperationException.
        rulesList = (List) Arrays.asList(rulesArray);
        this.serviceHandler = createServiceHandler(this);
    }

    /**
     * The third argument is a running index from 0 to 6 across all actions. Rule 0 gets one action
     * labelled "", and rules 1 and 2 get three actions each, labelled "1" to "3". The created
     * objects are not stored here.
     */
    private static void createRuleActions0(Rule[] rules) {
        new FastRuleAction(rules[0],"",0);
        new FastRuleAction(rules[1],"1",1);
        new FastRuleAction(rules[1],"2",2);
        new FastRuleAction(rules[1],"3",3);
        new FastRuleAction(rules[2],"1",4);
        new FastRuleAction(rules[2],"2",5);
        new FastRuleAction(rules[2],"3",6);
    }

    @Override
    public RuleEngine createEngine(EngineService[] services) {
        return new SEQEngine(this,services);
    }

    @Override
    public RuleEngine createEngine() {
        // Passes an empty array rather than null.
        return createEngine(new EngineService[0]);
    }

    public Rule getRule(String name) {
        // Returns null for a name that no rule has.
        return rules.get(name);
    }

    static RuleImpl[] createRules() {
        RuleImpl[] localRules = new RuleImpl[3];
        
        // Rules must be filled in before the actions are made, because each action takes
        // rules[0..2]; reversing these calls would hand null entries to FastRuleAction.
        createRules_0(localRules);
        
        createRuleActions0(localRules);
        return localRules;
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl parent) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(parent,this);
            return new EngineServiceHandlerImpl(parent);
        }
        catch (EngineServiceRuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",ex);
        }
    }

    /**
     * The last RuleImpl argument matches the array slot, 0 to 2. Rule 0 has an empty dt property,
     * while rules 1 and 2 repeat their business name there.
     */
    private static void createRules_0(RuleImpl[] localRules) {
        RuleProperties prop0 = new RuleProperties();
        prop0.ilog$002erules$002ebusiness_name = "Copy by default";
        prop0.ilog$002erules$002edt = "";
        prop0.ilog$002erules$002epackage_name = "Preprocessing";
        prop0.packageExecutionName = "";
        prop0.ruleExecutionName = "Copy_by_default";
        prop0.ruleExecutionShortName = "Copy_by_default";
        prop0.status = "new";
        localRules[0] = new RuleImpl("Copy by default", prop0, "",0,0);
        RuleProperties prop1 = new RuleProperties();
        prop1.ilog$002erules$002ebusiness_name = "Remove empty secondary info";
        prop1.ilog$002erules$002edt = "Remove empty secondary info";
        prop1.ilog$002erules$002epackage_name = "Preprocessing";
        prop1.packageExecutionName = "";
        prop1.ruleExecutionName = "Remove_empty_secondary_info";
        prop1.ruleExecutionShortName = "Remove_empty_secondary_info";
        prop1.status = "new";
        localRules[1] = new RuleImpl("Remove empty secondary info", prop1, "",0,1);
        RuleProperties prop2 = new RuleProperties();
        prop2.ilog$002erules$002ebusiness_name = "Remove empty addressee";
        prop2.ilog$002erules$002edt = "Remove empty addressee";
        prop2.ilog$002erules$002epackage_name = "Preprocessing";
        prop2.packageExecutionName = "";
        prop2.ruleExecutionName = "Remove_empty_addressee";
        prop2.ruleExecutionShortName = "Remove_empty_addressee";
        prop2.status = "new";
        localRules[2] = new RuleImpl("Remove empty addressee", prop2, "",0,2);
    }

    @Override
    public List<Rule> getRules() {
        return rulesList;
    }
}
