/*
 * Describes the decision node named "Street": a Decision node with the sequence hit policy. It
 * takes one input, preprocessing, and gives one output, street, each mapped to a node name. Its
 * definition is a SEQEngineDefinition built from the services passed in. createNodeInstance
 * creates the NodeInstanceImpl that runs the node against a value table.
 */
package cleanAddress.generated.Street;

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

public class NodeImpl extends AbstractNode  {

	/**
	 * Static, so every constructor call writes kind and hit policy again, and all instances share
	 * them.
	 */
	private static NodeKind _kind;
	private static HitPolicy _hitPolicy;
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private Map<String,String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String,String> nodeOutputNamesMap;

	public NodeKind getKind() {
		return _kind;
	}
	public HitPolicy getHitPolicy() {
		return _hitPolicy;
	}
	public String getName() {
		return _name;
	}
	public String getComments() {
		return _comments;
	}
	public void setComments(String comments) {
		this._comments = comments;
	}

	public NodeImpl(EngineService[] services) {
		super();
		_kind = NodeKind.Decision;
		_hitPolicy = HitPolicy.sequence;
		_name = "Street";

		// Each node builds its own engine definition from the given services.
		this._definition = new SEQEngineDefinition(services);
		
		// The parameter arrays and name maps are built once here, and the getters hand out these
		// same objects.
		this.nodeInputParameters = initInputParameters();
		this.nodeOutputParameters = initOutputParameters();
		this.nodeInputNamesMap = initInputNamesMap();
		this.nodeOutputNamesMap = initOutputNamesMap();
	}

	public EngineDefinition getDefinition() {
		return this._definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList returns a fixed-size view of the array, so callers cannot add or remove
		// parameters.
		return Arrays.asList(nodeInputParameters);
	}

	public String[] initInputParameters() {
		String inputParameters[] = new String[1];
		inputParameters[0] = "preprocessing";
		return inputParameters;
	}
	/**
	 * Maps the output parameter street to the node name "Street".
	 */
	public Map<String,String> initOutputNamesMap() {
		Map<String,String> map = new HashMap<String,String>();
		map.put("street","Street");
		return map;
	}
	public String[] initOutputParameters() {
		String outputParameters[] = new String[1];
		outputParameters[0] = "street";
		return outputParameters;
	}

	public Map<String,String> getInputNamesMap() {
		return this.nodeInputNamesMap;
	}

	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData valueTable,DeciaEngine engine) {
		return new NodeInstanceImpl(valueTable,engine);
	}

	/**
	 * Maps the input parameter preprocessing to the node name "Preprocessing".
	 */
	public Map<String,String> initInputNamesMap() {
		Map<String,String> map = new HashMap<String,String>();
		map.put("preprocessing","Preprocessing");
		return map;
	}

	public Map<String,String> getOutputNamesMap() {
		return this.nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(nodeOutputParameters);
	}

}
