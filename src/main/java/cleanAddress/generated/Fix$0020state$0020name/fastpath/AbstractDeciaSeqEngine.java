/*
 * Holds the per-run state of a sequential rule engine between priorExecute and afterExecute. The
 * stop flag starts true, so insert, retract, retractAll and stop throw IllegalStateException until
 * priorExecute clears it; afterExecute sets it again. priorExecute takes the engine data, working
 * memory and execution controller from the input. Before each rule instance is handed out,
 * getRuleInstance asks that controller whether the run must halt. Observer notifications are made
 * by casting this object to the observer-manager types.
 */
package cleanAddress.generated.Fix$0020state$0020name.fastpath;

import cleanAddress.generated.Fix$0020state$0020name.EngineData;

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
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.RunningRuleEngineWithWorkingMemory;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;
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
	/**
	 * Set from the input in priorExecute; getRuleInstance attaches it to every rule instance it
	 * builds.
	 */
	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	/**
	 * Null until priorExecute assigns it through setWorkingMemory, which is why retractAll checks
	 * for null; insert and retract do not.
	 */
	protected Collection<Object> wm;
	/**
	 * Taken from the input in priorExecute; when null, getRuleInstance never halts the run.
	 */
	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;

	/**
	 * True whenever no run is in progress; the mutators test it and throw while it is set.
	 */
	protected boolean stop;
	protected String stopMessage;

	// engine depth of the run context before this execution, -1 when there is no run context
	public int beforeEngineDepth;

	public final EngineServiceHandler serviceHandler;

	@Override
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	public EngineState getState() {
		if (!isEngineStopped()) {
			return EngineState.ONGOING;
		}
		return EngineState.STOPPED;
	}

	/**
	 * An EngineServiceRuntimeException is rethrown unchanged and any other exception is wrapped in
	 * one, so callers only ever see that one exception type.
	 */
	@Override
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services, this);
			return new EngineServiceHandlerImpl(services);
		} catch (EngineServiceRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
		}
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		_definition = definition;
		// The full rule group comes from the definition's rule group factory.
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		stop = true; // Engine does not run by default
		// Runs last in the constructor, so the handler is built on an engine whose definition,
		// group and stop flag are already set.
		serviceHandler = createServiceHandler(engineServices);
	}

	/**
	 * Casts this object to EngineObserverManager, so the concrete engine class must implement that
	 * type, or a ClassCastException results.
	 */
	public void note(String message) {
		((EngineObserverManager) this).note(this, message);
	}

	public String getStopMessage() {
		return stopMessage;
	}

	@Override
	public void updateGenerators() {
	}

	public void updateGenerator(Object o) {
	}

	public void updateGeneratorsElement(Object o) {
	}

	@Override
	public RuleEngineInput createRuleEngineInput() {
		// Passes no data, so the input builds its own EngineData and marks it as engine-created.
		return new SeqEngineInputImpl(this);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		// Uses the caller's data with the engine-created flag false; the data must be this
		// package's EngineData or the cast fails.
		return new SeqEngineInputImpl(this, (EngineData) data, false);
	}

	@Override
	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}

	@Override
	public void updateData() {
	}

	/**
	 * Builds the instance and then asks the controller, passing isOver(), whether to stop. The
	 * answer overwrites stop on every call. On true, the stop message is recorded and null is
	 * returned, so callers must treat null as a halt; insert and retract then throw.
	 */
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] objects) {
		RuleInstanceImpl instance = new RuleInstanceImpl(rule, engineData, objects);
		if (_controller != null) {
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(instance, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(instance);
				return null;
			}
		}
		return instance;
	}

	protected RuleInstanceImpl getRuleInstance(Rule rule, Object o1) {
		// Wraps the single object in a one-element array for the general overload.
		Object[] objects = new Object[1];
		objects[0] = o1;
		return getRuleInstance(rule, objects);
	}

	protected RuleInstanceImpl getRuleInstance(Rule rule, Object o1, Object o2) {
		// Packs the two objects, in order, into an array for the general overload.
		Object[] objects = new Object[2];
		objects[0] = o1;
		objects[1] = o2;
		return getRuleInstance(rule, objects);
	}

	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return wm;
	}

	/**
	 * Once the running check passes, the object is added before observers are told, so they see it
	 * already in working memory.
	 */
	public void insert(Object object) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().add(object);
		((EngineObserverManager) this).objectInserted(this, object);
	}

	public void update(Object object) {
	}

	public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
		// Firing only the first rule is not supported; this always throws.
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return engineData;
	}

	public boolean isEngineStopped() {
		return stop;
	}

	/**
	 * Clears the working memory if one is set, but notifies observers even when it is null.
	 */
	public void retractAll() {
		if (stop)
			throw new IllegalStateException("Engine not running");
		Collection workingMemory = getWorkingMemory();
		if (workingMemory != null)
			workingMemory.clear();
		((EngineObserverManager) this).allObjectsRetracted(this);
	}

	/**
	 * Observers are told that execution ended before the engine is marked stopped.
	 */
	public void afterExecute(RuleEngineInput input) {
		((EngineObserverManager) this).executionEnded(this, input);
		stop = true;
	}

	/**
	 * Throws IllegalStateException if no run is active. Otherwise it records the message, notifies
	 * observers and throws StopException to unwind the running rule action, so this method never
	 * returns normally.
	 */
	public void stop(String message) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		stop = true;
		stopMessage = message;
		((EngineObserverManager) this).engineStopped(this, message);
		throw new StopException(message);
	}

	public void retract(Object object) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().remove(object);
		((EngineObserverManager) this).objectRetracted(this, object);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * stop is cleared first, so later steps in the run see the engine as running.
	 */
	public void priorExecute(RuleEngineInput input) {
		stop = false; // Engine now runs when executing

		EngineServiceHandler.initDependantServices(this);

		// Example: a run context at depth 0 leaves beforeEngineDepth at 0 and raises the context
		// to 1. Without a run context the value stays -1.
		beforeEngineDepth = -1;
		if (((EngineInput) input).getData().getRunContext() != null) {
			beforeEngineDepth = ((RunContextImpl) ((EngineInput) input).getData().getRunContext()).getEngineDepth();
			((RunContextImpl) ((EngineInput) input).getData().getRunContext()).incrementEngineDepth();
			// Statement and evaluation observers registered on the run context are copied onto the
			// delegate so that they receive this run's events.
			delegate.setObservers(((AbstractObservable) ((EngineInput) input).getData().getRunContext())
					.getObservers(statementObserverClass), statementObserverClass);
			delegate.setObservers(((AbstractObservable) ((EngineInput) input).getData().getRunContext())
					.getObservers(evaluationObserverClass), evaluationObserverClass);
		}

		((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput) input).getData().getRunContext());
		((EngineObserverManager) this).executionStarted(this, input);

		// The input's data and working memory are cast to this package's EngineData and to
		// StandardWorkingMemory; any other types fail here.
		engineData = (EngineData) ((EngineInput) input).getData();
		setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory());

		_controller = input.getExecutionController();
	}

	/**
	 * Always false; getRuleInstance passes this value to the controller.
	 */
	public boolean isOver() {
		return false;
	}

	public void reset() {
		// Sets the rule counter back to zero and resets the dependent services for the next run.
		ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> wm) {
		this.wm = wm;
	}
}
