// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime;

import java.util.Collection;

public interface EngineWithWorkingMemoryInput extends EngineInput {
    Collection<Object> getWorkingMemory();
}
