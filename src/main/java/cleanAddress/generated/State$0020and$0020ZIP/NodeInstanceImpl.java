/*
 * Runs the State and ZIP node once per call to run. It creates a rule engine from the node's
 * definition, passes it the incoming parameters, clears the output, executes the engine and
 * returns stateAndZIP in a new map. The decision engine is told when the node starts and when it
 * ends.
 */
package cleanAddress.generated.State$0020and$0020ZIP;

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

  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  private EngineData engineData;

  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData inputEngineData, DeciaEngine inputEngine) {
    engineData = (EngineData)inputEngineData;
    deciaEngine = (AbstractDeciaEngine)inputEngine;
    node = deciaEngine.getDefinition().getNode("State and ZIP");
    // The engine is created once per instance and reused by every call to run.
    ruleEngine = ((AbstractNode)node).getDefinition().createEngine(deciaEngine.getServices());
  }

  protected void initialAction() {
    // Runs after the parameters are set, so stateAndZIP starts as null in the data the engine
    // executes on.
    engineData.put("stateAndZIP", null);
  }


public Map<String, Object> run(Map<String, Object> parametersMap, RunContext runContext)
                 throws EngineException {
    RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(runContext);
    // Replaces the data given to the constructor, so getEngineData afterwards returns the data of
    // the latest run.
    engineData = (EngineData) input.getData();
    input.setParameters(parametersMap);
    deciaEngine.nodeStarted(deciaEngine, node, engineData);
    initialAction();
    EngineOutput output = ruleEngine.execute(input);
    deciaEngine.nodeEnded(deciaEngine, node, engineData);
    Map<String, Object> outputmap = new HashMap<String, Object>();
    outputmap.put("stateAndZIP", output.getData().get("stateAndZIP"));
    return outputmap;
  }

  public Node getNode() {
    return node;
  }

  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
