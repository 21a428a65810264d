/*
 * Runs the "address" input node once per call. Each run builds new EngineData from the supplied
 * inputs. It signals node start and node end to the engine's observer manager around an empty
 * initialAction. It returns a new map whose only entry is the current "address" value.
 */
package cleanAddress.generated.address;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
  private EngineData engineData;
  private AbstractDeciaEngine deciaEngine;
  private Node node;
  private RuleEngine ruleEngine;
  public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Both casts need the concrete runtime types; any other implementation passed in makes the
    // constructor throw ClassCastException.
    this.engineData = (EngineData) engineData;
    this.deciaEngine = (AbstractDeciaEngine) deciaEngine;
    // Finds the node by the name "address" in the engine definition, so the node has to be
    // registered under that exact name.
    this.node = this.deciaEngine.getDefinition().getNode("address");
  }
  
  protected void initialAction() {}
  
  public Map<String, Object> run(Map<String, Object> inputs, RunContext runContext) throws EngineException {
    // Replaces the EngineData passed to the constructor; after run, getEngineData returns the data
    // from this run rather than the original object.
    engineData = new EngineData(runContext, deciaEngine);
    // The inputs are loaded before nodeStarted, so observers already see the run's values when the
    // start event fires.
    engineData.putAll(inputs);
    ((DeciaObserverManager) this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
    // initialAction has an empty body, so nothing happens between the start and end events unless
    // a subclass overrides it.
    initialAction();
    ((DeciaObserverManager) this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
    Map<String, Object> outputs = new HashMap<>();
    // The output is whatever "address" holds after the run; it is null when the inputs did not
    // supply it.
    outputs.put("address", engineData.get("address"));
    return outputs;
  }
  
  public Node getNode() {
    return this.node;
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
}
