/*
 * Runs the Street node once inside a decision engine. The constructor finds the node by name and
 * creates its rule engine from the decision engine's services. run builds an input from the run
 * context, sets the given parameters and notifies nodeStarted. It then clears street, executes the
 * rules, notifies nodeEnded and returns only street.
 */
package cleanAddress.generated.Street;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.Engine;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
	/**
	 * Set from the constructor's value table, then replaced in run by the data of the newly
	 * created input.
	 */
	private EngineData engineData;
	private AbstractDeciaEngine deciaEngine;
	private Node node;
	private RuleEngine ruleEngine;

	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData valueTable, DeciaEngine  engine) {
		this.engineData = (EngineData) valueTable;
		this.deciaEngine = (AbstractDeciaEngine) engine;
		this.node = this.deciaEngine.getDefinition().getNode("Street");
		// Each node instance creates its own rule engine.
		this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
	}

	protected void initialAction() {
		 // Runs after setParameters, so any street value passed among the inputs is cleared before
		 // the rules execute.
		 engineData.put("street", null);
	}

	public Map<String, Object> run(Map<String, Object> inputParameters,RunContext context)  throws EngineException {
			// A new input is created on each call, so each run starts from fresh engine data.
			RuleEngineInput inData = (RuleEngineInput) ((Engine) this.ruleEngine).createInput(context);
			engineData = (EngineData) ((EngineInput) inData).getData();
			((EngineInput) inData).setParameters(inputParameters);

			((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine,this.node,engineData); 
			initialAction();
			EngineOutput out = this.ruleEngine.execute(inData);
			((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine,this.node,engineData);
			Map<String, Object> returnedValues = new HashMap<String, Object>();
			// Only street is read back from the output data; preprocessing is not returned, even
			// though it is INOUT.
			returnedValues.put("street",out.getData().get("street"));
		
		return returnedValues;
	}
	public Node getNode() {
		return this.node;
	}
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}
}
