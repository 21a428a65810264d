/*
 * Answers fixed membership questions about strings with hash-based switches instead of
 * collections. Each protected Index method switches on the key's hashCode, confirms the match with
 * equals, and returns a position. Each public containsN method wraps one Index method and reports
 * whether that position is non-negative: 0 not-applicable, 1 empty, 2 none, 3 western, 4 eastern,
 * 5 southCentral, 6 midAtlantic, 7 greatLakes, 8 midwest, 9 upperMidwest, 10 southern. Matching is
 * exact: case-sensitive, with no trimming.
 */
package valleVex.gen;

public final class CompileTimeConstantArrayContainsMethods {
  private CompileTimeConstantArrayContainsMethods() {}
  
  /**
   * True only for "N/A" and "n/a"; "N/a" and " N/A" both give false because nothing is normalised.
   */
  public static boolean contains0(java.lang.String key) {
    
    
    // The null test repeats the one inside notApplicableIndex, so a null key gives false either
    // way; every containsN method pairs its checks in the same way.
    return key != null && notApplicableIndex(key) >= 0;
  }
  
  // Each *Index method returns the key's position in its constant list, or -1 when absent.
  protected static int westernIndex(java.lang.String key) {
    // A null key skips the switch entirely, because calling hashCode on null would throw.
    if(key != null) {
      // Switching on the hash reaches the single candidate directly; for example, "AZ" hashes to
      // 65*31+90 = 2105 and lands on that case.
      switch (key.hashCode()) {
        case -1965006145:
          // equals is still needed because different strings can share a hash code; a key that
          // reaches a case but fails equals breaks out and ends at -1.
          if(key.equals("Nevada")) {
            return 8;
          }
          break;
        case -821568638:
          if(key.equals("Wyoming")) {
            return 13;
          }
          break;
        case -564179319:
          if(key.equals("Colorado")) {
            return 3;
          }
          break;
        case 2105:
          if(key.equals("AZ")) {
            return 0;
          }
          break;
        case 2156:
          if(key.equals("CO")) {
            return 2;
          }
          break;
        case 2331:
          if(key.equals("ID")) {
            return 4;
          }
          break;
        case 2495:
          if(key.equals("NM")) {
            return 6;
          }
          break;
        case 2504:
          if(key.equals("NV")) {
            return 7;
          }
          break;
        case 2719:
          if(key.equals("UT")) {
            return 10;
          }
          break;
        case 2786:
          if(key.equals("WY")) {
            return 12;
          }
          break;
        case 2646822:
          if(key.equals("Utah")) {
            return 11;
          }
          break;
        case 70492685:
          if(key.equals("Idaho")) {
            return 5;
          }
          break;
        case 922634720:
          if(key.equals("Arizona")) {
            return 1;
          }
          break;
        case 1560287093:
          if(key.equals("New Mexico")) {
            return 9;
          }
          break;
      }
    }
    // Reached for null, for keys whose hash matches no case, and for hash matches that fail
    // equals.
    return -1;
  }
  
