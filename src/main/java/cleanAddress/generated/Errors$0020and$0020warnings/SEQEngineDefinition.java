/*
 * Defines the nine rules of the "Errors and warnings" package and creates engines that run them. A
 * static block builds the rule array once: createRules_0 fills slots 0 to 8 with a RuleImpl and
 * its RuleProperties, then createRuleActions0 passes each rule to a FastRuleAction under the same
 * index. Each instance indexes those shared rules by name, wraps them in a rule group factory and
 * a list, and builds a service handler from itself. createEngine hands this definition to a new
 * SEQEngine.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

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

public class SEQEngineDefinition extends AbstractEngineDefinition implements RuleEngineDefinition, EngineServiceHandlerFactory
{
    public EngineSignature getSignature()
    {
        return EngineData.__signature;
    }
    
    private RuleGroupFactory _ruleGroupFactory;
    public RuleGroupFactory getRuleGroupFactory()
    {
        return _ruleGroupFactory;
    }
    
    /**
     * Each instance has its own map, but it holds the same RuleImpl objects as the static array,
     * which all instances share.
     */
    public Map<String, Rule> rules = (Map<String, Rule>) new HashMap<String, Rule>();
    public static final RuleImpl[] rulesArray;
    
    static
    {
        // Runs once when the class loads, before any constructor.
        rulesArray = createRules();
    }
    
    private List<Rule> rulesList;
    
    public final EngineServiceHandler serviceHandler;
    
    /**
     * The steps run in order: rules map, group factory, list view, then the service handler, which
     * receives this definition once it is set up; serviceHandler is final, so it is assigned only
     * here.
     */
    public SEQEngineDefinition(EngineService[] services)
    {
        super(true, services);
        for (int i = 0; i < rulesArray.length; i++)
        {
            Rule r = rulesArray[i];
            if (null != r && !(r instanceof Rule))
                continue;
            // Keyed by getName, so if two rules had the same name only the later one would stay in
            // the map.
            rules.put(r.getName(), r);
        }
        _ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, this.getClass());
        // A fixed-size list view over the shared static array, not a copy.
        rulesList = Arrays.<Rule>asList(rulesArray);
        serviceHandler = createServiceHandler(this);
    }
    
    /**
     * The actions are not kept here; each rule goes to the FastRuleAction constructor with its own
     * index 0 to 8, matching the last RuleImpl argument. Every slot must already be filled.
     */
    private static void createRuleActions0(Rule[] rules)
    {
        new FastRuleAction(rules[0], "", 0);
        new FastRuleAction(rules[1], "", 1);
        new FastRuleAction(rules[2], "", 2);
        new FastRuleAction(rules[3], "", 3);
        new FastRuleAction(rules[4], "", 4);
        new FastRuleAction(rules[5], "", 5);
        new FastRuleAction(rules[6], "", 6);
        new FastRuleAction(rules[7], "", 7);
        new FastRuleAction(rules[8], "", 8);
    }
    
    
    public RuleEngine createEngine(EngineService[] services)
    {
        return new SEQEngine (this, services);
    }
    
    public RuleEngine createEngine()
    {
        // Same as createEngine with services, but passes an empty services array.
        return createEngine(new EngineService[0]);
    }
    
    public Rule getRule(String name)
    {
        // Returns null for a name that is not in the map.
        return rules.get(name);
    }
    
    static RuleImpl[] createRules()
    {
        RuleImpl[] __rules = new RuleImpl[9];
        // The rules must exist before createRuleActions0 reads rules[0] to rules[8], so these two
        // calls must stay in this order.
        createRules_0(__rules);
        createRuleActions0(__rules);
        return __rules;
    }
    
    /**
     * Receives this definition as the services argument. An EngineServiceRuntimeException passes
     * through unchanged, and any other exception is wrapped in one with a fixed message.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
    {
        try
        {
            EngineServiceHandlerImpl.initServicesInDefinition(services, this);
            return new EngineServiceHandlerImpl(services);
        }
        catch (EngineServiceRuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
    
    
    private static void createRules_0(RuleImpl[] rulesArray)
    {
        // Each rule gets its own new RuleProperties. The business name may contain spaces while
        // the execution names use underscores, so "ZIP code" becomes ZIP_code. The last RuleImpl
        // argument equals the rule's slot in the array.
        RuleProperties properties;
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "City";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "City";
        properties.ruleExecutionShortName = "City";
        properties.status = "new";
        rulesArray[0] = new RuleImpl("City", properties, "", 0, 0);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "State";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "State";
        properties.ruleExecutionShortName = "State";
        properties.status = "new";
        rulesArray[1] = new RuleImpl("State", properties, "", 0, 1);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "ZIP code";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "ZIP_code";
        properties.ruleExecutionShortName = "ZIP_code";
        properties.status = "new";
        rulesArray[2] = new RuleImpl("ZIP code", properties, "", 0, 2);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "State and ZIP";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "State_and_ZIP";
        properties.ruleExecutionShortName = "State_and_ZIP";
        properties.status = "new";
        rulesArray[3] = new RuleImpl("State and ZIP", properties, "", 0, 3);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "Wrong ZIP code";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "Wrong_ZIP_code";
        properties.ruleExecutionShortName = "Wrong_ZIP_code";
        properties.status = "new";
        rulesArray[4] = new RuleImpl("Wrong ZIP code", properties, "", 0, 4);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "Street address";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "Street_address";
        properties.ruleExecutionShortName = "Street_address";
        properties.status = "new";
        rulesArray[5] = new RuleImpl("Street address", properties, "", 0, 5);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "PO Box";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "PO_Box";
        properties.ruleExecutionShortName = "PO_Box";
        properties.status = "new";
        rulesArray[6] = new RuleImpl("PO Box", properties, "", 0, 6);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "Sanity check";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "Sanity_check";
        properties.ruleExecutionShortName = "Sanity_check";
        properties.status = "new";
        rulesArray[7] = new RuleImpl("Sanity check", properties, "", 0, 7);
        properties = new RuleProperties();
        properties.ilog$002erules$002ebusiness_name = "Address lookup";
        properties.ilog$002erules$002edt = "";
        properties.ilog$002erules$002epackage_name = "Errors and warnings";
        properties.packageExecutionName = "";
        properties.ruleExecutionName = "Address_lookup";
        properties.ruleExecutionShortName = "Address_lookup";
        properties.status = "new";
        // Slot 8 is the last; the array is sized 9 in createRules, so adding a rule means changing
        // that size and createRuleActions0 as well.
        rulesArray[8] = new RuleImpl("Address lookup", properties, "", 0, 8);
    }
    
    
    public List<Rule> getRules()
    {
        // Returns the list built in the constructor, which is backed by the static array.
        return rulesList;
    }
}
