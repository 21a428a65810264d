// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.runtime.RunningEngine;

public interface EngineServiceHandler {
    /** Starts the services that depend on a running engine; this stand-in has none. */
    static void initDependantServices(RunningEngine engine) {
    }

    /** Resets the services that depend on a running engine; this stand-in has none. */
    static void resetDependantServices(RunningEngine engine) {
    }
}
