/*
 * Holds the two variables of the City rule engine, city and preprocessing, as public fields that
 * can also be reached by name. get and put turn a name into a slot number through indexOfName, and
 * any unknown name is passed to wrongRulesetParameter. reset clears both fields and sets
 * allowUpdate back to true. The static signature declares both variables as INOUT parameters.
 * Callers such as NodeInstanceImpl write city and read the result through these name-based
 * methods.
 */
package cleanAddress.generated.City;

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
     * Built once when the class loads and shared by every instance.
     */
    public static final EngineSignature __signature = initSignature();
    public String city = null;
    public AdressRecord preprocessing = null;

    public EngineSignature getSignature() {
        return __signature;
    }

    public EngineData(com.ibm.decision.run.RunContext runContext, EngineServices services) {
        super(runContext, services);
    }

    public EngineData(EngineServices services) {
        // The cast selects the RunContext constructor with a null context.
        this((com.ibm.decision.run.RunContext)null, services);
    }

    public Object get(String name) {
        Object result;
        switch(indexOfName(name)) {
            case 0:
                result = this.city;
                break;
            case 1:
                result = this.preprocessing;
                break;
            default:
                // For an unknown name, the result is whatever wrongRulesetParameter returns.
                result = this.wrongRulesetParameter(name);
        }

        return result;
    }

    protected static int indexOfName(String name) {
        byte result;
        if (name != null) {
            // The hash only narrows the choice; each case then compares the full string, so a
            // different name with a matching hash still gets -1.
            switch(name.hashCode()) {
                case -1647103498:
                    if ("preprocessing".equals(name)) {
                        result = 1;
                        return result;
                    }
                    // The "city" case has no break, but as the last case it falls out to the -1
                    // result anyway.
                    break;
                case 3053931:
                    if ("city".equals(name)) {
                        result = 0;
                        return result;
                    }
            }
        }

        result = -1;
        return result;
    }

    public ArrayList<String> getAllVars() {
        // Capacity 2 matches the two names that addAllVars adds.
        ArrayList<String> names = new ArrayList(2);
        addAllVars(names);
        return names;
    }

    public void update() {
    }

    public void reset() {
        this.preprocessing = null;
        this.city = null;
        // Besides clearing both fields, reset turns allowUpdate back on.
        super.allowUpdate = true;
    }

    protected static void addAllVars(ArrayList<String> names) {
        names.add("city");
        names.add("preprocessing");
    }

    public void put(String name, Object value) {
        switch(indexOfName(name)) {
            case 0:
                // A value of the wrong type throws ClassCastException here; unknown names are
                // passed to wrongRulesetParameter and nothing is stored.
                this.city = (String)value;
                break;
            case 1:
                this.preprocessing = (AdressRecord)value;
                break;
            default:
                this.wrongRulesetParameter(name);
        }

    }

    private static EngineSignature initSignature() {
        // Types are given as name strings: city as "java.lang.String" and preprocessing as
        // "AdressRecord".
        EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[]{new EngineSignatureImpl.ParameterImpl("city", "java.lang.String", InoutModifier.INOUT, (String)null, (String)null, 0), new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, (String)null, (String)null, 0)};
        return new EngineSignatureImpl(parameters);
    }
}
