// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.util.EngineException;

import java.util.Map;

public interface NodeInstance {
    Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException;
}