  /**
   * Positions follow String sort order of the six entries: DE 0, Delaware 1, NY 2, New York 3, PA
   * 4, Pennsylvania 5. "DE" sorts before "Delaware" because 'E' (69) is lower than 'e' (101).
   */
  protected static int easternIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case 2177:
          if(key.equals("DE")) {
            return 0;
          }
          break;
        case 2507:
          if(key.equals("NY")) {
            return 2;
          }
          break;
        case 2545:
          if(key.equals("PA")) {
            return 4;
          }
          break;
        case 880748883:
          if(key.equals("Delaware")) {
            return 1;
          }
          break;
        case 1017488906:
          if(key.equals("Pennsylvania")) {
            return 5;
          }
          break;
        case 1382994575:
          if(key.equals("New York")) {
            return 3;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * Accepts exactly three spellings, "EMPTY", "Empty" and "empty", at positions 0 to 2 in String
   * order; a mixed form such as "eMPTY" returns -1.
   */
  protected static int emptyIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case 66096429:
          if(key.equals("EMPTY")) {
            return 0;
          }
          break;
        case 67081517:
          if(key.equals("Empty")) {
            return 1;
          }
          break;
        case 96634189:
          if(key.equals("empty")) {
            return 2;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * True only for "NONE", "None" or "none", through noneIndex.
   */
  public static boolean contains2(java.lang.String key) {
    
    
    return key != null && noneIndex(key) >= 0;
  }
  
  /**
   * True only for "EMPTY", "Empty" or "empty", through emptyIndex.
   */
  public static boolean contains1(java.lang.String key) {
    
    
    return key != null && emptyIndex(key) >= 0;
  }
  
  /**
   * Accepts the same three case forms as emptyIndex; hash 3387192 is the one for "none", so "NoNe"
   * falls through to -1.
   */
  protected static int noneIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case 2402104:
          if(key.equals("NONE")) {
            return 0;
          }
          break;
        case 2433880:
          if(key.equals("None")) {
            return 1;
          }
          break;
        case 3387192:
          if(key.equals("none")) {
            return 2;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * True for DE, NY and PA and for their full names, in exact case only; "ny" gives false.
   */
  public static boolean contains4(java.lang.String key) {
    
    
    return key != null && easternIndex(key) >= 0;
  }
  
  /**
   * Thirteen entries, and not all of them are states: "AA" and the two "Americas" post-office
   * names sit at positions 0, 3 and 5. Sorted order puts "Army Post Office Americas" (3) between
   * "Alabama" (2) and "FL" (4).
   */
  protected static int southernIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -1124087603:
          if(key.equals("Mississippi")) {
            return 10;
          }
          break;
        case 2080:
          if(key.equals("AA")) {
            return 0;
          }
          break;
        case 2091:
          if(key.equals("AL")) {
            return 1;
          }
          break;
        case 2246:
          if(key.equals("FL")) {
            return 4;
          }
          break;
        case 2266:
          if(key.equals("GA")) {
            return 7;
          }
          break;
        case 2470:
          if(key.equals("MS")) {
            return 9;
          }
          break;
        case 2682:
          if(key.equals("TN")) {
            return 11;
          }
          break;
        case 470190427:
          if(key.equals("Fleet Post Office Americas")) {
            return 5;
          }
          break;
        case 515044212:
          if(key.equals("Tennessee")) {
            return 12;
          }
          break;
        case 616206380:
          if(key.equals("Army Post Office Americas")) {
            return 3;
          }
          break;
        case 742743177:
          if(key.equals("Alabama")) {
            return 2;
          }
          break;
        case 898707645:
          if(key.equals("Florida")) {
            return 6;
          }
          break;
        case 1585805502:
          if(key.equals("Georgia")) {
            return 8;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * Only two keys, differing in case alone, at positions 0 and 1.
   */
  protected static int notApplicableIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case 76480:
          if(key.equals("N/A")) {
            return 0;
          }
          break;
        case 107264:
          if(key.equals("n/a")) {
            return 1;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * True for any of the fourteen codes and names in westernIndex, such as "NV" or "New Mexico".
   */
  public static boolean contains3(java.lang.String key) {
    
    
    return key != null && westernIndex(key) >= 0;
  }
  
  /**
   * True for any of the twelve codes and names in midAtlanticIndex, including "DC" and "District
   * of Columbia".
   */
  public static boolean contains6(java.lang.String key) {
    
    
    return key != null && midAtlanticIndex(key) >= 0;
  }
  
  /**
   * Example: "IL" hashes to 73*31+76 = 2339, matches that case, passes equals and returns 1 less
   * than "Illinois".
   */
  protected static int midwestIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -2054808787:
          if(key.equals("Kansas")) {
            return 3;
          }
          break;
        case -1365409621:
          if(key.equals("Illinois")) {
            return 1;
          }
          break;
        case -1141971527:
          if(key.equals("Missouri")) {
            return 5;
          }
          break;
        case 2339:
          if(key.equals("IL")) {
            return 0;
          }
          break;
        case 2408:
          if(key.equals("KS")) {
            return 2;
          }
          break;
        case 2466:
          if(key.equals("MO")) {
            return 4;
          }
          break;
        case 2487:
          if(key.equals("NE")) {
            return 6;
          }
          break;
        case 857753071:
          if(key.equals("Nebraska")) {
            return 7;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * True for any of the thirteen entries in southernIndex, including "AA" and the two post-office
   * names.
   */
  public static boolean contains10(java.lang.String key) {
    
    
    return key != null && southernIndex(key) >= 0;
  }
  
  /**
   * True for AR, LA, OK, TX or their full names, through southCentralIndex.
   */
  public static boolean contains5(java.lang.String key) {
    
    
    return key != null && southCentralIndex(key) >= 0;
  }
  
  /**
   * Twelve entries, pairing IA, MN, MT, ND, SD and WI with their full names; "MN" (2) sorts before
   * "MT" (3), and both come before "Minnesota" (4).
   */
  protected static int upperMidwestIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -1393685044:
          if(key.equals("Montana")) {
            return 5;
          }
          break;
        case -1336373070:
          if(key.equals("Minnesota")) {
            return 4;
          }
          break;
        case 2328:
          if(key.equals("IA")) {
            return 0;
          }
          break;
        case 2465:
          if(key.equals("MN")) {
            return 2;
          }
          break;
        case 2471:
          if(key.equals("MT")) {
            return 3;
          }
          break;
        case 2486:
          if(key.equals("ND")) {
            return 6;
          }
          break;
        case 2641:
          if(key.equals("SD")) {
            return 8;
          }
          break;
        case 2770:
          if(key.equals("WI")) {
            return 10;
          }
          break;
        case 2285200:
          if(key.equals("Iowa")) {
            return 1;
          }
          break;
        case 685045897:
          if(key.equals("North Dakota")) {
            return 7;
          }
          break;
        case 740918977:
          if(key.equals("South Dakota")) {
            return 9;
          }
          break;
        case 1900638999:
          if(key.equals("Wisconsin")) {
            return 11;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * True for IL, KS, MO, NE or their full names, through midwestIndex.
   */
  public static boolean contains8(java.lang.String key) {
    
    
    return key != null && midwestIndex(key) >= 0;
  }
  
  /**
   * True for IN, KY, MI, OH or their full names, through greatLakesIndex.
   */
  public static boolean contains7(java.lang.String key) {
    
    
    return key != null && greatLakesIndex(key) >= 0;
  }
  
  /**
   * True for any of the twelve entries in upperMidwestIndex.
   */
  public static boolean contains9(java.lang.String key) {
    
    
    return key != null && upperMidwestIndex(key) >= 0;
  }
  
  /**
   * Eight entries; "KY" and "Kentucky" are in this list alongside IN, MI and OH.
   */
  protected static int greatLakesIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -1610389396:
          if(key.equals("Michigan")) {
            return 5;
          }
          break;
        case -686924534:
          if(key.equals("Indiana")) {
            return 1;
          }
          break;
        case 2341:
          if(key.equals("IN")) {
            return 0;
          }
          break;
        case 2414:
          if(key.equals("KY")) {
            return 2;
          }
          break;
        case 2460:
          if(key.equals("MI")) {
            return 4;
          }
          break;
        case 2521:
          if(key.equals("OH")) {
            return 6;
          }
          break;
        case 2456799:
          if(key.equals("Ohio")) {
            return 7;
          }
          break;
        case 270266684:
          if(key.equals("Kentucky")) {
            return 3;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * Eight entries, with codes before names in sort order: "AR" 0, "Arkansas" 1, up to "TX" 6 and
   * "Texas" 7.
   */
  protected static int southCentralIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -1428949346:
          if(key.equals("Arkansas")) {
            return 1;
          }
          break;
        case -393552692:
          if(key.equals("Oklahoma")) {
            return 5;
          }
          break;
        case -169928025:
          if(key.equals("Louisiana")) {
            return 3;
          }
          break;
        case 2097:
          if(key.equals("AR")) {
            return 0;
          }
          break;
        case 2421:
          if(key.equals("LA")) {
            return 2;
          }
          break;
        case 2524:
          if(key.equals("OK")) {
            return 4;
          }
          break;
        case 2692:
          if(key.equals("TX")) {
            return 6;
          }
          break;
        case 80703097:
          if(key.equals("Texas")) {
            return 7;
          }
          break;
      }
    }
    return -1;
  }
  
  /**
   * Twelve entries; "DC" (0) sorts before "District of Columbia" (1) because 'C' (67) is lower
   * than 'i' (105).
   */
  protected static int midAtlanticIndex(java.lang.String key) {
    if(key != null) {
      switch (key.hashCode()) {
        case -1800956810:
          if(key.equals("West Virginia")) {
            return 11;
          }
          break;
        case -1202176839:
          if(key.equals("District of Columbia")) {
            return 1;
          }
          break;
        case -343522682:
          if(key.equals("North Carolina")) {
            return 5;
          }
          break;
        case 2175:
          if(key.equals("DC")) {
            return 0;
          }
          break;
        case 2455:
          if(key.equals("MD")) {
            return 2;
          }
          break;
        case 2485:
          if(key.equals("NC")) {
            return 4;
          }
          break;
        case 2640:
          if(key.equals("SC")) {
            return 6;
          }
          break;
        case 2731:
          if(key.equals("VA")) {
            return 8;
          }
          break;
        case 2783:
          if(key.equals("WV")) {
            return 10;
          }
          break;
        case 324736870:
          if(key.equals("Maryland")) {
            return 3;
          }
          break;
        case 1618522437:
          if(key.equals("Virginia")) {
            return 9;
          }
          break;
        case 1810899646:
          if(key.equals("South Carolina")) {
            return 7;
          }
          break;
      }
    }
    return -1;
  }
}
