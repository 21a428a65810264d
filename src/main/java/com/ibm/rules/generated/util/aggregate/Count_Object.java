/*
 * Counts how many values were passed to add; the values themselves, including null, are ignored.
 */
package com.ibm.rules.generated.util.aggregate;

public class Count_Object {
  private int count;

  public void add(Object value) {
    count++;
  }

  public int getResult() {
    return count;
  }
}
