/*
 * Holds the single ruleset parameter "address" for the rules engine runtime and gives the runtime
 * by-name access to it. get and put recognise only the name "address" and pass every other name to
 * the inherited wrongRulesetParameter. The class signature declares that one parameter as INOUT.
 * reset clears the value so the object can be reused.
 */
package cleanAddress.generated.address;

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
   * Built once, when the class loads, by initSignature, so every instance returns this same object
   * from getSignature.
   */
  public static final EngineSignature __signature = initSignature();
  /**
   * Starts as null and goes back to null on reset; get and put reach it only through the exact
   * name "address".
   */
  public AdressRecord address = null;
  
  public EngineSignature getSignature() {
    return __signature;
  }
  
  public EngineData(RunContext context, EngineServices services) {
    super(context, services);
  }
  
  public EngineData(EngineServices services) {
    this(null, services);
  }
  
  public Object get(String name) {
    if ("address".equals(name)) {
      return address;
    }
    // Because the literal comes first in the equals call, a null name ends up here too instead of
    // raising a NullPointerException; whatever wrongRulesetParameter returns is passed back
    // unchanged.
    return wrongRulesetParameter(name);
  }
  
  public ArrayList<String> getAllVars() {
    // A capacity of 1 matches the one name that getAllVars0 adds.
    ArrayList<String> __allVars = new ArrayList<String>(1);
    getAllVars0(__allVars);
    return __allVars;
  }
  
  public void update() {}
  
  public void reset() {
    address = null;
    // allowUpdate is inherited; reset sets it back to true together with clearing the parameter.
    allowUpdate = true;
  }
  
  protected static void getAllVars0(ArrayList<String> __allVars) {
    __allVars.add("address");
  }
  
  public void put(String name, Object value) {
    if ("address".equals(name)) {
      // A value of any other type makes this cast throw ClassCastException; a null value passes
      // the cast and clears the field.
      address = (AdressRecord)value;
    } else {
      wrongRulesetParameter(name);
    }
  }
  
  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[1];
    // Declares the parameter "address" with type name "AdressRecord" and direction INOUT; the last
    // three arguments are passed exactly as written.
    parameters[0] = new EngineSignatureImpl.ParameterImpl("address", "AdressRecord", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
