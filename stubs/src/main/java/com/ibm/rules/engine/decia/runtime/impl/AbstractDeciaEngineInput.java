// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractDeciaEngineInput implements DeciaEngineInput {
    private final EngineData data;
    /** The value that each node gave in this execution. */
    final Map<String, Object> nodeValues = new HashMap<>();

    protected AbstractDeciaEngineInput(RunningEngine engine, EngineData data, boolean transactions) {
        this.data = data;
    }

    public EngineData getData() {
        return data;
    }

    public void setParameters(Map<String, Object> parameters) {
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            data.put(entry.getKey(), entry.getValue());
        }
    }
}
