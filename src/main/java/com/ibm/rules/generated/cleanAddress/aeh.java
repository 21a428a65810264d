package com.ibm.rules.generated.cleanAddress;

/** Automatic exception handling: the data faults that a rule's condition absorbs. */
public final class aeh {
  private aeh() {}

  public static boolean hasSoftException(Exception exception) {
    return isSoft(exception) || isSoft(exception.getCause());
  }

  private static boolean isSoft(Throwable exception) {
    return exception instanceof NullPointerException || exception instanceof ClassCastException;
  }
}
