// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.service.internal;

public interface EngineServiceHandlerFactory {
    EngineServiceHandler createServiceHandler(EngineServicesImpl services);
}
