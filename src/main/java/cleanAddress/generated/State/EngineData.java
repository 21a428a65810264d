/*
 * Holds the two values a decision run passes through the engine, an address record under
 * "preprocessing" and a text result under "state", and exposes them by name. indexOfName turns a
 * name into a slot number that get and put both switch on, so those three methods must stay in
 * step when a parameter is added. The static signature declares both parameters as in-out and is
 * shared by every instance.
 */
package cleanAddress.generated.State;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import unnamed.AdressRecord;

/**
 * EngineData stores data of the engine execution for a decision service.
 */
public class EngineData extends AbstractEngineData  {
    /**
     * Built once at class load; SEQEngineDefinition.getSignature returns this same object.
     */
    public static final EngineSignature __signature = initSignature();
    
    public EngineSignature getSignature() {
        return __signature;
    }            

    
    /**
     * Property for the parameter "state".
     */
    public String state = null;

    /**
     * Property for the parameter "preprocessing".
     */
    public AdressRecord preprocessing = null;

    public EngineData(RunContext runContext, EngineServices engineServices) {
        super(runContext, engineServices);
        
    }

    public EngineData(EngineServices engineServices) {
        this(null, engineServices);
    }
    
    /**
     * Returns 0 for "preprocessing", 1 for "state", and -1 for null or any other name. Matching is
     * exact and case-sensitive, so "State" gives -1.
     */
    protected static int indexOfName(String str) 
    {
        if (str == null) {
            return -1;
        }
        switch(str) {case "preprocessing": 
            return 0; case "state": 
            return 1; 
            default: return -1 ;
        }
    }
    
    public Object get(java.lang.String name) {
        switch(indexOfName(name)) {
            case 0: return preprocessing;
            case 1: return state;
            // Unknown names fall through to wrongRulesetParameter, and whatever it returns is
            // handed back as the value.
            default: return wrongRulesetParameter( name); 
        }
    }
    
    public java.util.ArrayList<String> getAllVars()  {
        java.util.ArrayList<java.lang.String> all = new java.util.ArrayList<java.lang.String>(2);
        getAllVars2(all);
        return all;
    }

    /**
     * Adds names in signature order, with state first; getAllVars sizes its list at 2 to match.
     */
    protected static void getAllVars2(java.util.ArrayList<java.lang.String> all) {
        all.add("state");
        all.add("preprocessing");
        
        
    }
    

    public void update() {
    }
    
    public void reset() {
        this.preprocessing = null;
        this.state = null;
        
        // allowUpdate is an inherited flag; reset turns it back on after clearing both values.
        allowUpdate = true;
    }

    /**
     * The value is cast to the slot's type, so a non-String for "state" or a non-AdressRecord for
     * "preprocessing" throws ClassCastException; null is accepted for both.
     */
    public void put(java.lang.String name,java.lang.Object value) {
        switch(indexOfName(name)) {
            case 0: preprocessing = (AdressRecord)value; break;
            case 1: state = (String)value; break;
            default: wrongRulesetParameter( name);
        }
    }
    
    private static EngineSignature initSignature() {
        java.util.List<EngineSignature.Parameter> signatureEntries =
            new java.util.ArrayList(2);
    
        // Both entries are INOUT, although NodeImpl lists "preprocessing" only as an input and
        // "state" only as an output.
        signatureEntries.add( new EngineSignatureImpl.ParameterImpl("state","java.lang.String", InoutModifier.INOUT,null,null,0));
        signatureEntries.add( new EngineSignatureImpl.ParameterImpl("preprocessing","AdressRecord", InoutModifier.INOUT,null,null,0));
        
        return new EngineSignatureImpl(signatureEntries.toArray(
            new EngineSignature.Parameter[signatureEntries.size()]));
    
    }
}
