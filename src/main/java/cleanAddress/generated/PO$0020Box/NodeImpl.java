/*
 * Describes the decision node named "PO Box" to the decision engine: it reads the preprocessing
 * record and yields the POBox value. It also owns the SEQEngineDefinition that NodeInstanceImpl
 * uses to build a rule engine. The constructor fills the parameter arrays and display-name maps
 * once, and the getters hand those same objects back.
 */
package cleanAddress.generated.PO$0020Box;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {
	// Static declarations
	private static NodeKind _kind=NodeKind.Decision;
	private static com.ibm.rules.engine.decia.runtime.HitPolicy _hitPolicy=HitPolicy.sequence;
	// Class declarations
	private String _name;
	private String _comments;
	private EngineDefinition _definition;
	private Map<String,String> nodeInputNamesMap;
	private String[] nodeInputParameters;
	private String[] nodeOutputParameters;
	private Map<String,String> nodeOutputNamesMap;

	public com.ibm.rules.engine.decia.runtime.NodeKind getKind() {
		return _kind;
	}

	public com.ibm.rules.engine.decia.runtime.HitPolicy getHitPolicy() {
		return _hitPolicy;
	}

	public String getName() {
		return _name;
	}

	public String getComments() {
		return _comments;
	}

	public void setComments(String value) {
		_comments=value;
	}

	public NodeImpl(EngineService[] _services) {
		// NodeInstanceImpl looks the node up by this exact name, so the two strings must stay
		// equal.
		this._name="PO Box";
		// The definition, and with it the rule array and service handler, is created once per node
		// with the services passed in.
		this._definition=new SEQEngineDefinition(_services);
		this.nodeInputParameters=initInputParameters();
		this.nodeOutputParameters=initOutputParameters();
		this.nodeInputNamesMap=initInputNamesMap();
		this.nodeOutputNamesMap=initOutputNamesMap();
	}

	public com.ibm.rules.engine.runtime.EngineDefinition getDefinition() {
		return _definition;
	}

	public List<String> getInputParameters() {
		// Arrays.asList gives a fixed-size list backed by the array, so callers can overwrite
		// entries but cannot add or remove them.
		return Arrays.asList(this.nodeInputParameters);
	}

	public String[] initInputParameters() {
		String[] initNodeInputParameters=new String[1];
		initNodeInputParameters[0]="preprocessing";
		return initNodeInputParameters;
	}

	/**
	 * Maps the engine parameter name to the label shown for it; initInputNamesMap does the same
	 * for preprocessing.
	 */
	public Map<String,String> initOutputNamesMap() {
		Map<String,String> out=new java.util.HashMap<String,String>();
		out.put("POBox","PO Box");
		return out;
	}

	public String[] initOutputParameters() {
		String[] initNodeOutputParameters=new String[1];
		initNodeOutputParameters[0]="POBox";
		return initNodeOutputParameters;
	}

	public Map<String,String> getInputNamesMap() {
		return nodeInputNamesMap;
	}

	/**
	 * A new instance is made for each call, bound to the given engine data and engine; the node
	 * itself keeps no per-run state.
	 */
	public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData , DeciaEngine deciaEngine) {
		return new NodeInstanceImpl(engineData , deciaEngine);
	}

	public Map<String,String> initInputNamesMap() {
		Map<String,String> out=new java.util.HashMap<String,String>();
		out.put("preprocessing","Preprocessing");
		return out;
	}

	public Map<String,String> getOutputNamesMap() {
		return nodeOutputNamesMap;
	}

	public List<String> getOutputParameters() {
		return Arrays.asList(this.nodeOutputParameters);
	}
}
