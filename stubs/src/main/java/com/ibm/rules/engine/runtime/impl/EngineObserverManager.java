// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngine;

public interface EngineObserverManager {
    void note(RunningEngine engine, String message);

    void executionStarted(RunningEngine engine, EngineInput input);

    void executionEnded(RunningEngine engine, EngineInput input);

    void engineStopped(RunningEngine engine, String message);

    void objectInserted(RunningEngine engine, Object object);

    void objectRetracted(RunningEngine engine, Object object);

    void allObjectsRetracted(RunningEngine engine);
}
