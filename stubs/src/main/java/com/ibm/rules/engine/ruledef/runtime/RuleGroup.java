// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime;

import java.util.List;

/** A group of rules. */
public class RuleGroup {
    private final List<Rule> rules;

    public RuleGroup(List<Rule> rules) {
        this.rules = rules;
    }
}
