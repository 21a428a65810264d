package cleanAddress.generated.Errors$0020and$0020warnings.fastpath;

import cleanAddress.generated.Errors$0020and$0020warnings.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.decia.runtime.impl.DeciaEngineExecutionControllerFactory;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.SequentialEngine;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.RuleGroup;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier
		implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {

	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	protected Collection<Object> wm;
	protected ExecutionController _controller;
	protected RuleGroup group;

	protected int ruleCounter;


	protected boolean stop;


	protected String stopMessage;

	public int beforeEngineDepth;

	public final EngineServiceHandler serviceHandler;

	/**
	 * Gets the {@link RuleEngineDefinition} of the engine
	 * 
	 * @return the engine definition
	 */
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	/**
	 * Gets the state of the engine. A running engine is ONGOING, a not running
	 * engine is STOPPED.
	 * 
	 * @return the engine state
	 */

	public EngineState getState() {
		// Derived only from the stop flag.
		if (!isEngineStopped()) {
			return EngineState.ONGOING;
		} else {
			return EngineState.STOPPED;
		}
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition ruleModel, EngineService[] services) {
		super(ruleModel, services);
		_definition = ruleModel;
		this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped, so insert, retract, retractAll and stop throw
		// IllegalStateException until priorExecute clears this flag.
		stop = true;

		// Runs during construction, after the super constructor has set engineServices but before
		// subclass field initializers. The handler is final, so it is built once per engine
		// instance.
		serviceHandler = ((EngineServiceHandlerFactory) this).createServiceHandler(engineServices);
	}

	/**
	 * Add a message to the current trace
	 * 
	 * @param aMessage
	 *            the trace message
	 */
	public void note(String aMessage) {
		note(this, aMessage);
	}

	/**
	 * Gets the stop message of engine.
	 * 
	 * @return the stop message
	 */
	public String getStopMessage() {
		return stopMessage;

	}

	/**
	 * Stepwise execution is not supported on this engine.
	 * 
	 * @return always null
	 */
	public RuleEngineOutput stepOneRule() {

		return null;

	}

	/**
	 * Does nothing on this engine.
	 */
	public void updateGeneratorsElement(Object o) {
	}

	/**
	 * Used to create a {@link RuleEngineInput} for this engine.
	 * 
	 * @return {@link RuleEngineInput} to be used as input to this engine
	 */
	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	/**
	 * Used to create a {@link RuleEngineInput} for this engine.
	 * 
	 * @param data
	 *            engine data to be used as input to this engine
	 * @return {@link RuleEngineInput} to be used as input to this engine
	 */
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}

	/**
	 * Used to create a {@link RuleEngineInput} for this engine.
	 * 
	 * @param aRunContext
	 *            the run context to be used as input to this engine
	 * @return {@link RuleEngineInput} to be used as input to this engine
	 */
	public RuleEngineInput createRuleEngineInput(RunContext aRunContext) {

		return new SeqEngineInputImpl(this, aRunContext);
	}

	/**
	 * Does nothing on this engine.
	 */
	public void updateData() {
	}

	/**
	 * Does nothing on this engine.
	 */
	public void updateGenerators() {
	}

	/**
	 * Does nothing on this engine.
	 */
	public void updateGenerator(Object aCtx) {
	}

	/**
	 * Gets rule instance.
	 * 
	 * @param rule
	 *            rule to execute
	 * @return the rule instance, or null if the execution controller stops the
	 *         execution
	 */
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] variables) {

		// With no controller the instance is always returned and the stop flag is left unchanged.
		RuleInstanceImpl ruleinstance = new RuleInstanceImpl(rule, engineData, variables);

		if (_controller != null) {
			// Every rule instance asks the controller, and its answer replaces the stop flag. A
			// controller that is not a DeciaController fails here with ClassCastException. A true
			// answer records the controller's message and returns null, so callers must skip
			// firing that rule.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ruleinstance, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ruleinstance);
				return null;
			}
		}

		return ruleinstance;
	}

	/**
	 * Gets rule instance.
	 * 
	 * @param rule
	 *            rule to execute
	 * @param obj1
	 *            rule variable instance
	 * @return the rule instance, or null if the execution controller stops the
	 *         execution
	 */
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object obj1) {

		// Wraps the single rule variable into a one-element array so both overloads share one
		// path.
		Object[] variables = new Object[1];
		variables[0] = obj1;

		return getRuleInstance(rule, variables);

	}

	/**
	 * Gets rule instance.
	 * 
	 * @param rule
	 *            rule to execute
	 * @param obj1
	 *            rule variable instance
	 * @param obj2
	 *            rule variable instance
	 * @return the rule instance, or null if the execution controller stops the
	 *         execution
	 */
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object obj1, Object obj2) {

		// Keeps variable order: obj1 at index 0, obj2 at index 1.
		Object[] variables = new Object[2];
		variables[0] = obj1;
		variables[1] = obj2;

		return getRuleInstance(rule, variables);
	}

	/**
	 * Get the current working memory of the engine
	 * 
	 * @return the collection of objects of the working memory
	 */
	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	/**
	 * Inserts an object into the working memory of the engine.
	 * 
	 * @param object
	 *            object to be inserted in working memory
	 */
	public void insert(Object object) {
		// Working memory changes are only allowed between priorExecute and afterExecute or stop.
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		getWorkingMemory().add(object);
		objectInserted(this, object);
	}

	/**
	 * Updates are ignored by this engine.
	 * 
	 * @param object
	 *            object to be updated in working memory
	 */
	public void update(Object object) {

	}

	/**
	 * Creates the {@link EngineServiceHandler} of this engine after initializing
	 * the services in it.
	 * 
	 * @param servicesImpl
	 *            the engine service implementation
	 * @return the engine service handler implementation
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(servicesImpl, this);
			return new EngineServiceHandlerImpl(servicesImpl);
		} catch (EngineServiceRuntimeException ioe) {
			// Rethrown unchanged so it is not wrapped a second time. Any other failure is wrapped
			// with the cause attached.
			throw ioe;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	/**
	 * Not supported on this engine; always throws.
	 * 
	 * @param aRuleEngineInput
	 *            the execution input
	 * @return never returns
	 */

	public RuleEngineOutput executeFirstRule(RuleEngineInput aRuleEngineInput) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	/**
	 * Gets engine data.
	 * 
	 * @return the data internal to engine
	 */
	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	/**
	 * Returns the engine state: running or not running.
	 * 
	 * @return if engine is stopped
	 */

	public boolean isEngineStopped() {
		return stop;
	}

	/**
	 * Retracts all objects that belong to the working memory of the engine.
	 * 
	 */
	public void retractAll() {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}
		Collection workingMemory = getWorkingMemory();

		// Skips clearing when no working memory was set, but observers are still told that all
		// objects were retracted.
		if (workingMemory != null) {
			workingMemory.clear();
		}

		allObjectsRetracted(this);
	}

	/**
	 * Method called at the end of the execution. Notifies the observers and marks
	 * the engine as stopped.
	 * 
	 * @param aInput
	 *            the execution input
	 */
	public void afterExecute(RuleEngineInput aInput) {
		// Observers are notified while the engine still reports ONGOING. It is marked stopped only
		// afterwards.
		executionEnded(this, aInput);
		stop = true;

	}

	/**
	 * Forces the engine to stop with a message
	 * 
	 * @param stopMessage
	 *            message to append to trace
	 * 
	 */
	public void stop(String stopMessage) {
		// Stopping twice throws. The flag and message are set before observers are notified.
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}

		stop = true;
		this.stopMessage = stopMessage;

		engineStopped(this, stopMessage);
		// Always ends by throwing StopException, which unwinds the current execution.
		throw new StopException(stopMessage);

	}

	/**
	 * Removes an object from the working memory of the engine.
	 * 
	 * @param object
	 *            object to be retracted from working memory
	 */
	public void retract(Object object) {
		if (stop) {
			throw new IllegalStateException("Engine not running");
		}

		getWorkingMemory().remove(object);

		objectRetracted(this, object);
	}

	/**
	 * Returns this engine.
	 * 
	 * @return the Engine.
	 */
	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * Prepares the execution: services, run context depth, observers, data,
	 * working memory and execution controller.
	 * 
	 * @param inputEngineImpl
	 *            the engine input
	 */
	public void priorExecute(RuleEngineInput inputEngineImpl) {

		// Cleared first, so everything later in preparation sees a running engine.
		stop = false;

		EngineServiceHandler.initDependantServices(this);

		// A value of -1 means there was no run context. Otherwise it keeps the depth before the
		// increment: a context at depth 0 records 0 and moves to 1 for nested engines.
		beforeEngineDepth = -1;
		if (inputEngineImpl.getData().getRunContext() != null) {
			beforeEngineDepth = ((RunContextImpl) inputEngineImpl.getData().getRunContext()).getEngineDepth();
			((RunContextImpl) inputEngineImpl.getData().getRunContext()).incrementEngineDepth();
			// Observers are copied from the run context only when one exists.
			this.delegate.setObservers(
					((AbstractObservable) inputEngineImpl.getData().getRunContext()).getObservers(statementObserverClass),
					statementObserverClass);
			this.delegate.setObservers(
					((AbstractObservable) inputEngineImpl.getData().getRunContext()).getObservers(evaluationObserverClass),
					evaluationObserverClass);
		}

		// Called even when the run context is null.
		initRunContextAsObservable(inputEngineImpl.getData().getRunContext());
		executionStarted(this, inputEngineImpl);
		// Input data must be this package's EngineData or the cast throws ClassCastException.
		engineData = (EngineData) inputEngineImpl.getData();
		// The input must be an EngineWithWorkingMemoryInput whose working memory is a
		// StandardWorkingMemory.
		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) inputEngineImpl).getWorkingMemory());
		// The controller may be null, which disables the per-rule stop check in getRuleInstance.
		this._controller = inputEngineImpl.getExecutionController();
	}

	/**
	 * Allows the rule engine to test is over and if it should stop
	 * @return if over
	 */
	public boolean isOver() {
		return false;
	}

	/**
	 * Resets the rule counter and the dependant services.
	 */
	public void reset() {

		// Leaves the working memory and the stop flag as they are.
		ruleCounter = 0;

		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> workingMemory) {
		wm = workingMemory;

	}

}
