/*
 * Tests the cleanAddress decision end to end: each test builds an AdressRecord, passes it as the
 * address parameter of an Input, executes one shared engine and reads the record stored under
 * cleanAddress in the output data. The assertions fix the exact messages in the record's error
 * list, the corrections made to the state, street and secondary fields, and that the record handed
 * in is left unchanged. Several tests drop every message outside one topic, so that other messages
 * from the same run cannot affect the check.
 */
package cleanAddress;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.service.EngineService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

import unnamed.AdressRecord;

/** Runs the decision as the example joins it, on addresses built here. */
class CleanAddressTest {
  /**
   * Built once from a definition with no services and shared by every test; run gives each
   * execution a fresh input of its own.
   */
  private static final DecisionEngine ENGINE = new DecisionEngineDefinition(new EngineService[0]).createEngine();

  /**
   * Copies the Input's parameters into a new engine input, executes it and casts the output value
   * named cleanAddress back to an AdressRecord.
   */
  private static AdressRecord run(Input input) {
    AbstractDeciaEngineInput engineInput = ENGINE.createInput();
    engineInput.setParameters(input.asMap());
    return (AdressRecord) ENGINE.execute(engineInput).getData().get("cleanAddress");
  }

  /**
   * Fills only the address parameter and leaves the Input's other fields as a new Input has them.
   */
  private static AdressRecord clean(AdressRecord address) {
    Input input = new Input();
    input.address = address;
    return run(input);
  }

  /**
   * The addressee is fixed and the error list is a mutable empty ArrayList, so a test can add a
   * message before the run.
   */
  private static AdressRecord address(String street, String secondary, String city, String state, String zipCode) {
    AdressRecord address = new AdressRecord();
    address.setAddressee("Jane Doe");
    address.setStreet(street);
    address.setSecondaryAddressInfo(secondary);
    address.setCity(city);
    address.setState(state);
    address.setZipCode(zipCode);
    address.setErrors(new ArrayList<String>());
    return address;
  }

  private static List<String> errors(AdressRecord address) {
    List<String> errors = clean(address).getErrors();
    // A null list is read as no messages; List.of() is immutable, so the callers that filter copy
    // the result into a new ArrayList first.
    return errors == null ? List.of() : errors;
  }

  @Test
  void validAddressComesBackAsACopyWithNoErrorAdded() {
    // Every field is valid and the ZIP has its four extra digits, so no message should be added to
    // the one placed in the list below.
    AdressRecord address = address("12 Main St", "Apt 4", "Springfield", "Illinois", "62701-1234");
    address.getErrors().add("earlier note");
    AdressRecord clean = clean(address);
    // The result must be another object with the same text form and a list of its own.
    assertNotSame(address, clean);
    assertEquals(address.toString(), clean.toString());
    assertNotSame(address.getErrors(), clean.getErrors());
    // Changing the copy's list and then reading the input's list shows that the input kept exactly
    // its one earlier message.
    clean.getErrors().add("changed");
    assertEquals(List.of("earlier note"), address.getErrors());
  }

  @Test
  void inputFromTheExampleRunsThroughTheDecision() {
    Input example = new Input();
    // Copying the example through asMap and set checks that set accepts what asMap produces.
    example.initExample();
    Input input = new Input();
    input.set(example.asMap());
    AdressRecord clean = run(input);
    // The placeholder addressee is kept, while the placeholder state and ZIP each fail, and the
    // map link is built from the raw field values in this order.
    assertEquals("<addressee>", clean.getAddressee());
    assertEquals(List.of("Error: Invalid State name.", "Error: Invalid ZIP+4 code.",
        "Info: Verify the address on the following page: https://www.google.com/maps/search/<street>, <city>, <state>, <zipCode>"),
        clean.getErrors());
  }

