// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** An engine definition: it keeps the services handed in, and is the holder of its own. */
public abstract class AbstractEngineDefinition extends EngineServicesImpl {
    protected AbstractEngineDefinition(boolean keepServices, EngineService[] services) {
        super(services);
    }
}
