// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime;

import com.ibm.decision.run.RunContext;

public interface Engine {
    EngineInput createInput(RunContext runContext);
}
