// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime;

import java.util.Map;

public interface EngineInput {
    EngineData getData();

    void setParameters(Map<String, Object> parameters);
}
