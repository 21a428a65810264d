/*
 * Runs the ZIP decision node once for a set of parameters. The constructor finds the node named
 * "ZIP" in the decision engine's definition and creates a rule engine from the node's definition.
 * run creates input for the run context, applies the parameters, clears ZIP and executes the
 * rules. It then sets ZIP to an empty string if no rule set it, and returns a map holding only
 * ZIP. Node start and end are reported to the decision engine along the way.
 */
package cleanAddress.generated.ZIP;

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
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  
  /**
   * Replaced on each run by the fresh input's data, so the constructor's value only lasts until
   * the first run.
   */
  private EngineData engineData;
  private Node node;
  private AbstractDeciaEngine deciaEngine;
  private RuleEngine ruleEngine;
  
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData aEngineData, DeciaEngine aDeciaEngine) {
    engineData = (EngineData) aEngineData;
    deciaEngine =(AbstractDeciaEngine) aDeciaEngine;
    node = deciaEngine.getDefinition().getNode("ZIP");
    // A single rule engine is created here and reused by every call to run.
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }
  
  protected void finalAction() {
	  // Supplies the default: if the rules left ZIP null it becomes "", with notifications before
	  // and after. For example, when no rule fires, run returns ZIP = "". An
	  // EngineExecutionException is reported and rethrown as it is, while any other exception is
	  // reported and wrapped with an empty location array.
	  try { 
     if (engineData.ZIP == null) {
    	 deciaEngine.defaultValueStarted(deciaEngine, node, engineData);
    	 engineData.ZIP = "";
    	 deciaEngine.defaultValueEnded(deciaEngine, node, engineData);
     }
	  } catch (com.ibm.rules.engine.util.EngineExecutionException ee) {
	     	deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, ee, false);
	     	throw ee;
	  } catch (Exception e) {
		  deciaEngine.exceptionRaisedInDefaultValue(deciaEngine, node, e, false);
		  throw new EngineExecutionException(e, new Location[0]);
	  }
  }
  
  protected void initialAction() {
    // Runs after setParameters, so ZIP is null when the rules start.
    engineData.put("ZIP", null);
  }
  
  
  public Map<String,Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
    // Each run gets a new input, and engineData is switched to that input's data before the
    // parameters are applied.
    RuleEngineInput aRuleEngineInput = (RuleEngineInput) ruleEngine.createInput(runContext);
    engineData = (EngineData) aRuleEngineInput.getData();
    aRuleEngineInput.setParameters(parameters);
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    initialAction();
    
    EngineOutput output = ruleEngine.execute(aRuleEngineInput);
    
    finalAction();
    
    deciaEngine.nodeEnded(deciaEngine, node, engineData);
    
    Map<String,Object> ret_values = new HashMap<String,Object>();
    
    // Only ZIP is returned; preprocessing is left out of the result even though its signature
    // marks it INOUT.
    ret_values.put("ZIP", output.getData().get("ZIP"));
    return ret_values;
  }
  
  
  public Node getNode() { 
    return node; 
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData; 
  }
  
}
