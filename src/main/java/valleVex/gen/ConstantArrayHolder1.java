/*
 * Holds a 65-entry array of full region names, built once when the class loads. The entries are
 * kept in ascending String order so that containsWONull can test membership with a binary search.
 * Matching is exact and case-sensitive, so "texas" or "Texas " give false.
 */
package valleVex.gen;

import java.util.Arrays;

public final class ConstantArrayHolder1 {
  /**
   * Only the reference is final; the entries must keep their ascending order, or the binary search
   * in containsWONull stops being correct.
   */
  public static final String[] sortedArray;
  static {  
   sortedArray = init();
  }
  
  private ConstantArrayHolder1() {}
  
  private static java.lang.String[] init() {
    // The size 65 matches indices 0 to 64 written by fill0; any unfilled slot would be null and
    // break the comparisons in binarySearch.
    java.lang.String[] __sortedArray = new java.lang.String[65];
    fill0(__sortedArray);
    return __sortedArray;
  }
  
  private static java.lang.String[] fill0(java.lang.String[] __sortedArray) {
    // Order is plain String order, not dictionary order with spaces ignored. "Arkansas" comes
    // before "Army Post Office Americas" because 'k' is lower than 'm'. "North Dakota" comes
    // before "Northern Mariana Islands" and "Virgin Islands" before "Virginia", because a space
    // (32) sorts below any letter. A new name has to be placed by these same rules.
    __sortedArray[0] = "Alabama";
    __sortedArray[1] = "Alaska";
    __sortedArray[2] = "American Samoa";
    __sortedArray[3] = "Arizona";
    __sortedArray[4] = "Arkansas";
    __sortedArray[5] = "Army Post Office Americas";
    __sortedArray[6] = "Army Post Office Europe";
    __sortedArray[7] = "Army Post Office Pacific";
    __sortedArray[8] = "California";
    __sortedArray[9] = "Colorado";
    __sortedArray[10] = "Connecticut";
    __sortedArray[11] = "Delaware";
    __sortedArray[12] = "District of Columbia";
    __sortedArray[13] = "Federated States of Micronesia";
    __sortedArray[14] = "Fleet Post Office Americas";
    __sortedArray[15] = "Fleet Post Office Europe";
    __sortedArray[16] = "Fleet Post Office Pacific";
    __sortedArray[17] = "Florida";
    __sortedArray[18] = "Georgia";
    __sortedArray[19] = "Guam";
    __sortedArray[20] = "Hawaii";
    __sortedArray[21] = "Idaho";
    __sortedArray[22] = "Illinois";
    __sortedArray[23] = "Indiana";
    __sortedArray[24] = "Iowa";
    __sortedArray[25] = "Kansas";
    __sortedArray[26] = "Kentucky";
    __sortedArray[27] = "Louisiana";
    __sortedArray[28] = "Maine";
    __sortedArray[29] = "Marshall Islands";
    __sortedArray[30] = "Maryland";
    __sortedArray[31] = "Massachusetts";
    __sortedArray[32] = "Michigan";
    __sortedArray[33] = "Minnesota";
    __sortedArray[34] = "Mississippi";
    __sortedArray[35] = "Missouri";
    __sortedArray[36] = "Montana";
    __sortedArray[37] = "Nebraska";
    __sortedArray[38] = "Nevada";
    __sortedArray[39] = "New Hampshire";
    __sortedArray[40] = "New Jersey";
    __sortedArray[41] = "New Mexico";
    __sortedArray[42] = "New York";
    __sortedArray[43] = "North Carolina";
    __sortedArray[44] = "North Dakota";
    __sortedArray[45] = "Northern Mariana Islands";
    __sortedArray[46] = "Ohio";
    __sortedArray[47] = "Oklahoma";
    __sortedArray[48] = "Oregon";
    __sortedArray[49] = "Palau";
    __sortedArray[50] = "Pennsylvania";
    __sortedArray[51] = "Puerto Rico";
    __sortedArray[52] = "Rhode Island";
    __sortedArray[53] = "South Carolina";
    __sortedArray[54] = "South Dakota";
    __sortedArray[55] = "Tennessee";
    __sortedArray[56] = "Texas";
    __sortedArray[57] = "Utah";
    __sortedArray[58] = "Vermont";
    __sortedArray[59] = "Virgin Islands";
    __sortedArray[60] = "Virginia";
    __sortedArray[61] = "Washington";
    __sortedArray[62] = "West Virginia";
    __sortedArray[63] = "Wisconsin";
    __sortedArray[64] = "Wyoming";
    return __sortedArray;
  }
  
  public static boolean containsWONull(java.lang.String value) {
    
    
    // Trace for "Texas" over 65 entries: mid 32 "Michigan" is smaller, so low becomes 33; mid 48
    // "Oregon" is smaller, so low becomes 49; mid 56 "Texas" matches, giving 56 and true. A null
    // value returns false before the search runs.
    return value != null && Arrays.binarySearch(sortedArray, value) >= 0;
  }
}
