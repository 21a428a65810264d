/*
 * Runs the "Clean address" node once. It creates a new rule engine input from the run context,
 * loads the supplied parameters, clears cleanAddress, executes the rule engine and returns only
 * cleanAddress. Node start and end are reported to the enclosing engine's observer manager around
 * the execution.
 */
package cleanAddress.generated.Clean$0020address;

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
  /**
   * Runs after the inputs are loaded, so any cleanAddress passed in is discarded and the rules
   * start from null.
   */
  protected void initialAction() {
    engineData.put("cleanAddress", null);
  }
  /**
   * Requires an AbstractDeciaEngine whose definition holds a node named "Clean address"; one rule
   * engine is built here and reused by every run.
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    this.node = this.deciaEngine.getDefinition().getNode("Clean address");
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(this.deciaEngine.getServices());
  }
  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException {
    EngineOutput ruleEngineOutput = null;
    RuleEngineInput ruleEngineInput = (RuleEngineInput) ((Engine) ruleEngine).createInput(runContext);
    // Replaces the engine data given to the constructor, so getEngineData reflects the latest run.
    engineData = (EngineData) ruleEngineInput.getData();
    ruleEngineInput.setParameters(inputs);
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    initialAction();
    // If execute throws, nodeEnded is not reported.
    ruleEngineOutput = ruleEngine.execute(ruleEngineInput);
    ((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    Map<String, Object> outputs = new HashMap<String, Object>();
    // Only cleanAddress is returned, even though all three parameters are INOUT; for example,
    // inputs holding only fixStateName yield a map with cleanAddress set to whatever the rules
    // left there.
    outputs.put("cleanAddress", ruleEngineOutput.getData().get("cleanAddress"));
    return outputs;
  }
  public Node getNode() {
    return this.node;
  }
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
