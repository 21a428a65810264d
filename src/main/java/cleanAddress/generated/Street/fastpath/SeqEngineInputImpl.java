/*
 * Input for one run of the sequential engine, holding the engine data, a working memory and an
 * optional execution controller. The constructors make sure the data is never null by creating an
 * EngineData for the engine when none is given, optionally bound to a run context.
 */
package cleanAddress.generated.Street.fastpath;

import cleanAddress.generated.Street.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {
  
  private StandardWorkingMemory objects;
  private ExecutionController _controller;
  
  /**
   * Created on the first call with no initial objects, using the equality usage service that is
   * looked up by class name. The running engine must implement EngineServices for the cast to
   * succeed.
   */
  public Collection<Object> getWorkingMemory() {
    if (objects == null) {
      objects = StandardWorkingMemory.createWorkingMemory(null, (EqualityUsageService) ((EngineServices) getRunningEngine()).getServiceByName(EqualityUsageService.class.getName()));
    }
    return objects;
  }
  
  public void setWorkingMemory(Collection<Object> objects) {
    // The given collection is wrapped in a new StandardWorkingMemory rather than stored directly.
    this.objects = StandardWorkingMemory.createWorkingMemory(objects, (EqualityUsageService) ((EngineServices) getRunningEngine()).getServiceByName(EqualityUsageService.class.getName()));
  }
  
  public ExecutionController getExecutionController() {
    return _controller;
  }
   
  public void setExecutionController(ExecutionController controller) {
    _controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine,EngineData data, boolean updateData) {
    // A null data argument is replaced by a fresh EngineData built from the engine.
    super(engine,data ==null ? new EngineData(engine) : data,updateData);
  }
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
	 this(engine,(EngineData)null, true);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext rc) {
	  this(engine,new EngineData(rc, engine), true);
}
  
}
