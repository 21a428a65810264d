/*
 * Input for the sequential engine: it carries the engine data, working memory and execution
 * controller. Every constructor ends in the three-argument one, which creates a fresh EngineData
 * when none is given. The working memory is a StandardWorkingMemory built with the running
 * engine's equality service, looked up by name.
 */
package cleanAddress.generated.State.fastpath;

import cleanAddress.generated.State.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {
	
	  /**
	   * Null until the first get or set.
	   */
	  private StandardWorkingMemory objects;
	  private ExecutionController _controller;
	public Collection<Object> getWorkingMemory() {
		  // The first read creates an empty working memory, so repeated reads return the same
		  // instance.
		  if (this.objects == null) {
			 this.objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>)null,(EqualityUsageService) (((EngineServices) this.getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService")));
		  }
            return this.objects;
    }

    /**
     * Each call wraps the given collection in a new working memory, replacing any earlier one.
     */
    public void setWorkingMemory(Collection<Object> objects) {
    	this.objects = StandardWorkingMemory.createWorkingMemory(objects,(EqualityUsageService) (((EngineServices) this.getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService")));
    }

	public ExecutionController getExecutionController() {
		  return _controller; 
	  }

	  public void setExecutionController(ExecutionController aController) {
		  _controller = aController; 
	  }
	  
	/**
	 * A null data argument is replaced by a new EngineData for this engine; createWM is passed on
	 * unchanged.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data,boolean createWM) {
		super(engine,( data == null?new EngineData(engine):data),createWM);
	}


	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		this(engine,(EngineData) null,true);
	}

	/**
	 * The run context is wrapped in new engine data, so the engine can read its depth and
	 * observers in priorExecute.
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext contextData) {
		this(engine,new EngineData(contextData,engine),true);
	}
}
