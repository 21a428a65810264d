/*
 * Holds the decision's two parameters, address and cleanAddress, as typed fields and exposes them
 * by exact, case-sensitive name through get and put. Both are declared INOUT in a signature that
 * all instances share. Any other name goes to wrongRulesetParameter. copy_adressRecord gives the
 * rules a field-by-field copy of a record.
 */
package com.ibm.rules.generated.cleanAddress;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayList;

import unnamed.AdressRecord;

/** The engine data of the cleanAddress decision: its input address and its output cleanAddress. */
public class EngineDataClass extends AbstractEngineData {
  /**
   * Built once when the class loads and returned by every instance.
   */
  public static final EngineSignature __signature = initSignature();
  public AdressRecord address = null;
  public AdressRecord cleanAddress = null;

  public EngineSignature getSignature() {
    return __signature;
  }

  public EngineDataClass(RunContext context, EngineServices services) {
    super(context, services);
  }

  public Object get(String name) {
    if ("address".equals(name)) {
      return address;
    }
    if ("cleanAddress".equals(name)) {
      return cleanAddress;
    }
    return wrongRulesetParameter(name);
  }

  public ArrayList<String> getAllVars() {
    ArrayList<String> __allVars = new ArrayList<String>(2);
    __allVars.add("address");
    __allVars.add("cleanAddress");
    return __allVars;
  }

  public void update() {}

  /**
   * Clears both parameters and sets allowUpdate back to true, so an instance can be reused for
   * another run.
   */
  public void reset() {
    address = null;
    cleanAddress = null;
    allowUpdate = true;
  }

  /**
   * The cast throws ClassCastException when the value is not an AdressRecord. A null value is
   * stored as null.
   */
  public void put(String name, Object value) {
    if ("address".equals(name)) {
      address = (AdressRecord) value;
    } else if ("cleanAddress".equals(name)) {
      cleanAddress = (AdressRecord) value;
    } else {
      wrongRulesetParameter(name);
    }
  }

  /** A copy of the record, with a list of errors of its own. */
  public static AdressRecord copy_adressRecord(AdressRecord record) {
    // A null record gives null, not an empty record.
    if (record == null) {
      return null;
    }
    AdressRecord copy = new AdressRecord();
    copy.setAddressee(record.getAddressee());
    copy.setStreet(record.getStreet());
    copy.setSecondaryAddressInfo(record.getSecondaryAddressInfo());
    copy.setCity(record.getCity());
    copy.setState(record.getState());
    copy.setZipCode(record.getZipCode());
    copy.setLastLine(record.getLastLine());
    // The copy gets a new list, so errors added to the copy leave the source's list unchanged. A
    // null list stays null, and the list elements are the same String objects.
    copy.setErrors(record.getErrors() == null ? null : new ArrayList<String>(record.getErrors()));
    return copy;
  }

  private static EngineSignature initSignature() {
    EngineSignature.Parameter[] parameters = new EngineSignature.Parameter[2];
    // Parameter order is fixed: index 0 is address and index 1 is cleanAddress.
    parameters[0] = new EngineSignatureImpl.ParameterImpl("address", "AdressRecord", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("cleanAddress", "AdressRecord", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
