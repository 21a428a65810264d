/*
 * Runs one pass of the PO Box node: it builds a rule engine from the node's definition, feeds it
 * the caller's parameters and returns only the POBox result. The decision engine's observers are
 * told when the node starts and when it ends, around the rule execution.
 */
package cleanAddress.generated.PO$0020Box;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	// Class declarations
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData , com.ibm.rules.engine.decia.runtime.DeciaEngine deciaEngine) {
		this.engineData=(EngineData)engineData;
		this.deciaEngine=(AbstractDeciaEngine)deciaEngine;
		// The node is found by name in the decision engine's definition, and its engine definition
		// makes a fresh rule engine with the decision engine's services.
		this.node=this.deciaEngine.getDefinition().getNode("PO Box");
		this.ruleEngine=(((AbstractNode)this.node).getDefinition()).createEngine(this.deciaEngine.getServices());
	}

	protected void initialAction() {
		// Clears POBox before the rules run, so a value left from an earlier run is not returned
		// when no rule fires.
		engineData.put("POBox",null);
	}

	public java.util.Map<String,Object> run(Map<String,Object> params , RunContext runContext) throws EngineException {
		RuleEngineInput ruleEngineInput=(RuleEngineInput)(ruleEngine.createInput(runContext));
		// The engine data from the constructor is replaced with the input's own data, so the
		// observers and initialAction below work on the object the rules will see.
		this.engineData=(EngineData)ruleEngineInput.getData();
		ruleEngineInput.setParameters(params);
		((DeciaObserverManager)(deciaEngine)).nodeStarted(deciaEngine,node,engineData);
		initialAction();
		EngineOutput engineOutput=ruleEngine.execute(ruleEngineInput);
		((DeciaObserverManager)(deciaEngine)).nodeEnded(deciaEngine,node,engineData);
		Map<String,Object> output=new HashMap<String,Object>();
		// Only POBox is copied into the result map; preprocessing is not returned.
		output.put("POBox",engineOutput.getData().get("POBox"));
		return output;
	}

	public Node getNode() {
		return node;
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}
}
