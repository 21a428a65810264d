// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

/** A group of rules. */
public class RuleGroup {
    public RuleGroup(List<Rule> rules) {
    }
}
