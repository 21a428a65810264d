/*
 * Holds the eight named parameters of the "Errors and warnings" rule set as public fields and
 * gives the engine access to them by name. get and put both pass a name through fieldIndex, which
 * maps it to a slot from 0 to 7, then switch on that slot to read the matching field or cast and
 * write it. Unknown names go to wrongRulesetParameter. reset sets every parameter back to null,
 * and the static signature declares all eight as INOUT. __deciaAggregateVar is not a parameter;
 * NodeInstanceImpl fills and reads it around each rule run.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData
{
    /**
     * Built once when the class loads and shared by every instance;
     * SEQEngineDefinition.getSignature returns this same object.
     */
    public static final EngineSignature __signature = initSignature();
    
    public EngineSignature getSignature()
    {
        return __signature;
    }
    
    public List<String> errorsAndWarnings = null;
    public AdressRecord preprocessing = null;
    public String state = null;
    public String street = null;
    public String city = null;
    public String ZIP = null;
    public String stateAndZIP = null;
    public String POBox = null;
    
    /**
     * Not listed in the signature, get, put or reset, so it survives reset; NodeInstanceImpl
     * replaces it with a fresh collector before each execution and reads its result afterwards.
     */
    public com.ibm.rules.engine.runtime.aggregate.Collect<String> __deciaAggregateVar;
    
    public EngineData(com.ibm.decision.run.RunContext context, com.ibm.rules.engine.service.EngineServices services)
    {
        super(context, services);
    }
    
    /**
     * Delegates with a null run context.
     */
    public EngineData(com.ibm.rules.engine.service.EngineServices services)
    {
        this(null, services);
    }
    
    /**
     * Each case label is the hashCode of the one name that case then confirms with equals, so
     * another string with the same hash still gets -1; null and unmatched names also give -1.
     * Example: "city" reaches its case, equals passes, and 2 comes back, which get and put both
     * map to the city field.
     */
    protected static int fieldIndex(String __name)
    {
        if (__name == null)
            return -1;
        switch (__name.hashCode())
        {
            case 88833: if (__name.equals("ZIP")) return 1; else return -1;
            case 3053931: if (__name.equals("city")) return 2; else return -1;
            case 76302156: if (__name.equals("POBox")) return 0; else return -1;
            case 109757585: if (__name.equals("state")) return 5; else return -1;
            case -891990013: if (__name.equals("street")) return 7; else return -1;
            case 670514619: if (__name.equals("stateAndZIP")) return 6; else return -1;
            case -1243262237: if (__name.equals("errorsAndWarnings")) return 3; else return -1;
            case -1647103498: if (__name.equals("preprocessing")) return 4; else return -1;
            default: return -1;
        }
    }
    
    public Object get(String __name)
    {
        switch(fieldIndex(__name))
        {
            case 0: return POBox;
            case 1: return ZIP;
            case 2: return city;
            case 3: return errorsAndWarnings;
            case 4: return preprocessing;
            case 5: return state;
            case 6: return stateAndZIP;
            case 7: return street;
        }
        // Reached only for -1, that is for null or unknown names; the caller gets whatever
        // wrongRulesetParameter returns.
        return wrongRulesetParameter(__name);
    }
    
    public ArrayList<String> getAllVars()
    {
        // Capacity 8 matches the eight names getAllVars3 adds.
        ArrayList<String> allVars = new ArrayList<String>(8);
        getAllVars3(allVars);
        return allVars;
    }
    
    public void update()
    {}
    
    public void reset()
    {
        street = null;
        state = null;
        city = null;
        POBox = null;
        stateAndZIP = null;
        preprocessing = null;
        errorsAndWarnings = null;
        ZIP = null;
        // allowUpdate is inherited; reset turns it back on after clearing the fields.
        allowUpdate = true;
    }
    
    protected static void getAllVars3(ArrayList<String> __allVars)
    {
        // This order follows neither the fieldIndex slots nor the signature order.
        __allVars.add("errorsAndWarnings");
        __allVars.add("preprocessing");
        __allVars.add("state");
        __allVars.add("street");
        __allVars.add("city");
        __allVars.add("ZIP");
        __allVars.add("stateAndZIP");
        __allVars.add("POBox");
    }
    
    public void put(String __name, Object __val)
    {
        switch(fieldIndex(__name))
        {
            case 0: POBox = (String) __val; break;
            case 1: ZIP = (String) __val; break;
            case 2: city = (String) __val; break;
            // Unchecked cast: at runtime only the List type is checked, not that the elements are
            // Strings. In all these casts a value of the wrong type throws ClassCastException.
            case 3: errorsAndWarnings = (List<String>) __val; break;
            case 4: preprocessing = (AdressRecord) __val; break;
            case 5: state = (String) __val; break;
            case 6: stateAndZIP = (String) __val; break;
            case 7: street = (String) __val; break;
            // Unlike get, the result is discarded, so an unknown name leaves every field
            // unchanged.
            default: wrongRulesetParameter(__name);
        }
    }
    
    private static EngineSignature initSignature()
    {
        // All eight parameters are INOUT with the same trailing null, null, 0 arguments; the type
        // of preprocessing is given by simple name only.
        return new EngineSignatureImpl(new EngineSignature.Parameter[] {
              new EngineSignatureImpl.ParameterImpl("errorsAndWarnings", "java.util.List<java.lang.String>", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("state", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("stateAndZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("POBox", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("city", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("ZIP", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
            , new EngineSignatureImpl.ParameterImpl("street", "java.lang.String", InoutModifier.INOUT, (String) null, (String) null, 0)
        });
    }
}
