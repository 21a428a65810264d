/*
 * Holds the three ruleset parameters (cleanAddress, fixStateName, errorsAndWarnings) and gives
 * access to them by name. switchIndex maps a name to 0, 1, 2 or -1, and get and put dispatch on
 * that index. Unknown names go to wrongRulesetParameter. The static signature declares the same
 * three parameters, all INOUT, for callers that inspect the ruleset.
 */
package cleanAddress.generated.Clean$0020address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData
{
  /**
   * Built once when the class loads and shared by every instance.
   */
  public static final EngineSignature __signature = initSignature();
  public List<String> errorsAndWarnings;
  public AdressRecord fixStateName;
  public AdressRecord cleanAddress;
  public EngineSignature getSignature() {
    return __signature;
  }
  public EngineData(RunContext runContext, EngineServices services) {
    super(runContext, services);
    this.errorsAndWarnings = null;
    this.fixStateName = null;
    this.cleanAddress = null;
  }
  public EngineData(EngineServices services) {
    this((RunContext) null, services);
  }
  /**
   * Switches on the name's hashCode and then confirms the match with equals, so a different name
   * with the same hash still gets -1; null maps to -1 without calling hashCode. For example,
   * "fixStateName" gives 2 and "FixStateName" gives -1.
   */
  protected static int switchIndex(String name) {
    switch (name == null? -1: name.hashCode()) {
      case 447187307:
      if ("cleanAddress".equals(name)) return 0;
      break;
      case -1243262237:
      if ("errorsAndWarnings".equals(name)) return 1;
      break;
      case -1608688089:
      if ("fixStateName".equals(name)) return 2;
      break;
      default:
      break;
    }
    return -1;
  }
  public Object get(String name) {
    switch (switchIndex(name)) {
      case 0:
      return this.cleanAddress;
      case 1:
      return this.errorsAndWarnings;
      case 2:
      return this.fixStateName;
      default:
      // For an unknown name, the result is whatever wrongRulesetParameter returns.
      return wrongRulesetParameter(name);
    }
  }
  public ArrayList<String> getAllVars() {
    // The capacity of 3 matches the three names that addAllVarNames appends.
    ArrayList<String> vars = new ArrayList<String>(3);
    addAllVarNames(vars);
    return vars;
  }
  public void update() {
    // Nothing generated here
  }
  /**
   * Clears all three parameters and sets allowUpdate back to true.
   */
  public void reset() {
    this.errorsAndWarnings = null;
    this.fixStateName = null;
    this.cleanAddress = null;
    this.allowUpdate = true;
  }
  protected static void addAllVarNames(ArrayList<String> all) {
    all.add("cleanAddress");
    all.add("errorsAndWarnings");
    all.add("fixStateName");
  }
  /**
   * The casts are unchecked. A non-AdressRecord value for cleanAddress or fixStateName throws
   * ClassCastException, while errorsAndWarnings accepts any List because element types are erased.
   */
  public void put(String name, Object param) {
    switch (switchIndex(name)) {
      case 0:
      this.cleanAddress = (AdressRecord) param;
      break;
      case 1:
      this.errorsAndWarnings = (List<String>) param;
      break;
      case 2:
      this.fixStateName = (AdressRecord) param;
      break;
      default:
      wrongRulesetParameter(name);
      break;
    }
  }
  /**
   * The signature order (cleanAddress, fixStateName, errorsAndWarnings) differs from switchIndex's
   * numbering, so a position here is not an index there.
   */
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[3];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("cleanAddress", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("fixStateName", "AdressRecord", InoutModifier.INOUT, (String) null, (String) null, 0);
    parameters[2] = new EngineSignatureImpl.ParameterImpl("errorsAndWarnings", "java.util.List<java.lang.String>", InoutModifier.INOUT, (String) null, (String) null, 0);
    EngineSignature __ts = new EngineSignatureImpl(parameters);
    return __ts;
  }
}
