/*
 * Describes the ZIP decision node: a Decision-kind node with a sequence hit policy whose rules run
 * on a SEQEngineDefinition built from the given services. It takes one input parameter,
 * preprocessing, mapped to the name "Preprocessing", and yields one output, ZIP, mapped to itself.
 * The constructor fills the parameter arrays and name maps once through the init methods, and the
 * getters return them afterwards. createNodeInstance produces a NodeInstanceImpl that executes the
 * node against given engine data.
 */
package cleanAddress.generated.ZIP;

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
  
  private static final NodeKind _kind = NodeKind.Decision;
  private static final HitPolicy _hitPolicy = HitPolicy.sequence;
  /**
   * NodeInstanceImpl looks the node up by this same name in the decision definition.
   */
  private final String _name = "ZIP";
  private String _comments ;
  private EngineDefinition _definition;
  private Map<String,String> nodeInputNamesMap;
  private String[] nodeInputParameters;
  private String[] nodeOutputParameters;
  private Map<String,String> nodeOutputNamesMap;
  
  public NodeKind getKind(){
    return _kind;
  }
  
  public HitPolicy getHitPolicy(){
    return _hitPolicy;
  }
  
  public String getName() {
    return _name;
  }
  
  public String getComments() {
    return _comments;
  }
  
  public void setComments(String commentsToSet) {
    this._comments=commentsToSet;
  }
  
  public NodeImpl (EngineService[] engineServices) {
    _definition = new SEQEngineDefinition(engineServices); 
    // These init methods are public and not final, so a subclass override changes what the
    // constructor stores.
    nodeInputParameters = initInputParameters();
    nodeOutputParameters= initOutputParameters();
    nodeInputNamesMap = initInputNamesMap();
    nodeOutputNamesMap = initOutputNamesMap(); 
    
  }
  
  public EngineDefinition getDefinition(){
    return _definition; 								
  }
  
  
  /**
   * Arrays.asList gives a fixed-size view of the array, so add or remove on the result throws
   * UnsupportedOperationException.
   */
  public List<String> getInputParameters() {
    return Arrays.asList(nodeInputParameters);
  }
  
  
  public String[] initInputParameters() {
  	return new String [] { 
    "preprocessing",   
    };  
  }
  
  public Map<String,String> initOutputNamesMap() {
  	Map<String,String> nodeOutputNamesMap = new HashMap<String,String>();
    nodeOutputNamesMap.put("ZIP", "ZIP"); 
    return nodeOutputNamesMap;
  }
  
  public String[] initOutputParameters() {
  	return new String [] { 
    "ZIP",   
    };   
  }
  
  public Map<String,String> getInputNamesMap() {
    // The stored map itself is returned, so changes made by callers affect this node.
    return nodeInputNamesMap; 
  }
  
  public NodeInstance createNodeInstance(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine aDeciaEngine) {
  	// Each call creates a separate instance with its own rule engine.
  	return new NodeInstanceImpl(engineData,aDeciaEngine); 
  }
  
  public Map<String,String> initInputNamesMap() {
  	Map<String,String> nodeInputNamesMap = new HashMap<String,String>();
    // The key matches the EngineData field name, while the value differs from it in
    // capitalisation.
    nodeInputNamesMap.put("preprocessing", "Preprocessing");
    
    return nodeInputNamesMap;
  }
  
  public Map<String,String> getOutputNamesMap() {
	    return nodeOutputNamesMap; 
	  }
  
  public List<String> getOutputParameters() {
    return Arrays.asList(nodeOutputParameters); 
  }
  
}
