/*
 * Describes the "Fix state name" decision node to the decision engine: a Decision node with
 * sequence hit policy, one input parameter (preprocessing) and one output (fixStateName). Each
 * parameter name is mapped to a display label. The constructor builds an SEQEngineDefinition from
 * the given services. NodeInstanceImpl instances, made through createNodeInstance, look the node
 * up by name and use that definition to create their rule engine.
 */
package cleanAddress.generated.Fix$0020state$0020name;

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
   * These two are static but assigned in the constructor, so all instances share them; each
   * construction writes the same values again.
   */
  private static NodeKind _kind;
  private static HitPolicy _hitPolicy;

  private String _name;
  private String _comments;
  private EngineDefinition _definition;

  private java.util.Map<String, String> nodeInputNamesMap;

  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;

  private java.util.Map<String, String> nodeOutputNamesMap;

  @Override
  public NodeKind getKind() {
    return _kind;
  }

  @Override
  public HitPolicy getHitPolicy() {
    return _hitPolicy;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getComments() {
    return _comments;
  }

  public void setComments(String _comments) {
    this._comments = _comments;
  }

  public NodeImpl(EngineService[] services) {
    super();
    _kind = NodeKind.Decision;
    _hitPolicy = HitPolicy.sequence;
    this._name = "Fix state name";
    // Built eagerly, once per NodeImpl. The definition's constructor also creates its engine
    // service handler, so failures there surface here.
    this._definition = new SEQEngineDefinition(services);
    this.nodeInputParameters = initInputParameters();
    this.nodeOutputParameters = initOutputParameters();
    this.nodeInputNamesMap = initInputNamesMap();
    this.nodeOutputNamesMap = initOutputNamesMap();
  }

  @Override
  public EngineDefinition getDefinition() {
    return _definition;
  }

  @Override
  public List<String> getInputParameters() {
      // Arrays.asList returns a fixed-size view backed by the array, so calling add or remove on
      // the result throws UnsupportedOperationException.
      return Arrays.asList(nodeInputParameters);
  }

  @Override
  public List<String> getOutputParameters() {
      return Arrays.asList(nodeOutputParameters);
  }

  public Map<String, String> getInputNamesMap() {
    return nodeInputNamesMap;
  }

  public Map<String, String> getOutputNamesMap() {
    return nodeOutputNamesMap;
  }

  /**
   * Create the node instance.
   * @param engineData to associate with the node instance
   * @param engine to associate with the node instance
   * @return the node instance created
   */
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine engine) {
    return new NodeInstanceImpl(engineData, engine);
  }

  public String[] initInputParameters() {
    return new String[]{"preprocessing"};
  }

  public Map<String, String> initInputNamesMap() {
    Map<String, String> mapInputNames = new HashMap<String, String>();
    // Keys are the ruleset parameter names used in EngineData; values are the labels, e.g.
    // "preprocessing" maps to "Preprocessing".
    mapInputNames.put("preprocessing", "Preprocessing");
    return mapInputNames;
  }

  public String[] initOutputParameters() {
    return new String[]{"fixStateName"};
  }

  public Map<String, String> initOutputNamesMap() {
    Map<String, String> mapOutputNames = new HashMap<String, String>();
    mapOutputNames.put("fixStateName", "Fix state name");
    return mapOutputNames;
  }

}
