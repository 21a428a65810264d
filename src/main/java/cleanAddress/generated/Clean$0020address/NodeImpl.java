/*
 * Describes the "Clean address" decision node. It is a Decision node with sequence hit policy,
 * takes errorsAndWarnings and fixStateName as inputs, and has cleanAddress as its single output.
 * The constructor builds the engine definition and fills the parameter arrays and the maps from
 * parameter names to display labels. createNodeInstance hands out a NodeInstanceImpl that runs the
 * node against given engine data.
 */
package cleanAddress.generated.Clean$0020address;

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

public class NodeImpl extends AbstractNode
{
  /**
   * These two fields are static, so all NodeImpl objects share them; each constructor call writes
   * the same values again.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;
  private String _name;
  private String _comments;
  private EngineDefinition _definition;
  private String[] nodeInputParameters;
  private Map<String, String> nodeInputNamesMap;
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
    this._comments = comments;
  }
  public NodeImpl(EngineService[] engineServices) {
    this._kind = NodeKind.Decision;
    this._hitPolicy = HitPolicy.sequence;
    this._name = "Clean address";
    // Built from the given services; NodeInstanceImpl later creates its rule engine from this
    // definition.
    _definition = new SEQEngineDefinition(engineServices);
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }
  public EngineDefinition getDefinition() {
    return _definition;
  }
  /**
   * Returns a fixed-size view over the array: add or remove throws UnsupportedOperationException,
   * and set writes through to the node's array.
   */
  public List<String> getInputParameters() {
    return Arrays.asList(nodeInputParameters);
  }
  /**
   * The order here fixes the order that getInputParameters reports.
   */
  public String[] initInputParameters() {
    String[] inputParameters = new String[2];
    inputParameters[0] = "errorsAndWarnings";
    inputParameters[1] = "fixStateName";
    return inputParameters;
  }
  /**
   * Keys are parameter names as EngineData knows them, and values are display labels.
   */
  public Map<String, String> initOutputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    result.put("cleanAddress", "Clean address");
    return result;
  }
  public String[] initOutputParameters() {
    String[] outputParameters = new String[1];
    outputParameters[0] = "cleanAddress";
    return outputParameters;
  }
  public Map<String, String> getInputNamesMap() {
    return this.nodeInputNamesMap;
  }
  /**
   * Each call makes a new instance, and each instance creates its own rule engine.
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
    NodeInstanceImpl nodeInstance = new NodeInstanceImpl(engineData, deciaEngine);
    return nodeInstance;
  }
  public Map<String, String> initInputNamesMap() {
    Map<String, String> result = new HashMap<String, String>();
    result.put("errorsAndWarnings", "Errors and warnings");
    result.put("fixStateName", "Fix state name");
    return result;
  }
  public Map<String, String> getOutputNamesMap() {
    return this.nodeOutputNamesMap;
  }
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters);
  }
}
