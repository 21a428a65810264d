/*
 * Holds a 62-entry array of two-letter upper-case codes, built once when the class loads. The
 * entries are kept in ascending String order so that containsWONull can test membership with a
 * binary search. Matching is exact and case-sensitive.
 */
package valleVex.gen;

import java.util.Arrays;

public final class ConstantArrayHolder0 {
  /**
   * final fixes only the reference; the entries can still be written, and they must stay in
   * ascending String order or binarySearch can miss a present value.
   */
  public static final String[] sortedArray;
  static {  
   // The static initialiser runs once, on first use of the class, before containsWONull can read
   // the array.
   sortedArray = init();
  }
  
  private ConstantArrayHolder0() {}
  
  private static java.lang.String[] init() {
    // The size 62 matches indices 0 to 61 written by fill0; a slot left null would make
    // binarySearch throw NullPointerException when it compares against that slot.
    java.lang.String[] __sortedArray = new java.lang.String[62];
    fill0(__sortedArray);
    return __sortedArray;
  }
  
  private static java.lang.String[] fill0(java.lang.String[] __sortedArray) {
    // A new code has to go into its sorted position, with the later indices shifted and the array
    // size raised.
    __sortedArray[0] = "AA";
    __sortedArray[1] = "AE";
    __sortedArray[2] = "AK";
    __sortedArray[3] = "AL";
    __sortedArray[4] = "AP";
    __sortedArray[5] = "AR";
    __sortedArray[6] = "AS";
    __sortedArray[7] = "AZ";
    __sortedArray[8] = "CA";
    __sortedArray[9] = "CO";
    __sortedArray[10] = "CT";
    __sortedArray[11] = "DC";
    __sortedArray[12] = "DE";
    __sortedArray[13] = "FL";
    __sortedArray[14] = "FM";
    __sortedArray[15] = "GA";
    __sortedArray[16] = "GU";
    __sortedArray[17] = "HI";
    __sortedArray[18] = "IA";
    __sortedArray[19] = "ID";
    __sortedArray[20] = "IL";
    __sortedArray[21] = "IN";
    __sortedArray[22] = "KS";
    __sortedArray[23] = "KY";
    __sortedArray[24] = "LA";
    __sortedArray[25] = "MA";
    __sortedArray[26] = "MD";
    __sortedArray[27] = "ME";
    __sortedArray[28] = "MH";
    __sortedArray[29] = "MI";
    __sortedArray[30] = "MN";
    __sortedArray[31] = "MO";
    __sortedArray[32] = "MP";
    __sortedArray[33] = "MS";
    __sortedArray[34] = "MT";
    __sortedArray[35] = "NC";
    __sortedArray[36] = "ND";
    __sortedArray[37] = "NE";
    __sortedArray[38] = "NH";
    __sortedArray[39] = "NJ";
    __sortedArray[40] = "NM";
    __sortedArray[41] = "NV";
    __sortedArray[42] = "NY";
    __sortedArray[43] = "OH";
    __sortedArray[44] = "OK";
    __sortedArray[45] = "OR";
    __sortedArray[46] = "PA";
    __sortedArray[47] = "PR";
    __sortedArray[48] = "PW";
    __sortedArray[49] = "RI";
    __sortedArray[50] = "SC";
    __sortedArray[51] = "SD";
    __sortedArray[52] = "TN";
    __sortedArray[53] = "TX";
    __sortedArray[54] = "UT";
    __sortedArray[55] = "VA";
    __sortedArray[56] = "VI";
    __sortedArray[57] = "VT";
    __sortedArray[58] = "WA";
    __sortedArray[59] = "WI";
    __sortedArray[60] = "WV";
    __sortedArray[61] = "WY";
    return __sortedArray;
  }
  
  public static boolean containsWONull(java.lang.String value) {
    
    
    // null is rejected first because binarySearch would throw on it. Trace for "CA": mid 30 "MN"
    // is greater, so high becomes 29; mid 14 "FM" is greater, so high becomes 13; mid 6 "AS" is
    // smaller, so low becomes 7; mid 10 "CT" is greater, so high becomes 9; mid 8 "CA" matches and
    // returns 8. "ca" returns a negative value, so the result is false.
    return value != null && Arrays.binarySearch(sortedArray, value) >= 0;
  }
}
