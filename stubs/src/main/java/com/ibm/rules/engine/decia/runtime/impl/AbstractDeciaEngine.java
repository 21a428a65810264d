// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Runs a decision: its nodes, each on the values that the nodes before it gave. */
public abstract class AbstractDeciaEngine implements DeciaEngine, DeciaObserverManager, EngineServiceHandlerFactory {
    private final AbstractDeciaEngineDefinition definition;
    private final EngineService[] services;
    private final EngineServicesImpl engineServices;
    private EngineData running;

    protected AbstractDeciaEngine(String name, AbstractDeciaEngineDefinition definition, EngineService[] services) {
        this.definition = definition;
        this.services = services == null ? new EngineService[0] : services;
        this.engineServices = new EngineServicesImpl(this.services);
        createServiceHandler(engineServices);
    }

    public AbstractDeciaEngineDefinition getDefinition() {
        return definition;
    }

    public EngineService[] getServices() {
        return services;
    }

    public Object getServiceByName(String serviceName) {
        return engineServices.getServiceByName(serviceName);
    }

    public EngineState getState() {
        return running != null ? EngineState.ONGOING : EngineState.STOPPED;
    }

    public abstract void runNodes(DeciaEngineInput input);

    public EngineOutput execute(DeciaEngineInput input) {
        ((AbstractDeciaEngineInput) input).nodeValues.clear();
        EngineData data = input.getData();
        running = data;
        try {
            runNodes(input);
        } finally {
            running = null;
        }
        return () -> data;
    }

    public void runNode(String nodeName, DeciaEngineInput input) {
        Map<String, Object> values = ((AbstractDeciaEngineInput) input).nodeValues;
        EngineData data = input.getData();
        Node node = definition.getNode(nodeName);
        Map<String, Object> inputs = new HashMap<>();
        for (String parameter : node.getInputParameters()) {
            inputs.put(parameter, node.getKind() == NodeKind.InputData
                    ? data.get(parameter) : values.get(node.getInputNamesMap().get(parameter)));
        }
        // each node instance makes engine data of its own kind when it runs
        NodeInstance instance = node.createNodeInstance(null, this);
        Map<String, Object> outputs = instance.run(inputs, data.getRunContext());
        for (Map.Entry<String, Object> output : outputs.entrySet()) {
            values.put(node.getOutputNamesMap().get(output.getKey()), output.getValue());
            for (EngineSignature.Parameter parameter : data.getSignature().getParameters()) {
                if (parameter.getName().equals(output.getKey())) {
                    data.put(output.getKey(), output.getValue());
                }
            }
        }
    }

    /** The observers registered in the run context of the execution under way. */
    private List<DeciaObserverManager> observers() {
        RunContext runContext = running == null ? null : running.getRunContext();
        return runContext instanceof AbstractObservable
                ? ((AbstractObservable) runContext).getObservers(DeciaObserverManager.class) : List.of();
    }

    public void nodeStarted(DeciaEngine engine, Node node, EngineData data) {
        observers().forEach(observer -> observer.nodeStarted(engine, node, data));
    }

    public void nodeEnded(DeciaEngine engine, Node node, EngineData data) {
        observers().forEach(observer -> observer.nodeEnded(engine, node, data));
    }

    public void defaultValueStarted(DeciaEngine engine, Node node, EngineData data) {
        observers().forEach(observer -> observer.defaultValueStarted(engine, node, data));
    }

    public void defaultValueEnded(DeciaEngine engine, Node node, EngineData data) {
        observers().forEach(observer -> observer.defaultValueEnded(engine, node, data));
    }

    public void exceptionRaisedInDefaultValue(DeciaEngine engine, Node node, Exception exception, boolean handled) {
        observers().forEach(observer -> observer.exceptionRaisedInDefaultValue(engine, node, exception, handled));
    }
}
