// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/** The tuples that the rules are run on: these rules bind no working-memory object, so there is one empty tuple. */
public abstract class WorkingMemoryIterator {
    private boolean done;

    protected WorkingMemoryIterator(EngineData data, Collection<Object> workingMemory, int index) {
    }

    public Object[] next(RunningEngine engine) {
        if (done) {
            return null;
        }
        done = true;
        return new Object[0];
    }

    public abstract boolean checkAssignable(RunningEngineWithWorkingMemory engine, int index);
}
