/*
 * Holds the two values that the PO Box rule set reads and writes, POBox and preprocessing, and
 * exposes them by name. indexOfName turns a name into a slot number that get and put switch on.
 * initSignature describes both values as in-out parameters, and every user shares that description
 * through the static __signature.
 */
package cleanAddress.generated.PO$0020Box;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

public class EngineData extends AbstractEngineData {
	/**
	 * Built once when the class loads, and returned both by every instance and by
	 * SEQEngineDefinition.getSignature.
	 */
	public static final EngineSignature	__signature=initSignature();
	public java.lang.String			POBox=null;
	public unnamed.AdressRecord		preprocessing=null;
			
	public EngineSignature getSignature() {
		return __signature;
	}

	public EngineData(RunContext runContext , EngineServices services) {
		super( runContext , services );
		
	}

	public EngineData(EngineServices services) {
		this( null , services );		
	}

	protected static void addAllVarNames(java.util.ArrayList<String> result) {
		result.add("POBox");
		result.add("preprocessing");
	}

	/**
	 * The switch narrows the name by String.hashCode and equals confirms the match, so a different
	 * name with a colliding hash still gets -1; a null name also gets -1.
	 */
	protected static int indexOfName(String varName) {
		if (varName != null) {
			switch (varName.hashCode()) {
				case 76302156:
					return varName.equals("POBox") ? 0 : -1;
				case -1647103498:
					return varName.equals("preprocessing") ? 1 : -1;
			}
		}
		return -1;
	}

	public Object get(String varName) {
		switch (indexOfName(varName)) {
			case 0: return this.POBox;
			case 1: return this.preprocessing;
			// Names outside the two parameters are passed to wrongRulesetParameter, and its result
			// is returned as is.
			default: return wrongRulesetParameter(varName);
		}
	}

	public java.util.ArrayList<String> getAllVars() {
		java.util.ArrayList<String> rc=new java.util.ArrayList<String>(2);
		addAllVarNames( rc );
		return rc;
	}

	public void reset() {
		this.preprocessing=null;
		this.POBox=null;
		// Both variables go back to null, so a reused instance starts with no values.
		this.allowUpdate=true;
	}

	public void update() {
	}

	public void put(String varName, Object value) {
		switch (indexOfName(varName)) {
			// The casts throw ClassCastException when a value of the wrong type is put under
			// either name.
			case 0: this.POBox=(java.lang.String)value; break;
			case 1: this.preprocessing=(unnamed.AdressRecord)value; break;
			default: wrongRulesetParameter(varName);
		}
	}

	private static EngineSignature initSignature() {
		EngineSignature.Parameter[] signatureElements=new EngineSignature.Parameter[2];
		signatureElements[0]=new EngineSignatureImpl.ParameterImpl("POBox","java.lang.String",InoutModifier.INOUT,(java.lang.String)null,(java.lang.String)null,0);
		signatureElements[1]=new EngineSignatureImpl.ParameterImpl("preprocessing","AdressRecord",InoutModifier.INOUT,(java.lang.String)null,(java.lang.String)null,0);
		return new EngineSignatureImpl(signatureElements);
	}
}
