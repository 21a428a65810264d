// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.RuleGroupFactory;

import java.util.Arrays;

public class DefaultRuleGroupFactory implements RuleGroupFactory {
    private final Rule[] rules;

    public DefaultRuleGroupFactory(Rule[] rules, Class<?> owner) {
        this.rules = rules;
    }

    public RuleGroup createFullRuleGroup() {
        return new RuleGroup(Arrays.asList(rules));
    }
}
