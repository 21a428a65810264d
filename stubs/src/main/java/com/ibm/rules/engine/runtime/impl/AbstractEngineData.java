// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineServices;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

public abstract class AbstractEngineData implements EngineData {
    public RunningEngine engine;
    protected boolean allowUpdate;
    private final RunContext runContext;
    private final Deque<Object> executionObjects = new ArrayDeque<>();

    protected AbstractEngineData(RunContext runContext, EngineServices services) {
        this.runContext = runContext;
    }

    public RunContext getRunContext() {
        return runContext;
    }

    public void putAll(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public void pushExecutionObject(Object object) {
        executionObjects.push(object);
    }

    public Object popExecutionObject() {
        return executionObjects.pop();
    }

    protected Object wrongRulesetParameter(String name) {
        throw new IllegalArgumentException("Unknown ruleset parameter: " + name);
    }
}