  @ParameterizedTest
  @ValueSource(strings = {"N/A", "n/a", "EMPTY", "Empty", "empty", "NONE", "None", "none"})
  void preprocessingClearsEmptyMarkers(String marker) {
    // The same marker goes into both the addressee and the secondary field; each must come back as
    // an empty string while the input record keeps the marker.
    AdressRecord address = address("12 Main St", marker, "Springfield", "Illinois", "62701");
    address.setAddressee(marker);
    AdressRecord clean = clean(address);
    assertEquals("", clean.getAddressee());
    assertEquals("", clean.getSecondaryAddressInfo());
    assertEquals(marker, address.getAddressee());
  }

  @ParameterizedTest
  @CsvSource(value = {"Illinois|", "Maryland|", "IL|Warning: Abbreviated State name", "Ill.|Error: Invalid State name.",
      "|Error: Invalid State name."}, delimiter = '|')
  void stateNameIsChecked(String state, String expected) {
    // In this CsvSource an empty column gives null: an empty first column tests a null state, and
    // an empty second column means no State name message is expected, as for Illinois or Maryland;
    // IL gives a warning, while Ill. gives an error.
    List<String> messages = new ArrayList<>(errors(address("12 Main St", null, "Springfield", state, "62701")));
    // Keeps only the State name messages, so errors about the ZIP code cannot change the outcome.
    messages.removeIf(message -> !message.contains("State name"));
    assertEquals(expected == null ? List.of() : List.of(expected), messages);
  }

  @ParameterizedTest
  @CsvSource(value = {"|Suite 5|Error: Street address is missing.", "''|Suite 5|Error: Street address is missing.",
      "12 Main St|12 Main St|Warning: Street address and secondary address information are identical."}, delimiter = '|')
  void streetIsChecked(String street, String secondary, String expected) {
    // An empty column gives null and '' gives an empty string, so a missing street is tried both
    // ways; the third row repeats the street in the secondary field.
    List<String> errors = errors(address(street, secondary, "Springfield", "Illinois", "62701"));
    assertTrue(errors.contains(expected), errors::toString);
  }

  @ParameterizedTest
  @CsvSource(value = {"|Error: City name is missing.", "''|Error: City name is missing.", "Ox|Warning: City name is too short."},
      delimiter = '|')
  void cityIsChecked(String city, String expected) {
    // Exactly one City name message is expected: missing for null or empty, and too short for the
    // two letters of Ox.
    List<String> errors = new ArrayList<>(errors(address("12 Main St", null, city, "Illinois", "62701")));
    errors.removeIf(message -> !message.contains("City name"));
    assertEquals(List.of(expected), errors);
  }

  @ParameterizedTest
  @CsvSource(value = {"|Error: ZIP code is missing.", "627|Error: Invalid ZIP code.",
      "6270112345|Warning: Missing hyphen before the last four digits.", "62701-12|Error: Invalid ZIP+4 code."},
      delimiter = '|')
  void zipCodeIsChecked(String zipCode, String expected) {
    // 627 is too short, 6270112345 has ten digits but no hyphen, and 62701-12 has only two extra
    // digits.
    List<String> errors = errors(address("12 Main St", null, "Springfield", "Illinois", zipCode));
    assertTrue(errors.contains(expected), errors::toString);
  }

