// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.service.internal;

import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.EngineServices;

import java.util.HashMap;
import java.util.Map;

/** Services by name: each one is found under the names of the interfaces that it implements. */
public class EngineServicesImpl implements EngineServices {
    private final Map<String, EngineService> byName = new HashMap<>();

    public EngineServicesImpl(EngineService[] services) {
        for (EngineService service : services) {
            for (Class<?> type = service.getClass(); type != null; type = type.getSuperclass()) {
                for (Class<?> contract : type.getInterfaces()) {
                    byName.putIfAbsent(contract.getName(), service);
                }
            }
        }
    }

    public Object getServiceByName(String name) {
        return byName.get(name);
    }
}
