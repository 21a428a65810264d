/*
 * Defines the rule set for the PO Box node: the static rulesArray holds the one rule with its
 * properties and action. Each instance indexes those rules by name, wraps them in a rule group
 * factory and a list, and builds its service handler. createEngine turns the definition into a
 * SEQEngine that runs the rule, and getSignature shares EngineData's parameter list.
 */
package cleanAddress.generated.PO$0020Box;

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
	public Map<String,Rule> rules;
	{
		rules=new HashMap<String,Rule>();
	}

	public RuleGroupFactory getRuleGroupFactory() {
		return _ruleGroupFactory;
	}

	public EngineSignature getSignature() {
		return EngineData.__signature;
	}
	
	private List<Rule> rulesList;

	public SEQEngineDefinition(EngineService[] _services) {
		super( true , _services );
		// Each rule is stored under its name, which getRule uses as the key; a second rule with
		// the same name would replace the first.
		for (int i=0; i<rulesArray.length; i++) {
			Rule r=null;
			if ((((r=rulesArray[i])==null))||(r instanceof Rule)) rules.put(r.getName() , r);
		}
		this._ruleGroupFactory=new DefaultRuleGroupFactory(rulesArray , this.getClass());
		// Arrays.asList keeps a fixed-size view of the static array, so getRules returns the same
		// rules in array order.
		rulesList=Arrays.asList(rulesArray);
		// The handler is built last, after the rules map, the group factory and the list exist.
		serviceHandler=createServiceHandler( this );
	}

	private static void createRuleActions(Rule[] rules) {
		// The action object is not kept here; SEQEngine takes this rule's first action from
		// getRuleActions when the rule fires.
		new FastRuleAction(rules[0] , "" , 0);
	};

	public RuleEngine createEngine(EngineService[] _services) {
		return new SEQEngine(this , _services);
	}

	public RuleEngine createEngine() {
		// With no services given, the engine gets an empty array instead of null.
		return createEngine(new EngineService[0]);
	}

	public Rule getRule(String ruleName) {
		return rules.get(ruleName);
	}

	/**
	 * Filled once when the class loads and shared by every definition and engine.
	 */
	public static final RuleImpl[] rulesArray=createRules();

	static RuleImpl[] createRules() {
		RuleImpl[] rulesArray=new RuleImpl[1];
		// fillRules must run first so that rules[0] exists when createRuleActions builds its
		// action from it.
		fillRules(rulesArray);
		createRuleActions(rulesArray);
		return rulesArray;
	}

	public final EngineServiceHandler serviceHandler;

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInDefinition(engineServices , this);
			return new EngineServiceHandlerImpl(engineServices);
		}
		catch(EngineServiceRuntimeException ex){
			throw ex;
		}
		catch(Exception ex){
			throw new EngineServiceRuntimeException("Impossible to create engine services: " , ex);
		}
	}

	private static void fillRules(RuleImpl[] rules) {
		RuleProperties ruleProperties=new RuleProperties();
		// The same text is passed as the rule's name in the constructor below, so it is the key
		// getRule takes.
		ruleProperties.ilog$002erules$002ebusiness_name="Check associated ZIP code";
		ruleProperties.ilog$002erules$002edt="";
		ruleProperties.ilog$002erules$002epackage_name="PO Box";
		ruleProperties.packageExecutionName="";
		ruleProperties.ruleExecutionName="Check_associated_ZIP_code";
		ruleProperties.ruleExecutionShortName="Check_associated_ZIP_code";
		ruleProperties.status="new";
		rules[0]=new RuleImpl( "Check associated ZIP code" , ruleProperties , "" , 0 , 0);
	}

	public java.util.List<Rule> getRules() {
		// The same list is returned on every call, and it is backed by the static array.
		return rulesList;
	}
}
