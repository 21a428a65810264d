/*
 * Builds the engine input: the engine data, a working memory that is created lazily, and an
 * optional execution controller. Each constructor ends in the three-argument one, which creates
 * new EngineData for the engine when none is supplied. The working memory always wraps the
 * equality-usage service that is looked up by name on the running engine.
 */
package cleanAddress.generated.Fix$0020state$0020name.fastpath;

import cleanAddress.generated.Fix$0020state$0020name.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput {

	// WorkingMemory
	private StandardWorkingMemory objects;

	public Collection<Object> getWorkingMemory() {
		// On the first call, creates an empty working memory; the running engine must also be an
		// EngineServices for the cast to succeed.
		if (objects == null)
			objects = StandardWorkingMemory.createWorkingMemory((Collection) null, ((EqualityUsageService) ((EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService")));

		return objects;
	}

	public void setWorkingMemory(Collection<Object> workingMemory) {
		// Each call builds a new wrapper around the given collection and replaces any earlier
		// working memory.
		objects = StandardWorkingMemory.createWorkingMemory(workingMemory, ((EqualityUsageService) ((EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService")));
	}

	// ExecutionController
	private ExecutionController _controller;

	public ExecutionController getExecutionController() {
		return _controller;
	}

	public void setExecutionController(ExecutionController controller) {
		_controller = controller;
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean engineCreateData) {
		// Null data is replaced by new EngineData bound to the engine.
		super(engine, data == null ? new EngineData(engine) : data, engineCreateData);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// Passes null data with the flag true, so the constructor above creates the data.
		this(engine, null, true);
	}

	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
		// The new EngineData carries the run context, and the flag marks it as engine-created.
		this(engine, new EngineData(runContext, engine), true);
	}
}
