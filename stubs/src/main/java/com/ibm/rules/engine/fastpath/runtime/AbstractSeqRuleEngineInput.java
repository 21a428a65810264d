// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Map;

public abstract class AbstractSeqRuleEngineInput implements RuleEngineInput {
    private final RunningEngineWithWorkingMemory engine;
    private final EngineData data;

    protected AbstractSeqRuleEngineInput(RunningEngineWithWorkingMemory engine, EngineData data, boolean updateData) {
        this.engine = engine;
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }

    public RunningEngineWithWorkingMemory getRunningEngine() {
        return engine;
    }

    public void setParameters(Map<String, Object> parameters) {
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            data.put(entry.getKey(), entry.getValue());
        }
    }
}
