/*
 * Parameter table for the Street ruleset. It holds two INOUT parameters, street (a String) and
 * preprocessing (an AdressRecord), read and written by name through get and put. Both methods map
 * the name to a slot through nameIndex, and unknown names go to wrongRulesetParameter.
 */
package cleanAddress.generated.Street;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData { 

	/**
	 * Built once when the class loads and shared by all instances.
	 */
	public final static EngineSignature __signature = initSignature();

	public EngineSignature getSignature() {
		return __signature;
	}

	public String street  = null;
	public AdressRecord preprocessing  = null;

	public EngineData(RunContext runtimeRunContext,EngineServices services) {
		super(runtimeRunContext, services);
	}

	public EngineData(EngineServices services) {
		this((RunContext) null,services);
	}

	/**
	 * Switches on the hash code, then confirms with equals, so a different name with the same hash
	 * still gets -1. A null name also gives -1. For example, "street" gives 1 and "preprocessing"
	 * gives 0.
	 */
	protected static int nameIndex(String name) {
		if (name != null) {
			switch(name.hashCode()) {
				case -1647103498:
					return "preprocessing".equals(name)?0:-1;
				case -891990013:
					return "street".equals(name)?1:-1;
				}
		}
		return -1;
	}

	public Object get(String name) {
		switch(EngineData.nameIndex(name)) {
			case 0 : return this.preprocessing;
			case 1 : return this.street;
			// Unknown names return whatever wrongRulesetParameter yields.
			default: return this.wrongRulesetParameter(name);
			}

	}

	public ArrayList<String> getAllVars() {
		// A capacity of 2 matches the two parameters that addAllVars adds.
		ArrayList<String> vars = new ArrayList<String>(2);
		EngineData.addAllVars(vars);
		return vars;
	}

	public void update() {
	}

	/**
	 * Clears both parameters and sets allowUpdate on the base class.
	 */
	public void reset() {
		this.street = null;
		this.preprocessing = null;
		super.allowUpdate = true;
	}

	public void put(String name,Object value) {
		switch(EngineData.nameIndex(name)) {

			// The value must match the slot's type, or the cast throws ClassCastException.
			case 0 : this.preprocessing = (AdressRecord) value;
				break;
			case 1 : this.street = (String) value;
				break;
			default: this.wrongRulesetParameter(name);
			}
	}
	/**
	 * The listing order, street then preprocessing, differs from the nameIndex slot order.
	 */
	protected static void addAllVars(ArrayList<String> vars) {
		vars.add("street");
		vars.add("preprocessing");
		
	}
	private static EngineSignature initSignature() {
			// Both parameters are declared INOUT.
			EngineSignature.Parameter[] parameter = new EngineSignature.Parameter[2];
		parameter[0] = new EngineSignatureImpl.ParameterImpl("street",
			"java.lang.String",
			InoutModifier.INOUT,
			null,
			null,
			0);
		parameter[1] = new EngineSignatureImpl.ParameterImpl("preprocessing",
			"AdressRecord",
			InoutModifier.INOUT,
			null,
			null,
			0);
		return new EngineSignatureImpl(parameter);
		}
}
