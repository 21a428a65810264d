/*
 * Describes the City decision node. It uses the sequence hit policy and owns its own rule-engine
 * definition, built from the engine services. It takes one input, preprocessing, filled from the
 * node named Preprocessing. It produces one output, city, published under the name City. The
 * constructor fills every array and map, and the getters hand them out. NodeInstanceImpl looks
 * this node up by name and builds its rule engine from getDefinition.
 */
package cleanAddress.generated.City;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
    /**
     * These fields are static, so each constructor call overwrites them; every instance writes the
     * same values, so they stay consistent.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    private Map<String, String> nodeInputNamesMap;
    private String[] nodeInputParameters;
    private String[] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;

    public NodeKind getKind() {
        return _kind;
    }

    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }

    public String getName() {
        return this._name;
    }

    public String getComments() {
        return this._comments;
    }

    public void setComments(String comments) {
        this._comments = comments;
    }

    public NodeImpl(EngineService[] enginesServices) {
        _kind = NodeKind.Decision;
        _hitPolicy = HitPolicy.sequence;
        // Must equal the nodesMap key and the name NodeInstanceImpl passes to getNode.
        this._name = "City";
        // The node's own rule-engine definition receives the same services as the node.
        this._definition = new SEQEngineDefinition(enginesServices);
        this.nodeInputParameters = this.initInputParameters();
        this.nodeOutputParameters = this.initOutputParameters();
        this.nodeInputNamesMap = this.initInputNamesMap();
        this.nodeOutputNamesMap = this.initOutputNamesMap();
    }

    public EngineDefinition getDefinition() {
        return this._definition;
    }

    public List<String> getInputParameters() {
        // Arrays.asList gives a fixed-size list backed by the array: add and remove throw, and set
        // writes through to nodeInputParameters.
        return Arrays.asList(this.nodeInputParameters);
    }

    public String[] initInputParameters() {
        String[] inputParameters = new String[]{"preprocessing"};
        return inputParameters;
    }

    public Map<String, String> initOutputNamesMap() {
        Map<String, String> nodeOutputNamesMap = new HashMap();
        // The rule variable city is published under the node-level name City.
        nodeOutputNamesMap.put("city", "City");
        return nodeOutputNamesMap;
    }

    public String[] initOutputParameters() {
        String[] outputParameters = new String[]{"city"};
        return outputParameters;
    }

    public Map<String, String> getInputNamesMap() {
        return this.nodeInputNamesMap;
    }

    public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        // Each call returns a new instance bound to the given data and engine.
        return new NodeInstanceImpl(engineData, deciaEngine);
    }

    public Map<String, String> initInputNamesMap() {
        Map<String, String> nodeInputNamesMap = new HashMap();
        // The preprocessing parameter is taken from the Preprocessing node's result, which is why
        // that node must run before City.
        nodeInputNamesMap.put("preprocessing", "Preprocessing");
        return nodeInputNamesMap;
    }

    public Map<String, String> getOutputNamesMap() {
        return this.nodeOutputNamesMap;
    }

    public List<String> getOutputParameters() {
        return Arrays.asList(this.nodeOutputParameters);
    }
}
