// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.EngineData;

public class RuleInstanceImpl {
    private final Rule rule;
    private final EngineData data;
    private final Object[] objects;
    private FastRuleAction action;

    public RuleInstanceImpl(Rule rule, EngineData data, Object[] objects) {
        this.rule = rule;
        this.data = data;
        this.objects = objects;
    }

    public void setRuleAction(FastRuleAction action) {
        this.action = action;
    }
}
