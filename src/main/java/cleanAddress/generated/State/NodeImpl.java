/*
 * Describes the "State" decision node to the decision engine: its kind, its sequence hit policy,
 * the rule engine definition that runs it, and which engine parameters it reads and writes. The
 * constructor builds the SEQEngineDefinition, the parameter arrays and the name maps once, and the
 * getters hand out those same objects. createNodeInstance pairs this definition with per-run
 * engine data by creating a NodeInstanceImpl.
 */
package cleanAddress.generated.State;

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

/** Class implementing the definition of the node.
 */
public class NodeImpl extends AbstractNode {

    /**
     * Static, so every NodeImpl shares one kind and one hit policy, both set in the static block
     * below.
     */
    private static NodeKind _kind;
    private static HitPolicy _hitPolicy;
    private String _name;
    private String _comments;
    private EngineDefinition _definition;
    
    private Map<String, String> nodeInputNamesMap;
    private String[ ] nodeInputParameters;
    private String[ ] nodeOutputParameters;
    private Map<String, String> nodeOutputNamesMap;
    
        
    static { 
        // valueOf resolves each constant by its exact name at class load.
        _kind = NodeKind.valueOf("Decision");
        _hitPolicy = HitPolicy.valueOf("sequence");
    }

    public NodeImpl(EngineService[] services) {
        this._name = "State";
        // Each node builds its own definition from the services passed in; NodeInstanceImpl later
        // asks this definition for a rule engine.
        this._definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }

    @Override
    public NodeKind getKind() {
        return _kind;
    }

    @Override
    public HitPolicy getHitPolicy() {
        return _hitPolicy;
    }

    @Override
    public String getName() {
        return _name;
    }

    public String getComments() {
        return _comments;
    }

    public void setComments(String comments) {
        _comments = comments;
    }

    @Override
    public EngineDefinition getDefinition() {
        return  _definition;
    }

    
	@Override
	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size view over the stored array. Calling set on the list
		// changes the node's own input list, and add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] ret = new String[1];
		ret[0] = "preprocessing";
		return ret;
	}
    

	@Override
	public  Map<String,String> getInputNamesMap() {
		// Returns the stored map itself rather than a copy, so callers that change it change the
		// node.
		return this.nodeInputNamesMap;
	}

	@Override
	public NodeInstance createNodeInstance(
			com.ibm.rules.engine.runtime.EngineData engineData,
			DeciaEngine deciaEngine) { 
		// NodeInstanceImpl casts the engine data to this package's EngineData, so it must be that
		// type.
		return new NodeInstanceImpl(engineData,deciaEngine); 
	}

	public Map<String, String> initInputNamesMap()  {
		 Map<String,String> nodeInputNamesMap = new HashMap<String, String>();
		 // Maps the engine parameter name to a display name; the key must match the entry in
		 // initInputParameters.
		 nodeInputNamesMap.put("preprocessing", "Preprocessing");
		return nodeInputNamesMap;
	}
    
	@Override
	public Map<String,String> getOutputNamesMap()  {
		return this.nodeOutputNamesMap;
	}

	public Map<String, String> initOutputNamesMap()  {
		 Map<String,String> nodeOutputNamesMap = new HashMap<String, String>();
		 // The key must match the single entry in initOutputParameters and the key
		 // NodeInstanceImpl.run puts in its result.
		 nodeOutputNamesMap.put("state", "State");
		return nodeOutputNamesMap;
	}	
    
	@Override
	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}
	
	public String[] initOutputParameters() {
		String[] ret= new String[1];
		ret[0] ="state";
		return ret;
	}
    
}
