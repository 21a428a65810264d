// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;

import java.util.ArrayList;
import java.util.List;

public class RuleImpl implements Rule {
    private final String name;
    private final List<RuleAction> actions = new ArrayList<>();

    public RuleImpl(String name, Object properties, String packageName, int priority, int index) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<RuleAction> getRuleActions() {
        return actions;
    }
}
