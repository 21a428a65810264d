// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.runtime.EngineData;

public class RuleInstanceImpl {
    public RuleInstanceImpl(Rule rule, EngineData data, Object[] objects) {
    }

    public void setRuleAction(FastRuleAction action) {
    }
}
