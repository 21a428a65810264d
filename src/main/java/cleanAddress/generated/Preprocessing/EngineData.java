/*
 * Holds the two ruleset parameters, address and preprocessing, both of type AdressRecord. It maps
 * their names to fields for generic get/put access. The shared signature declares both as INOUT.
 * get and put resolve a name through indexOfName, so the two must stay in step with addVarNames
 * and initSignature when a parameter is added.
 */
package cleanAddress.generated.Preprocessing;

import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData {
    /**
     * Built once when the class loads and shared by every instance through getSignature.
     */
    public static final com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();
	public  AdressRecord preprocessing =  null;
	public  AdressRecord address =  null;
	  
	 
	  public com.ibm.rules.engine.runtime.EngineSignature getSignature() {
		    return __signature;
	  }
	  
	  public EngineData(com.ibm.decision.run.RunContext aRunContext, EngineServices engineServices)
	  {
		  super(aRunContext, engineServices);
	  }
	  
	  
	  public EngineData(EngineServices engineServices)
	  {
	    this((com.ibm.decision.run.RunContext) null, engineServices);
	  }
	  
	  /**
	   * Returns 0 for "address", 1 for "preprocessing" and -1 for null or any other name. The
	   * switch narrows by hashCode, and the equals check inside each case rejects other strings
	   * with the same hash.
	   */
	  protected static int indexOfName(String name) {
		    if (name != null) {
		      switch (name.hashCode()) {
		        case -1647103498:
		          if ("preprocessing".equals(name)) {
		            return 1;
		          }
		          return -1;
		        case -1147692044:
		          if ("address".equals(name)) {
		            return 0;
		          }
		          return -1;
		      }
		    }
		    return -1;
		  }
	  

	  /**
	   * Unknown names fall through to wrongRulesetParameter, whose result is returned as the
	   * value.
	   */
	  public Object get(String name) {
		    switch (EngineData.indexOfName(name)) {
		      case 0:
		      	return this.address;
		      case 1:
		      	return this.preprocessing;
		    }
		    return wrongRulesetParameter(name);
	  }
	  
	  protected static void addVarNames(ArrayList<String> list) {
		    list.add("preprocessing");
		    list.add("address");
	  }
		  
	  public ArrayList<String> getAllVars() {
		    ArrayList list = new ArrayList(2);
		    addVarNames(list);
		    return list;
	  }
	  
	  public void update() { }
	  
	  /**
	   * Clears both parameters and sets the inherited allowUpdate flag back to true.
	   */
	  public void reset() {
		    this.address =  null;
		    this.preprocessing =  null;
		    super.allowUpdate = true;
	  }
	  
	  /**
	   * The value must be an AdressRecord or null, otherwise a ClassCastException is thrown. An
	   * unknown name goes to wrongRulesetParameter and no field changes.
	   */
	  public void put(String name, Object value) {
		    switch (EngineData.indexOfName(name)) {
		      case 0:
		      	this.address =  (AdressRecord) value;
		      	break;
		      case 1:
		      	this.preprocessing =  (AdressRecord) value;
		      	break;
		      default:
		      	wrongRulesetParameter(name);
		    }
	  }
	  
	  
	   /**
	    * Both parameters are INOUT with type name "AdressRecord", so each can be read as input and
	    * written back as output.
	    */
	   private static com.ibm.rules.engine.runtime.EngineSignature initSignature() {
		    com.ibm.rules.engine.runtime.EngineSignature.Parameter[] params =
		    new com.ibm.rules.engine.runtime.EngineSignature.Parameter[2];
		    params[0] = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl(
		    	   "preprocessing",
		    	   "AdressRecord",
		        com.ibm.rules.engine.runtime.InoutModifier.INOUT, null, null, 0);
		    params[1] = new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl.ParameterImpl(
		    	   "address",
		    	   "AdressRecord",
		        com.ibm.rules.engine.runtime.InoutModifier.INOUT, null, null, 0);
		    return new com.ibm.rules.engine.runtime.impl.EngineSignatureImpl(params);
	}	
}