  @ParameterizedTest
  @CsvSource(value = {
      "IL|94105|Alaska, American Samoa, California, Guam, Hawaii, Marshall Islands, Federated States of Micronesia, "
          + "Northern Mariana Islands, Oregon, Palau, Washington, Army Post Office Pacific, Fleet Post Office Pacific",
      "IL|02134|Connecticut, Massachusetts, Maine, New Hampshire, New Jersey, New York, Puerto Rico, Rhode Island, "
          + "Vermont, Virgin Islands, Army Post Office Europe, Fleet Post Office Europe",
      "CA|62701|Illinois, Kansas, Missouri, Nebraska",
      "CA|94105|", "Hawaii|96813|", "AP|96201|", "MA|02134|", "Vermont|05401|", "AE|09001|"}, delimiter = '|')
  void stateMustFitTheZipCodePrefix(String state, String zipCode, String states) {
    // The expected message gives the ZIP and then the states that its first digit fits; an empty
    // third column means none, which covers codes, full names and the AP and AE codes.
    List<String> messages = new ArrayList<>(errors(address("12 Main St", null, "Springfield", state, zipCode)));
    messages.removeIf(message -> !message.startsWith("Error: Wrong ZIP code."));
    assertEquals(states == null ? List.of()
        : List.of("Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states), messages);
  }

  @Test
  void poBoxWantsAZipPlus4Code() {
    String warning = "Warning: Post Office Boxes are usually associated with a ZIP+4 code.";
    // A PO Box in either the street or the secondary field brings the warning when the ZIP has
    // five digits, and the third check shows that ZIP+4 removes it.
    assertTrue(errors(address("PO Box 12", null, "Springfield", "Illinois", "62701")).contains(warning));
    assertTrue(errors(address("12 Main St", "PO Box 12", "Springfield", "Illinois", "62701")).contains(warning));
    assertFalse(errors(address("PO Box 12", null, "Springfield", "Illinois", "62701-1234")).contains(warning));
  }

  @ParameterizedTest
  @CsvSource(value = {"NY|New York", "AA|Army Post Office Americas", "DC|District of Columbia", "WY|Wyoming",
      "New York|New York", "XX|XX"}, delimiter = '|')
  void fixStateNameSpellsOutTheCode(String state, String expected) {
    // Codes become full names, a full name stays as it is and the unknown code XX is kept
    // unchanged.
    assertEquals(expected, clean(address("12 Main St", null, "Springfield", state, "10001")).getState());
  }

  @Test
  void errorsAndWarningsAreGatheredAndCounted() {
    // With four errors a Too many errors line follows them, and the map link prints null for each
    // missing field.
    assertEquals(List.of("Error: City name is missing.", "Error: Invalid State name.", "Error: ZIP code is missing.",
        "Error: Street address is missing.", "Error: Too many errors.",
        "Info: Verify the address on the following page: https://www.google.com/maps/search/null, null, XX, null"),
        errors(address(null, null, null, "XX", null)));
    // With a valid state there are three errors and no Too many errors line, which shows where the
    // count starts to apply.
    assertEquals(List.of("Error: City name is missing.", "Error: ZIP code is missing.", "Error: Street address is missing.",
        "Info: Verify the address on the following page: https://www.google.com/maps/search/null, null, Illinois, null"),
        errors(address(null, null, null, "Illinois", null)));
    // A warning alone brings no map link.
    assertEquals(List.of("Warning: Abbreviated State name"), errors(address("12 Main St", null, "Springfield", "IL", "62701")));
  }

  @Test
  void zipProblemAddsTheZipLookUp() {
    // IL does not fit 94105, and this ZIP problem adds a lookup link that ends with the ZIP as it
    // was given.
    List<String> errors = errors(address("12 Main St", null, "Springfield", "IL", "94105"));
    assertTrue(errors.contains("Info: Verify the ZIP code on the following page: https://www.unitedstateszipcodes.org/94105"),
        errors::toString);
  }

  @Test
  void cleanAddressFixesStreetAndSecondaryInfo() {
    // When the two fields are identical, the street stays, the secondary field is emptied and only
    // the warning is added.
    AdressRecord repeated = clean(address("12 Main St", "12 Main St", "Springfield", "Illinois", "62701"));
    assertEquals("12 Main St", repeated.getStreet());
    assertEquals("", repeated.getSecondaryAddressInfo());
    assertEquals(List.of("Warning: Street address and secondary address information are identical."), repeated.getErrors());
    // An empty street takes the secondary value, which is then emptied.
    AdressRecord moved = clean(address("", "Suite 5", "Springfield", "Illinois", "62701"));
    assertEquals("Suite 5", moved.getStreet());
    assertEquals("", moved.getSecondaryAddressInfo());
  }
}
