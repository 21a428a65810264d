// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

import java.util.Map;

public abstract class AbstractDeciaEngineDefinition implements EngineServiceHandlerFactory {
    protected Map<String, Node> nodesMap;
    private final EngineService[] services;

    protected AbstractDeciaEngineDefinition(EngineService[] services) {
        this.services = services == null ? new EngineService[0] : services;
        createServiceHandler(new EngineServicesImpl(this.services));
    }

    public EngineService[] getAllServices() {
        return services;
    }

    public Node getNode(String name) {
        return nodesMap.get(name);
    }
}
