/*
 * Mutable holder for one postal address: seven text fields and a list of error messages. Every
 * field is null until set, and toString prints all of them.
 */
package unnamed;

import java.util.List;

public class AdressRecord {
  private String addressee;
  private String street;
  private String secondaryAddressInfo;
  private String city;
  private String state;
  private String zipCode;
  private String lastLine;
  /**
   * The list is kept by reference: setErrors stores the caller's list and getErrors returns that
   * same list, so changes made through either side are shared.
   */
  private List<String> errors;

  public AdressRecord() {
  }

  public String getAddressee() {
    return addressee;
  }

  public void setAddressee(String addressee) {
    this.addressee = addressee;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public String getSecondaryAddressInfo() {
    return secondaryAddressInfo;
  }

  public void setSecondaryAddressInfo(String secondaryAddressInfo) {
    this.secondaryAddressInfo = secondaryAddressInfo;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public String getLastLine() {
    return lastLine;
  }

  public void setLastLine(String lastLine) {
    this.lastLine = lastLine;
  }

  public List<String> getErrors() {
    return errors;
  }

  public void setErrors(List<String> errors) {
    this.errors = errors;
  }

  /**
   * Unset fields print as "null", and errors prints through the list's own toString, for example
   * [a, b].
   */
  public String toString() {
    return "AdressRecord[addressee=" + addressee + ", street=" + street + ", secondaryAddressInfo=" + secondaryAddressInfo
        + ", city=" + city + ", state=" + state + ", zipCode=" + zipCode + ", lastLine=" + lastLine + ", errors=" + errors + "]";
  }
}
