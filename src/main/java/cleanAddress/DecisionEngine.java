/*
 * Runs the cleanAddress decision by executing named nodes one after another against a single
 * engine input. Inputs are built in one of two ways. Two overloads build a fresh EngineDataClass,
 * with or without a RunContext, and mark the input transactional. The third wraps data the caller
 * supplies and marks it non-transactional. The node names passed to runNode are the keys that
 * DecisionEngineDefinition registers in its node map.
 */
package cleanAddress;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngineInput;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.cleanAddress.EngineDataClass;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;

public class DecisionEngine extends AbstractDeciaEngine {
    protected EngineDataClass engineData;

    public DecisionEngine(DecisionEngineDefinition definition, EngineService... services) {
        super("cleanAddress", definition, services);
    }

    public AbstractDeciaEngineInput createInput() {
        // The cast picks the EngineDataClass constructor that takes a RunContext, here null.
        return new DeciaInput(this, new EngineDataClass((com.ibm.decision.run.RunContext) null, this), true);
    }

    public DeciaInput createInput(EngineData data) {
        // Caller-supplied data gets transactions false, unlike the overloads that build their own
        // EngineDataClass.
        return new DeciaInput(this, data, false);
    }

    public DeciaInput createInput(com.ibm.decision.run.RunContext runContext) {
        return new DeciaInput(this, new EngineDataClass(runContext, this), true);
    }

    public void runNodes(DeciaEngineInput deciaInput) {
        runNodesInOrder(deciaInput);
    }

    public EngineServiceHandler createServiceHandler(EngineServicesImpl registeredServices) {
        try {
            // Services are initialised into this engine before the handler that serves them is
            // built.
            EngineServiceHandlerImpl.initServicesInEngine(registeredServices, this);
            return new EngineServiceHandlerImpl(registeredServices);
        } catch (EngineServiceRuntimeException e) {
            // Rethrown as is, so an EngineServiceRuntimeException is not wrapped a second time by
            // the catch below.
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * The order matters: City reads its preprocessing input from the Preprocessing node, so
     * Preprocessing must run first. Each name must match a nodesMap key exactly, spaces included.
     */
    private void runNodesInOrder(DeciaEngineInput deciaInput) {
        this.runNode("address", deciaInput);
        this.runNode("Preprocessing", deciaInput);
        this.runNode("State", deciaInput);
        this.runNode("Street", deciaInput);
        this.runNode("City", deciaInput);
        this.runNode("ZIP", deciaInput);
        this.runNode("State and ZIP", deciaInput);
        this.runNode("PO Box", deciaInput);
        this.runNode("Fix state name", deciaInput);
        this.runNode("Errors and warnings", deciaInput);
        this.runNode("Clean address", deciaInput);
    }
}
