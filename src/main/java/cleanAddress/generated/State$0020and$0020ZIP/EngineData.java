/*
 * Holds the node's two parameters as public fields: the AdressRecord input preprocessing and the
 * String result stateAndZIP. The rules runtime reads and writes them by name through get and put,
 * which route through stringIndex. reset clears both fields and sets the inherited allowUpdate
 * flag.
 */
package cleanAddress.generated.State$0020and$0020ZIP;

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
   * Built once when the class loads and also returned by SEQEngineDefinition.getSignature, so each
   * instance reports the same parameter list.
   */
  public static final EngineSignature __signature;
  static {
    __signature = initSignature();
  }
  public EngineSignature getSignature() {
    return __signature;
  }

  //global vars
  public String stateAndZIP = null;
  public AdressRecord preprocessing = null;

  public EngineData(RunContext runContext_, EngineServices engineServices_) {
    super(runContext_, engineServices_);
  }

  public EngineData(EngineServices engineServices_) {
    this(null, engineServices_);
  }

  protected static void fillAllVars(ArrayList<String> vars) {
    //global vars
    vars.add("stateAndZIP");
    vars.add("preprocessing");
  }

  /**
   * Returns 0 for preprocessing, 1 for stateAndZIP and -1 for null or any other name. The case
   * labels are the hash codes of those names, and the equals check rejects another string that has
   * the same hash. These indices are used only by get and put and do not follow the signature's
   * order.
   */
  protected static int stringIndex(String name) {
    int k = -1;
    if(name != null) switch(name.hashCode()) {
      case -1647103498:
        if("preprocessing".equals(name))
          k = 0;
        break;
      case 670514619:
        if("stateAndZIP".equals(name))
          k = 1;
        break;
    }
    return k;
  }

  public Object get(String name) {
    Object result = null;
    switch(stringIndex(name)) {
      //global vars
      case 0:
        result = this.preprocessing;
        break;
      case 1:
        result = this.stateAndZIP;
        break;
      default:
        // Unknown names, null included, go to the inherited handler, and its return value becomes
        // the result.
        result = wrongRulesetParameter(name);
    }
    return result;
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> allVars = new ArrayList<String>(2);
    fillAllVars(allVars);
    return allVars;
  }

  public void update() {
  }

  public void reset() {
    //global vars
    this.preprocessing = null;
    this.stateAndZIP = null;

    super.allowUpdate = true;
  }

  public void put(String name, Object value) {
    switch(stringIndex(name)) {
      //global vars
      case 0:
        // Throws ClassCastException when the value is not an AdressRecord; null passes through.
        this.preprocessing = (AdressRecord)value;
        break;
      case 1:
        this.stateAndZIP = (String)value;
        break;
      default:
        wrongRulesetParameter(name);
    }
  }

  /**
   * Lists stateAndZIP first and preprocessing second, both as INOUT.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("stateAndZIP", "java.lang.String", InoutModifier.INOUT,
        (String) null, (String) null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT,
        (String) null, (String) null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
