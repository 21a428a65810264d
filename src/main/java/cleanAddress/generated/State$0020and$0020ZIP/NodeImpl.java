/*
 * Describes the decision node named State and ZIP to the decision runtime: a node with a sequence
 * hit policy that reads preprocessing and writes stateAndZIP. The constructor builds its
 * SEQEngineDefinition from the given services and fills the parameter arrays and display-name maps
 * once. createNodeInstance pairs the node with the data for one run in a NodeInstanceImpl.
 */
package cleanAddress.generated.State$0020and$0020ZIP;

import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.HitPolicy;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.NodeKind;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.runtime.EngineDefinition;
import com.ibm.rules.engine.service.EngineService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NodeImpl extends AbstractNode {

  /**
   * Static, so every constructor call writes the same two values, which all instances share.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;

  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String, String> nodeInputNamesMap;
  private Map<String, String> nodeOutputNamesMap;

  public NodeKind getKind() {
    return _kind;
  }

  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String comments_) {
    _comments = comments_;
  }

  public NodeImpl(EngineService[] engineServices) {
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    _name = "State and ZIP";
    // NodeInstanceImpl reaches this definition through getDefinition and asks it for the node's
    // rule engine.
    _definition = new SEQEngineDefinition(engineServices);
    
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }

  public EngineDefinition getDefinition() {
    return _definition;
  }

public List<String> getInputParameters() {
  // Returns a fixed-size list backed by the array, so callers cannot add or remove entries.
  return Arrays.asList(nodeInputParameters);
}

public String[] initInputParameters() {
  String[] inputParams = {
    "preprocessing"
  };
  return inputParams;
}

/**
 * Maps each output parameter name to its display label, here stateAndZIP to State and ZIP.
 */
public Map<String, String> initOutputNamesMap() {
  Map<String, String> outputNamesMap = new HashMap<String, String>();
  outputNamesMap.put("stateAndZIP", "State and ZIP");
  return outputNamesMap;
}

public String[] initOutputParameters() {
  String[] outputParams = {
    "stateAndZIP"
  };
  return outputParams;
}

public Map<String, String> getInputNamesMap() {
  return nodeInputNamesMap;
}

public List<String> getOutputParameters() {
  return Arrays.asList(nodeOutputParameters);
}

/**
 * NodeInstanceImpl casts this data to EngineData, so it must be this package's EngineData class.
 */
public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData,
                DeciaEngine deciaEngine) {
  return new NodeInstanceImpl(engineData, deciaEngine);
}

public Map<String, String> initInputNamesMap() {
  Map<String, String> inputNamesMap = new HashMap<String, String>();
  inputNamesMap.put("preprocessing", "Preprocessing");
  return inputNamesMap;
}

public Map<String, String> getOutputNamesMap() {
  return nodeOutputNamesMap;
}

}
