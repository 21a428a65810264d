// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.decision.run.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;

public class RunContextImpl extends AbstractObservable implements RunContext {
    private int engineDepth;

    public int getEngineDepth() {
        return engineDepth;
    }

    public void incrementEngineDepth() {
        engineDepth++;
    }

    public void decrementEngineDepth() {
        engineDepth--;
    }
}
