/*
 * Runs the "Preprocessing" node once per call to run. It creates a rule-engine input from the run
 * context, loads the caller's parameters and clears the preprocessing output. It then executes the
 * node's rule engine between nodeStarted and nodeEnded notifications and returns only the
 * preprocessing result. The node and its rule engine are looked up once in the constructor and
 * reused on every run.
 */
package cleanAddress.generated.Preprocessing;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The node is looked up by name in the Decia engine's definition. That definition must
		// contain a node named "Preprocessing", and the engine must be an AbstractDeciaEngine.
		this.node = this.deciaEngine.getDefinition().getNode("Preprocessing");
		this.ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(this.deciaEngine.getServices());
	}

	protected void initialAction() {
		this.engineData.put("preprocessing", null);
	}

	public Map<String, Object> run(Map<java.lang.String, java.lang.Object> parametersMap, RunContext runContext)
			throws EngineException {
		RuleEngineInput input = (RuleEngineInput) this.ruleEngine.createInput(runContext);
		// Replaces the engine data given to the constructor with the fresh input's data, so
		// getEngineData reflects the latest run.
		this.engineData = (EngineData) input.getData();
		input.setParameters(parametersMap);
		this.deciaEngine.nodeStarted(this.deciaEngine, this.node, this.engineData);
		// Runs after the parameters are set, so any preprocessing value passed in parametersMap is
		// reset to null before the rules execute.
		initialAction();
		EngineOutput output = this.ruleEngine.execute(input);
		this.deciaEngine.nodeEnded(this.deciaEngine, this.node, this.engineData);
		Map<java.lang.String, java.lang.Object> outputParametersMap = new HashMap<java.lang.String, java.lang.Object>();
		// Only the preprocessing value is copied from the output data; address is not returned
		// even though it is INOUT.
		outputParametersMap.put("preprocessing", output.getData().get("preprocessing"));
		return outputParametersMap;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
