/*
 * Defines the two city rules and builds SEQEngine instances for them. rulesArray is built once
 * when the class loads: createRules_0 puts "Empty city field" in slot 0 and "Short city name" in
 * slot 1, then createRuleActions0 creates one action for each. SEQEngine indexes these slots
 * directly, so their order must match the rule methods there. The constructor indexes the rules by
 * name, wraps the array in a group factory and a list, and creates the service handler.
 * createEngine returns a SEQEngine bound to this definition.
 */
package cleanAddress.generated.City;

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
/**
 * Filled by the constructor and keyed by rule name; getRule returns null for a name not in it.
 */
public Map<String, Rule> rules = new HashMap();
/**
 * Static and shared by every definition and engine instance.
 */
public static final RuleImpl[] rulesArray = createRules();
private RuleGroupFactory _ruleGroupFactory;
private List<Rule> rulesList;
public final EngineServiceHandler serviceHandler;

public RuleGroupFactory getRuleGroupFactory()
{
return _ruleGroupFactory;
}

public SEQEngineDefinition(EngineService[] services) {
super(true, services);

for (int i = 0; i < rulesArray.length; i++) {
Rule r = null;
// Both slots are filled by createRules_0, so each rule enters the map under its name; a later rule
// with the same name would replace an earlier one.
if ((rulesArray[i] == null) || ((rulesArray[i] instanceof Rule))) {
r = rulesArray[i];
this.rules.put(r.getName(), r);
}
}

_ruleGroupFactory = new DefaultRuleGroupFactory(rulesArray, getClass());
// A fixed-size list view over the shared static array, not a separate copy.
rulesList = Arrays.<Rule>asList(rulesArray);
// Runs after the rule setup above, inside the constructor, so the final field is set exactly once.
this.serviceHandler = createServiceHandler(this);
}

public EngineSignature getSignature() {
return EngineData.__signature;
}

public RuleEngine createEngine(EngineService[] services) {
return new SEQEngine(this, services);
}

public RuleEngine createEngine() {
// The no-argument form passes an empty service array.
return createEngine(new EngineService[0]);
}

public Rule getRule(String name) {
return this.rules.get(name);
}

static RuleImpl[] createRules() {
RuleImpl[] ruleImpls = new RuleImpl[2];
createRules_0(ruleImpls);
// Actions are created after the rules because each FastRuleAction takes an already built RuleImpl.
createRuleActions0(ruleImpls);
return ruleImpls;
}

public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl)
{
try
{
EngineServiceHandlerImpl.initServicesInDefinition(servicesImpl, this);
return new EngineServiceHandlerImpl(servicesImpl);
}
catch (EngineServiceRuntimeException serviceException) {
throw serviceException;
}
catch (Exception exception) {
throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
}
}

private static void createRuleActions0(RuleImpl[] ruleImpls) {
// The created actions are not stored here; SEQEngine later fetches each rule's first action with
// getRuleActions().get(0).
new FastRuleAction(ruleImpls[0], "", 0);
new FastRuleAction(ruleImpls[1], "", 1);
}

private static void createRules_0(RuleImpl[] ruleImpls) {
RuleProperties emptyCityProperties = new RuleProperties();
emptyCityProperties.ilog$002erules$002ebusiness_name = "Empty city field";
emptyCityProperties.ilog$002erules$002edt = "";
emptyCityProperties.ilog$002erules$002epackage_name = "City";
emptyCityProperties.packageExecutionName = "";
emptyCityProperties.ruleExecutionName = "Empty_city_field";
emptyCityProperties.ruleExecutionShortName = "Empty_city_field";
emptyCityProperties.status = "new";
// Slot 0 is what rule_Empty$0020city$0020field reads; slot 1 below is used by
// rule_Short$0020city$0020name.
ruleImpls[0] = new RuleImpl("Empty city field", emptyCityProperties, "", 0, 0);

RuleProperties shortCityProperties = new RuleProperties();
shortCityProperties.ilog$002erules$002ebusiness_name = "Short city name";
shortCityProperties.ilog$002erules$002edt = "";
shortCityProperties.ilog$002erules$002epackage_name = "City";
shortCityProperties.packageExecutionName = "";
shortCityProperties.ruleExecutionName = "Short_city_name";
shortCityProperties.ruleExecutionShortName = "Short_city_name";
shortCityProperties.status = "new";
ruleImpls[1] = new RuleImpl("Short city name", shortCityProperties, "", 0, 1);
}

public List<Rule> getRules() {
return rulesList;
}
}
