package valleVex.gen;

import java.util.Arrays;

public final class ConstantArrayHolder1 {
  public static final String[] sortedArray;
  static {  
   sortedArray = init();
  }
  
  private ConstantArrayHolder1() {}
  
  private static java.lang.String[] init() {
    java.lang.String[] __sortedArray = new java.lang.String[59];
    fill0(__sortedArray);
    return __sortedArray;
  }
  
  private static java.lang.String[] fill0(java.lang.String[] __sortedArray) {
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
    __sortedArray[12] = "Federated States of Micronesia";
    __sortedArray[13] = "Fleet Post Office Americas";
    __sortedArray[14] = "Fleet Post Office Europe";
    __sortedArray[15] = "Fleet Post Office Pacific";
    __sortedArray[16] = "Florida";
    __sortedArray[17] = "Georgia";
    __sortedArray[18] = "Guam";
    __sortedArray[19] = "Hawaii";
    __sortedArray[20] = "Idaho";
    __sortedArray[21] = "Illinois";
    __sortedArray[22] = "Indiana";
    __sortedArray[23] = "Iowa";
    __sortedArray[24] = "Kansas";
    __sortedArray[25] = "Kentucky";
    __sortedArray[26] = "Louisiana";
    __sortedArray[27] = "Maine";
    __sortedArray[28] = "Marshall Islands";
    __sortedArray[29] = "Massachusetts";
    __sortedArray[30] = "Michigan";
    __sortedArray[31] = "Minnesota";
    __sortedArray[32] = "Mississippi";
    __sortedArray[33] = "Missouri";
    __sortedArray[34] = "Montana";
    __sortedArray[35] = "Nebraska";
    __sortedArray[36] = "Nevada";
    __sortedArray[37] = "New Hampshire";
    __sortedArray[38] = "New Jersey";
    __sortedArray[39] = "New Mexico";
    __sortedArray[40] = "New York";
    __sortedArray[41] = "North Dakota";
    __sortedArray[42] = "Northern Mariana Islands";
    __sortedArray[43] = "Ohio";
    __sortedArray[44] = "Oklahoma";
    __sortedArray[45] = "Oregon";
    __sortedArray[46] = "Palau";
    __sortedArray[47] = "Pennsylvania";
    __sortedArray[48] = "Puerto Rico";
    __sortedArray[49] = "Rhode Island";
    __sortedArray[50] = "South Dakota";
    __sortedArray[51] = "Tennessee";
    __sortedArray[52] = "Texas";
    __sortedArray[53] = "Utah";
    __sortedArray[54] = "Vermont";
    __sortedArray[55] = "Virgin Islands";
    __sortedArray[56] = "Washington";
    __sortedArray[57] = "Wisconsin";
    __sortedArray[58] = "Wyoming";
    return __sortedArray;
  }
  
  public static boolean containsWONull(java.lang.String value) {
    
    
    return value != null && Arrays.binarySearch(sortedArray, value) >= 0;
  }
}
