/*
 * Input for one run of the sequential engine: it carries the engine data, an optional execution
 * controller and a working memory. The working memory is wrapped in a StandardWorkingMemory that
 * uses the EqualityUsageService looked up by name on the running engine.
 */
package cleanAddress.generated.Clean$0020address.fastpath;

import cleanAddress.generated.Clean$0020address.EngineData;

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
  
  /**
   * Built lazily from a null collection on the first call. Each later call returns that same
   * instance. The running engine must implement EngineServices for the lookup cast.
   */
  public Collection<Object> getWorkingMemory() {
    if (objects == null) {
      objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null,(EqualityUsageService)((EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
    }
    return objects;
  }
  
  /**
   * Each call wraps the given collection in a new working memory and replaces any earlier one,
   * including one built lazily.
   */
  public void setWorkingMemory(Collection<Object> objects) {
    this.objects = StandardWorkingMemory.createWorkingMemory(objects,(EqualityUsageService)((EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
  }
  
  private ExecutionController _controller;
  
  public ExecutionController getExecutionController() {
    return _controller;
  }
  
  public void setExecutionController(ExecutionController controller) {
    this._controller = controller;
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData engineData, boolean enableStandardObservation) {
  	// A null engineData is replaced with a new EngineData bound to the engine, so the superclass
  	// never receives null.
  	super(engine, (engineData == null) ? new EngineData(engine) : engineData, enableStandardObservation);
    
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
  	// Defaults: fresh engine data and standard observation turned on.
  	this(engine, null, true);
  }
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
  	// The engine data is built from the given run context, so priorExecute will find that context
  	// and raise its engine depth.
  	this(engine, new EngineData(runContext, engine), true);
  }
}
