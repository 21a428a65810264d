/*
 * Holds the single "address" input of the decision. It can be loaded from a map, exported back to
 * a map under the same key, or filled with placeholder example values.
 */
package cleanAddress;

import com.ibm.decision.run.impl.ConvenientInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdressRecord;

public class Input implements ConvenientInput {
  public AdressRecord address;

  /** Initialize the Input with the given object data. */
  public void set(Map<String, Object> data) {
    // A missing key leaves address unchanged, a present null sets it to null, and a value of
    // another type throws ClassCastException.
    if (data.containsKey("address")) {  
      this.address = (AdressRecord) data.get("address");  
    }
  }

  /** Return a map containing the input data. */
  public Map<String, Object> asMap() {
    Map<String, Object> result = new HashMap<String, Object>();
    // The key is always written, even when address is null.
    result.put("address", address);
    return result;    
  }

  /** Initializes the input with example data. */
  public void initExample() {
    this.address = createExampleOfAdressRecord0();
  }

  public String toString() {
    return "address = " + address;
  }

  public AdressRecord createExampleOfAdressRecord0() {
    AdressRecord result = new AdressRecord();
    result.setAddressee("<addressee>");
    result.setCity("<city>");
    // The singleton list is copied into an ArrayList so the example's error list can be changed,
    // which the singletonList itself does not allow.
    result.setErrors(new ArrayList<String>(Collections.singletonList("<item>")));
    result.setLastLine("<lastLine>");
    result.setSecondaryAddressInfo("<secondaryAddressInfo>");
    result.setState("<state>");
    result.setStreet("<street>");
    result.setZipCode("<zipCode>");
    return result;
  
  }


}
