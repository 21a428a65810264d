/*
 * Runs the node's rules once per call to run. run takes a fresh input and data object from the
 * rule engine and loads the caller's values into it. It then resets the aggregate collector,
 * executes the rules, copies the collected strings into errorsAndWarnings, and returns that single
 * output in a new map. Observers are told when the node starts and when it ends.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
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

public class NodeInstanceImpl implements NodeInstance
{
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine)
	{
		this.engineData = (EngineData) engineData;
		this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
		// The name must match NodeImpl._name; the casts throw ClassCastException if the engine or
		// node is of another type.
		this.node = this.deciaEngine.getDefinition().getNode("Errors and warnings");
		this.ruleEngine = ((AbstractNode) this.node).getDefinition().createEngine(
				this.deciaEngine.getServices());
	}
	
	protected void finalAction()
	{
		// If the collector has no result, errorsAndWarnings becomes null rather than an empty
		// list.
		engineData.errorsAndWarnings = engineData.__deciaAggregateVar.getOptionalResult().orElse(null);
	}
	
	protected void initialAction()
	{
	    engineData.__deciaAggregateVar = new com.ibm.rules.engine.runtime.aggregate.Collect<String>();
		// Runs after setParameters, so any errorsAndWarnings passed in is cleared on the data
		// object before the rules execute.
		engineData.put("errorsAndWarnings", null);
	}

	public Map<String, Object> run(Map<String, Object> inputValuesMap, RunContext runContext) throws EngineException 
	{
		RuleEngineInput ruleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
		// Replaces the data object given to the constructor; initialAction and finalAction then
		// act on this per-run object.
		engineData = (EngineData) ruleEngineInput.getData();
		ruleEngineInput.setParameters(inputValuesMap);

		((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);
		

		initialAction();
		EngineOutput engineOutput = ruleEngine.execute(ruleEngineInput);
		finalAction();
		
		((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);

		Map<String, Object> runDecisionOutputValuesMap = new HashMap<String, Object>();

    	// The returned map holds only this one key.
    	runDecisionOutputValuesMap.put("errorsAndWarnings", engineOutput.getData().get("errorsAndWarnings"));

		return runDecisionOutputValuesMap;
	}

    public Node getNode()
    {
        return node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData()
    {
        return engineData;
    }

}
