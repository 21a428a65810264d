/*
 * Describes the "Errors and warnings" decision node: its sequence hit policy, its engine
 * definition, and which parameters go in and come out. The constructor builds the
 * SEQEngineDefinition and then fills the parameter arrays and label maps once, and the getters
 * return them from then on. createNodeInstance pairs a data object with a running engine by
 * creating a NodeInstanceImpl, which looks this node up by the same string held in _name.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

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

public class NodeImpl
    extends AbstractNode
{
    /**
     * Static, so every NodeImpl shares it; only the getter reads it.
     */
    private static NodeKind _kind = NodeKind.Decision;
    public NodeKind getKind()
    {
        return _kind;
    }

    private static HitPolicy _hitPolicy = HitPolicy.sequence;
    public HitPolicy getHitPolicy()
    {
        return _hitPolicy;
    }

    /**
     * NodeInstanceImpl finds this node by this exact string, so the two must change together.
     */
    private String _name = "Errors and warnings";
    public String getName()
    {
        return _name;
    }

    private String _comments;
    public String getComments()
    {
        return _comments;
    }
    public void setComments(String comments)
    {
        _comments = comments;
    }

    private EngineDefinition _definition;
    
    /**
     * The engine definition is created first, then the four init calls fill the fields the getters
     * return; nothing here is usable until construction ends.
     */
    public NodeImpl(EngineService [] services)
    {
        _definition = new SEQEngineDefinition(services);
        nodeInputParameters = initInputParameters();
        nodeOutputParameters = initOutputParameters();
        nodeInputNamesMap = initInputNamesMap();
        nodeOutputNamesMap = initOutputNamesMap();
    }
    
    public EngineDefinition getDefinition()
    {
        return _definition;
    }

	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;

	/**
	 * Arrays.asList gives a fixed-size list backed by the array, so set calls on it write into
	 * nodeInputParameters.
	 */
	public List<String> getInputParameters() {
	    return Arrays.asList(nodeInputParameters);
	}

    public String[] initInputParameters()
    {
        // Seven inputs: every EngineData parameter except errorsAndWarnings, which is the only
        // output.
        String[] inputParameters = new String[7];
        inputParameters[0] = "preprocessing";
        inputParameters[1] = "state";
        inputParameters[2] = "street";
        inputParameters[3] = "city";
        inputParameters[4] = "ZIP";
        inputParameters[5] = "stateAndZIP";
        inputParameters[6] = "POBox";
        return inputParameters;
    }

    public String[] initOutputParameters()
    {
        String[] outputParameters = new String[1];
        outputParameters[0] = "errorsAndWarnings";
        return outputParameters;
    }

	public Map<String, String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	private Map<String, String> nodeInputNamesMap;
	private Map<String, String> nodeOutputNamesMap;

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData decisionObject,
			DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(decisionObject, deciaEngine);
	}
	
    public Map<String, String> initInputNamesMap()
    {
        // Maps each parameter name to a label with spaces; ZIP maps to itself.
        Map<String, String> inputNamesMap = new HashMap<String, String>();
        inputNamesMap.put("preprocessing", "Preprocessing");
        inputNamesMap.put("state", "State");
        inputNamesMap.put("street", "Street");
        inputNamesMap.put("city", "City");
        inputNamesMap.put("ZIP", "ZIP");
        inputNamesMap.put("stateAndZIP", "State and ZIP");
        inputNamesMap.put("POBox", "PO Box");

        return inputNamesMap;
    }

    public Map<String, String> getOutputNamesMap()
    {
        return nodeOutputNamesMap;
    }

    public Map<String, String> initOutputNamesMap()
    {
        Map<String, String> outputNamesMap = new HashMap<String, String>();
        outputNamesMap.put("errorsAndWarnings", "Errors and warnings");

        return outputNamesMap;
    }

	public List<String> getOutputParameters() {
	    return Arrays.asList(nodeOutputParameters);
	}

}
