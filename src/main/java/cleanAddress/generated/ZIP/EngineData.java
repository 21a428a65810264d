/*
 * Holds the two ruleset parameters of the ZIP decision: preprocessing, an AdressRecord, and ZIP, a
 * String. It gives name-based read and write access to them. Both get and put turn a name into a
 * field through indexOfName, and unknown names go to wrongRulesetParameter. A static signature
 * declares both parameters as INOUT.
 */
package cleanAddress.generated.ZIP;

import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData {
  
  public AdressRecord preprocessing = null;
  public java.lang.String ZIP = null;
  
  
  /**
   * Built once in the static block, listing preprocessing first and then ZIP, the reverse of
   * indexOfName's numbering.
   */
  public static final com.ibm.rules.engine.runtime.EngineSignature __signature; 
   
  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
    return __signature;
  }
  
  public EngineData(com.ibm.decision.run.RunContext runContext, EngineServices engineServices) {
    super(runContext,engineServices); 
  }
  
  public EngineData(EngineServices engineServices) {
    this(null,engineServices); 
  }
  
  /**
   * Switches on the hash code and then confirms with equals, so another name with the same hash
   * never matches. Returns 0 for "ZIP", 1 for "preprocessing", and -1 for null or any other name.
   */
  protected static int indexOfName(String name) {
    if (name!= null)
      switch (name.hashCode()) {
        case 88833: if (name.equals("ZIP")) return 0; //$NON-NLS-1$
        break;
        case -1647103498: if (name.equals("preprocessing")) return 1; //$NON-NLS-1$
        break;
      }
    return -1;
  }
  
  public Object get(String name) {
    switch (indexOfName(name)) {
      
      case 0: return ZIP;
      case 1: return preprocessing;
      default: return wrongRulesetParameter(name);
    }
  } 
  
  @Override
  public void update(){
	} 
  
  
  
  public java.util.ArrayList<String> getAllVars() {
    // Capacity 2 matches the two names that fillAllVars adds.
    java.util.ArrayList<String> allVars = new java.util.ArrayList<String>(2);
    fillAllVars(allVars);
    return allVars;
  }
  
  @Override
  public void reset() {
  	ZIP = null;
  	preprocessing = null;
  	// Besides clearing both fields, this sets the inherited allowUpdate flag back to true.
  	allowUpdate=true;
  }
  
  protected static void fillAllVars(java.util.ArrayList<String> allVars) {
    allVars.add("ZIP");
    allVars.add("preprocessing");
    
  }
  
  /**
   * Values are cast to the field's type, so a value of the wrong type throws ClassCastException.
   */
  public void put(String name, Object value) {
    switch (indexOfName(name)) {
      case 0: ZIP = (java.lang.String) value; return;
      case 1: preprocessing = (AdressRecord) value; return;
      
      default: wrongRulesetParameter(name);
    }
  }
  
  static {
    com.ibm.rules.engine.runtime.EngineSignature.Parameter[] parameters = new com.ibm.rules.engine.runtime.EngineSignature.Parameter[2];
    com.ibm.rules.engine.runtime.InoutModifier modifier = com.ibm.rules.engine.runtime.InoutModifier.INOUT;
    parameters[0] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", modifier, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("ZIP", "java.lang.String", modifier, null, null, 0);
    
   __signature = new EngineSignatureImpl(parameters);
  }
  
}
