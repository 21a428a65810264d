// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime;

public interface RunningEngineWithWorkingMemory extends RunningEngine {
    void updateData();

    void updateGenerators();
}
