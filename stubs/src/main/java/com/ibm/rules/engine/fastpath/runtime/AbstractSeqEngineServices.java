// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** A running engine that keeps the services handed in and answers them by name. */
public abstract class AbstractSeqEngineServices implements RunningEngine {
    protected final EngineServicesImpl engineServices;

    protected AbstractSeqEngineServices(EngineService[] services) {
        this.engineServices = new EngineServicesImpl(services);
    }

    public Object getServiceByName(String name) {
        return engineServices.getServiceByName(name);
    }
}
