/*
 * Holds 25 state codes and names in ascending String order and answers membership queries with a
 * binary search over them.
 */
package valleVex.gen;

import java.util.Arrays;

public final class ConstantArrayHolder2 {
  /**
   * The order must follow String.compareTo, where capitals sort before lower case, so "AS" comes
   * before "Alaska". An entry out of order can be missed by the search.
   */
  public static final String[] sortedArray;
  static {  
   sortedArray = init();
  }
  
  private ConstantArrayHolder2() {}
  
  private static java.lang.String[] init() {
    // The array length must equal the number of entries filled in, because an unfilled null slot
    // would break the comparisons.
    java.lang.String[] __sortedArray = new java.lang.String[25];
    fill0(__sortedArray);
    return __sortedArray;
  }
  
  private static java.lang.String[] fill0(java.lang.String[] __sortedArray) {
    __sortedArray[0] = "AK";
    __sortedArray[1] = "AP";
    __sortedArray[2] = "AS";
    __sortedArray[3] = "Alaska";
    __sortedArray[4] = "American Samoa";
    __sortedArray[5] = "Army Post Office Pacific";
    __sortedArray[6] = "CA";
    __sortedArray[7] = "California";
    __sortedArray[8] = "FM";
    __sortedArray[9] = "Federated States of Micronesia";
    __sortedArray[10] = "Fleet Post Office Pacific";
    __sortedArray[11] = "GU";
    __sortedArray[12] = "Guam";
    __sortedArray[13] = "HI";
    __sortedArray[14] = "Hawaii";
    __sortedArray[15] = "MH";
    __sortedArray[16] = "MP";
    __sortedArray[17] = "Marshall Islands";
    __sortedArray[18] = "Northern Mariana Islands";
    __sortedArray[19] = "OR";
    __sortedArray[20] = "Oregon";
    __sortedArray[21] = "PW";
    __sortedArray[22] = "Palau";
    __sortedArray[23] = "WA";
    __sortedArray[24] = "Washington";
    return __sortedArray;
  }
  
  /**
   * A null value returns false without searching, since a null key would make the String
   * comparisons throw. The match is case-sensitive: "CA" is found at index 6 and gives true, while
   * "ca" gives false.
   */
  public static boolean containsWONull(java.lang.String value) {
    
    
    return value != null && Arrays.binarySearch(sortedArray, value) >= 0;
  }
}
