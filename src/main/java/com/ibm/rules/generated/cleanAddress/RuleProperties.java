/*
 * Seven public String fields with no methods or logic; each stays null until a caller assigns it.
 */
package com.ibm.rules.generated.cleanAddress;

public class RuleProperties {
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
