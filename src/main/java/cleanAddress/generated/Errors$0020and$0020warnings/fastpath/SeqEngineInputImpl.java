package cleanAddress.generated.Errors$0020and$0020warnings.fastpath;

import cleanAddress.generated.Errors$0020and$0020warnings.EngineData;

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
	 * Gets the {@link Collection} of objects from the working memory.
	 * 
	 * @return the working memory
	 */
	public Collection<Object> getWorkingMemory() {
		// Created lazily and empty, so this never returns null. The running engine must also be
		// EngineServices for the cast to succeed, and its EqualityUsageService decides object
		// equality.
		if (objects == null) {
			objects = StandardWorkingMemory.createWorkingMemory((Collection) null, (EqualityUsageService) ((EngineServices) this
					.getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
		}

		return objects;
	}

	/**
	 * Set the collection of objects in the working memory for the next execution.
	 * 
	 * @param workingMemory
	 *            working memory content
	 */
	public void setWorkingMemory(Collection<Object> workingMemory) {
		// Builds a new working memory each call, which replaces any earlier one or a lazily
		// created one.
		objects = StandardWorkingMemory.createWorkingMemory(workingMemory,
				(EqualityUsageService) ((EngineServices) getRunningEngine())
						.getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));

	}

	/**
	 * Gets the {@link ExecutionController} to be used in case of execution.
	 * 
	 * @return the execution controller
	 */
	public ExecutionController getExecutionController() {
		return _controller;
	}

	/**
	 * Sets the {@link ExecutionController} to be used in case of execution.
	 * 
	 * @param controller
	 *            an execution controller
	 */
	public void setExecutionController(ExecutionController controller) {
		_controller = controller;
	}

	/**
	 * Constructor.
	 * 
	 * @param engine
	 *            the engine processing the data
	 * @param data
	 *            the initial engine execution data; when null, a new one is
	 *            created for the engine
	 * @param autocreationAllowed
	 *            whether automatic creation is allowed
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData data, boolean autocreationAllowed) {
		// A null data argument gets fresh EngineData bound to the engine.
		super(engine, data == null ? new EngineData(engine) : data, autocreationAllowed);
	}

	/**
	 * Constructor.
	 * 
	 * @param engine
	 *            the engine processing the data
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
		// Allows autocreation, unlike the engine's data-taking factory method, which passes false.
		this(engine, (EngineData) null, true);
	}

	/**
	 * Constructor.
	 * 
	 * @param engine
	 *            the engine processing the data
	 * @param aRunContext
	 *            the initial run context
	 */
	public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext aRunContext) {
		// The given run context is wrapped in new EngineData, with autocreation allowed.
		this(engine, new EngineData(aRunContext, engine), true);

	}

}
