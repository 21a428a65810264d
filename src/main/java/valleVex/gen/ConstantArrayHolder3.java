/*
 * Holds 23 state codes and names in ascending String order and tests membership with a binary
 * search.
 */
package valleVex.gen;

import java.util.Arrays;

public final class ConstantArrayHolder3 {
  /**
   * The order must follow String.compareTo: "MA" comes before "ME", which comes before "Maine",
   * because 'A' and 'E' sort before 'a'.
   */
  public static final String[] sortedArray;
  static {  
   sortedArray = init();
  }
  
  private ConstantArrayHolder3() {}
  
  private static java.lang.String[] init() {
    // The array size must match the number of entries filled in, because a leftover null would
    // break the search.
    java.lang.String[] __sortedArray = new java.lang.String[23];
    fill0(__sortedArray);
    return __sortedArray;
  }
  
  private static java.lang.String[] fill0(java.lang.String[] __sortedArray) {
    __sortedArray[0] = "AE";
    __sortedArray[1] = "Army Post Office Europe";
    __sortedArray[2] = "CT";
    __sortedArray[3] = "Connecticut";
    __sortedArray[4] = "Fleet Post Office Europe";
    __sortedArray[5] = "MA";
    __sortedArray[6] = "ME";
    __sortedArray[7] = "Maine";
    __sortedArray[8] = "Massachusetts";
    __sortedArray[9] = "NH";
    __sortedArray[10] = "NJ";
    __sortedArray[11] = "NY";
    __sortedArray[12] = "New Hampshire";
    __sortedArray[13] = "New Jersey";
    __sortedArray[14] = "New York";
    __sortedArray[15] = "PR";
    __sortedArray[16] = "Puerto Rico";
    __sortedArray[17] = "RI";
    __sortedArray[18] = "Rhode Island";
    __sortedArray[19] = "VI";
    __sortedArray[20] = "VT";
    __sortedArray[21] = "Vermont";
    __sortedArray[22] = "Virgin Islands";
    return __sortedArray;
  }
  
  /**
   * A null value is answered false before any search. "VT" is found at index 20, so it gives true;
   * "Vt" gets a negative insertion point, so it gives false.
   */
  public static boolean containsWONull(java.lang.String value) {
    
    
    return value != null && Arrays.binarySearch(sortedArray, value) >= 0;
  }
}
