// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.runtime.EngineData;

public abstract class AbstractSeqRuleEngineOutput implements RuleEngineOutput {
    public abstract EngineData getData();
}
