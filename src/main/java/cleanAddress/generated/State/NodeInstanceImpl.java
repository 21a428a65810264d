/*
 * Runs the "State" node once per call. It prepares rule engine input, clears the state result,
 * runs the rules, fills in a default when no rule set a state, and returns only the state value.
 * Observer callbacks on the decision engine bracket the whole run and the default-value step. The
 * engine data field is replaced on each run, so getEngineData reflects the latest run.
 */
package cleanAddress.generated.State;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

/** Class implementing the node instance
 */
public class NodeInstanceImpl implements NodeInstance {
	private EngineData engineData;
	
	private AbstractDeciaEngine deciaEngine; 
	private Node node; 
	private RuleEngine ruleEngine;
	
	public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData data , DeciaEngine deciaEng) {
		// Both casts throw ClassCastException unless the arguments are this package's EngineData
		// and an AbstractDeciaEngine. The engine must also implement DeciaObserverManager for the
		// later casts.
		engineData = (EngineData) data;
		deciaEngine = (AbstractDeciaEngine) deciaEng;
		// The node is looked up by the fixed name "State", matching the name set in NodeImpl.
		node =  deciaEngine.getDefinition().getNode("State");
		ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
	}

	protected void finalAction() {		

// The loop runs once, for i equal to 0; each default value gets its own case inside the try.
for (int i = 0; i < 1; i++) {
	try {
		switch(i) {
		
		
			case 0:
				// Insert default value of state
				if (engineData.state == null) {
					((DeciaObserverManager)deciaEngine).defaultValueStarted(deciaEngine, node , engineData);
					// Reached when state is still null after the rules, for instance when no
					// condition in SEQEngine matched.
					engineData.state = "Error: Invalid State name.";
					((DeciaObserverManager)deciaEngine).defaultValueEnded(deciaEngine, node , engineData);
				}
			    
				
				break;
				
			}
		} catch (EngineExecutionException e) {  
	    	
			((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
	    	// Engine exceptions keep their type. Any other exception is wrapped with an empty
	    	// location array. The observer is told in both cases before the throw.
	    	throw e;
			} 
	    	catch (Exception e) {    
		    	
			((DeciaObserverManager)deciaEngine).exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
		    throw new EngineExecutionException(e, new Location[0]);
			}
	}
}


	/**
	 * Runs after setParameters, so any "state" value passed in is cleared, and only the rules or
	 * the default can set it.
	 */
	protected void initialAction() {

	    
	       
	        // Set Default value
	        engineData.put("state", null);

		}       
	

	public Map<java.lang.String,java.lang.Object> run( 
			Map<java.lang.String,java.lang.Object> inputValues, 
			RunContext  runContext) throws EngineException {
		
		RuleEngineInput eInput = (RuleEngineInput) ruleEngine.createInput(runContext); 
		
		// Swaps in the input's data object so that initialAction, finalAction and the observers
		// work on the data handed to the engine.
		this.engineData = (EngineData) eInput.getData();
		
		eInput.setParameters(inputValues);

    	
    	((DeciaObserverManager)deciaEngine).nodeStarted(deciaEngine, node, this.engineData);
		
    	initialAction();
		
		// Call Rule Engine	
		EngineOutput engineOutput = ruleEngine.execute(eInput);
		
		finalAction();
		
		((DeciaObserverManager)deciaEngine).nodeEnded(deciaEngine, node, this.engineData);

		// Create output of the node
		Map<java.lang.String,java.lang.Object>  outputParams = new HashMap<java.lang.String,java.lang.Object>();
		// Only "state" is returned; the preprocessing record is not part of the output.
		outputParams.put("state",engineOutput.getData().get("state"));
		
		return outputParams;
	}

	public Node getNode() {
		return node;
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}
	

}
