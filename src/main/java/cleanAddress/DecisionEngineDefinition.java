/*
 * Defines the cleanAddress decision. During construction it builds one node object per decision
 * step and stores each in nodesMap under its display name. Those names are the keys DecisionEngine
 * later passes to runNode. Every node is built from the services gathered by getAllServices.
 * createEngine binds a new DecisionEngine to this definition. The signature comes from the static
 * one on EngineDataClass, and service handlers are created with the same wrap-or-rethrow handling
 * the engine uses.
 */
package cleanAddress;

import cleanAddress.generated.address.NodeImpl;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineDefinition;
import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.cleanAddress.EngineDataClass;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;

import java.util.HashMap;

public class DecisionEngineDefinition extends AbstractDeciaEngineDefinition {
    public EngineSignature getSignature() {
        return EngineDataClass.__signature;
    }

    public DecisionEngineDefinition(EngineService[] engineServices) {
        super(engineServices);
        // Runs after super(engineServices), so the nodes are built from the services given to the
        // parent constructor.
        this.createNodes();
    }

    public DecisionEngine createEngine(EngineService... engineServices) {
        return new DecisionEngine(this, engineServices);
    }

    public DecisionEngine createEngine() {
        // Delegates to the varargs overload with an empty service array.
        return this.createEngine(new EngineService[0]);
    }

    private void createNodes() {
        EngineService[] enginesServices = this.getAllServices();
        // Each call replaces nodesMap with a new raw HashMap before it is filled.
        this.nodesMap = new HashMap();
        this.createNodeEntries(enginesServices);
    }

    /**
     * Insertion order here does not set run order; a HashMap keeps none, and
     * DecisionEngine.runNodesInOrder fixes the sequence.
     */
    private void createNodeEntries(EngineService[] enginesServices) {
        NodeImpl node0 = new NodeImpl(enginesServices);
        this.nodesMap.put("address", node0);
        cleanAddress.generated.Preprocessing.NodeImpl node1 = new cleanAddress.generated.Preprocessing.NodeImpl(enginesServices);
        this.nodesMap.put("Preprocessing", node1);
        cleanAddress.generated.State.NodeImpl node2 = new cleanAddress.generated.State.NodeImpl(enginesServices);
        this.nodesMap.put("State", node2);
        // The package name spells spaces as $0020, while the map key keeps the plain name "Errors
        // and warnings" that runNodesInOrder looks up.
        cleanAddress.generated.Errors$0020and$0020warnings.NodeImpl node3 = new cleanAddress.generated.Errors$0020and$0020warnings.NodeImpl(enginesServices);
        this.nodesMap.put("Errors and warnings", node3);
        cleanAddress.generated.Street.NodeImpl node4 = new cleanAddress.generated.Street.NodeImpl(enginesServices);
        this.nodesMap.put("Street", node4);
        cleanAddress.generated.City.NodeImpl node5 = new cleanAddress.generated.City.NodeImpl(enginesServices);
        this.nodesMap.put("City", node5);
        cleanAddress.generated.ZIP.NodeImpl node6 = new cleanAddress.generated.ZIP.NodeImpl(enginesServices);
        this.nodesMap.put("ZIP", node6);
        cleanAddress.generated.State$0020and$0020ZIP.NodeImpl node7 = new cleanAddress.generated.State$0020and$0020ZIP.NodeImpl(enginesServices);
        this.nodesMap.put("State and ZIP", node7);
        cleanAddress.generated.PO$0020Box.NodeImpl node8 = new cleanAddress.generated.PO$0020Box.NodeImpl(enginesServices);
        this.nodesMap.put("PO Box", node8);
        cleanAddress.generated.Fix$0020state$0020name.NodeImpl node9 = new cleanAddress.generated.Fix$0020state$0020name.NodeImpl(enginesServices);
        this.nodesMap.put("Fix state name", node9);
        cleanAddress.generated.Clean$0020address.NodeImpl node10 = new cleanAddress.generated.Clean$0020address.NodeImpl(enginesServices);
        this.nodesMap.put("Clean address", node10);
    }

    /**
     * Mirrors DecisionEngine.createServiceHandler, but initialises the services into this
     * definition instead of into an engine.
     */
    public EngineServiceHandler createServiceHandler(EngineServicesImpl registeredServices) {
        try {
            EngineServiceHandlerImpl.initServicesInDefinition(registeredServices, this);
            return new EngineServiceHandlerImpl(registeredServices);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }
}
