/*
 * Describes one node of a decision graph: a node named "address" of kind InputData with a sequence
 * hit policy. Its only input and its only output are both the parameter "address", and each is
 * mapped to the same name. The constructor builds the parameter arrays and name maps once, and the
 * getters return them afterwards. For each run, createNodeInstance hands the engine data and the
 * engine to a new NodeInstanceImpl.
 */
package cleanAddress.generated.address;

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
   * Static, so all instances share the value; each constructor call writes the same constant into
   * it, and the same holds for _hitPolicy.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;
  /**
   * Filled once by initInputNamesMap in the constructor; getInputNamesMap returns this map itself,
   * so a caller that changes it affects every later call.
   */
  private Map<String, String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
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
  
  public void setComments(String comments) {
    _comments = comments;
  }
  
  /**
   * The four init calls run here, before any getter can be used; a getter called on an instance
   * built some other way would see null.
   */
  public NodeImpl(EngineService[] services) {
    _kind = NodeKind.InputData;
    _hitPolicy = HitPolicy.sequence;
    _name = "address";
    nodeInputParameters = initInputParameters();
    nodeOutputParameters = initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap();
  }
  
  public EngineDefinition getDefinition() {
    return _definition;
  }
  
  public List<String> getInputParameters() {
    // Arrays.asList returns a fixed-size view backed by the array, so set writes through to
    // nodeInputParameters, and add or remove throws UnsupportedOperationException.
    return Arrays.asList(nodeInputParameters);
  }
  
  public String[] initInputParameters() {
    String[] result = new String[1];
    result[0] = "address";
    return result;
  }
  
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> __OutputNamesMap = new HashMap<>();
    // Maps "address" to itself, so the node's output name and the parameter name are the same
    // string.
    __OutputNamesMap.put("address", "address");
    return __OutputNamesMap;
  }
  
  public String[] initOutputParameters() {
    String[] result = new String[1];
    result[0] = "address";
    return result;
  }
  
  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    // Each call creates a new instance tied to the given engine data and engine; nothing is cached
    // between runs.
    return new NodeInstanceImpl(engineData, deciaEngine);
  }
  
  public Map<String, String> initInputNamesMap() {
    Map<String, String> __InputNamesMap = new HashMap<>();
    // Identity mapping for the input side as well, matching the single entry in
    // initInputParameters.
    __InputNamesMap.put("address", "address");
    return __InputNamesMap;
  }
  
  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }
  
  public List<String> getOutputParameters() {
    // Like getInputParameters, this returns a fixed-size view that writes through to
    // nodeOutputParameters.
    return Arrays.asList(nodeOutputParameters);
  }
}
