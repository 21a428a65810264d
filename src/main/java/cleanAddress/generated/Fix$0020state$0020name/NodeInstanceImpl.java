package cleanAddress.generated.Fix$0020state$0020name;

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

/**
 * Runs the "Fix state name" node once per call to run. Each call uses a fresh rule-engine input.
 */
public class NodeInstanceImpl implements NodeInstance {

  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;

  /**
   * Create the node instance.
   * @param engineData to associate with the node instance
   * @param engine to associate with the node instance
   */
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) engine;
    // This name must equal NodeImpl's _name.
    this.node = deciaEngine.getDefinition().getNode("Fix state name");
    this.ruleEngine = ((AbstractNode) node).getDefinition().createEngine(deciaEngine.getServices());
  }

  /**
   * Send the initial actions to the rule engine.
   */
  protected void initialAction() {
    // This runs after setParameters, so the rules always start with fixStateName null, even if the
    // caller passed a value.
    engineData.put("fixStateName", null);
  }

  /**
   * Run this node instance.
   * @param parameters for the rule engine
   * @param context used for this node instance
   * @exception EngineException if an exception happens when executing this node instance
   * @return result of this rule engine
   */
  public Map<String, Object> run(Map<String, Object> parameters, RunContext context) throws EngineException {
    RuleEngineInput input = (RuleEngineInput) ruleEngine.createInput(context);
    // The data passed to the constructor is replaced here on every run. initialAction and the
    // observers then work on the input's own data.
    this.engineData = (EngineData) input.getData();
    input.setParameters(parameters);

    ((DeciaObserverManager) deciaEngine).nodeStarted(deciaEngine, node, engineData);

    initialAction();
    EngineOutput out = ruleEngine.execute(input);

    ((DeciaObserverManager) deciaEngine).nodeEnded(deciaEngine, node, engineData);

    Map<String, Object> outMap = new HashMap<String, Object>();
    // Only fixStateName is returned. Changes to preprocessing do not appear in the map.
    outMap.put("fixStateName", out.getData().get("fixStateName"));
    return outMap;
  }

  /**
   * Gets the decision node of this instance.
   * @return the decision node of this instance
   */
  public Node getNode() {
    return node;
  }

  /**
   * Gets the engine data associated to this instance.
   * @return the engine data associated to this instance
   */
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }

}
