/*
 * Builds the input object for the sequential engine. It carries the engine data, the working
 * memory and an optional execution controller. All three constructors end in the one that supplies
 * engine data, creating fresh data when none is given. The working memory is wrapped in a
 * StandardWorkingMemory that uses the engine's equality-usage service, which the running engine
 * must expose through EngineServices.
 */
package cleanAddress.generated.PO$0020Box.fastpath;

import cleanAddress.generated.PO$0020Box.EngineData;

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
	  
	  @Override
	  public Collection<Object> getWorkingMemory() {
		    // Creates an empty working memory on first access and reuses it afterwards, so objects
		    // added through the returned collection stay with this input.
		    if (objects == null) {
		      objects = StandardWorkingMemory.createWorkingMemory((Collection) null,
		        (EqualityUsageService)  ((EngineServices) getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
		    }
		    return objects;
	  }
	  
	  /**
	   * Replaces any existing working memory with a new wrapper around the given collection. It
	   * uses the same equality-usage service as the lazy path.
	   */
	  public void setWorkingMemory(Collection<Object> workingMemory) {
		    objects = StandardWorkingMemory.createWorkingMemory(workingMemory,
		    		(EqualityUsageService)  ((EngineServices) getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
	  }
	  
	  @Override
	  public ExecutionController getExecutionController() {
	    return _controller;
	  }
	  public void setExecutionController(ExecutionController executionController) {
	     _controller =  executionController; 
	  }
	  
	  /**
	   * When engineData is null, new engine data bound to the engine is created, so the superclass
	   * never receives null data.
	   */
	  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData engineData, boolean throwExceptionsForInconsistentInput) {
	    super(engine, engineData != null ? engineData : new cleanAddress.generated.PO$0020Box.EngineData(engine), throwExceptionsForInconsistentInput);
	  }

	  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
	    this(engine, (EngineData) null, true);
	  }

	  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
	    this(engine, new cleanAddress.generated.PO$0020Box.EngineData(runContext, engine), true);
	  }

}
