/*
 * Base class for a sequential rule engine that runs under a decision-engine execution controller.
 * It holds the engine data, working memory, controller and a stop flag, and reports each change to
 * observers. A run must start with priorExecute, which clears the flag and takes the data, working
 * memory and controller from the input. It ends with afterExecute, which sets the flag again.
 * insert, retract, retractAll and stop throw IllegalStateException while the flag is set, so they
 * only work between those two calls. Subclasses get each rule instance through getRuleInstance,
 * which lets the controller halt the run before a rule fires.
 */
package cleanAddress.generated.State.fastpath;

import cleanAddress.generated.State.EngineData;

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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
	/**
	 * Data for the current run, taken from the input by priorExecute and passed into every rule
	 * instance built by getRuleInstance.
	 */
	protected EngineData engineData;
	public RuleEngineDefinition _definition;
	/**
	 * Replaced on each priorExecute by the input's working memory; insert, retract and retractAll
	 * act on this collection.
	 */
	protected Collection<Object> wm;
	/**
	 * Taken from the input by priorExecute; when it is null, getRuleInstance never stops the run.
	 */
	protected ExecutionController _controller;
	protected RuleGroup group;
	/**
	 * Set to zero by reset.
	 */
	protected int ruleCounter;
	/**
	 * True from construction until priorExecute, and again after afterExecute or stop; the
	 * mutating methods check it first.
	 */
	protected boolean stop;
	protected String stopMessage;
	/**
	 * Stays -1 when the input has no run context; otherwise holds the context's engine depth as
	 * read before priorExecute increments it.
	 */
	public int beforeEngineDepth;
	/**
	 * Built once in the constructor; createServiceHandler also registers the services with this
	 * engine.
	 */
	public final EngineServiceHandler serviceHandler;

	public RuleEngineDefinition getDefinition() {
		return _definition;
	}

	public EngineState getState() {
		if (!this.isEngineStopped()) {
			return EngineState.ONGOING;
		}
		return EngineState.STOPPED;
	}

	public AbstractDeciaSeqEngine(RuleEngineDefinition d, EngineService[] services) {
		super(d,services);
		this._definition = d;
		// The group is created from the definition's factory as the full rule group.
		this.group = this.getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// The engine starts stopped, so insert, retract or stop called before priorExecute throws
		// IllegalStateException.
		this.stop = true;
		this.serviceHandler = createServiceHandler(this.engineServices);

	}

	public void note(String msg) {
		((EngineObserverManager) this).note(this,msg);
	}
	public String getStopMessage() {
		return this.stopMessage;
	}
	public void updateGeneratorsElement(Object object) {
	}

	public RuleEngineInput createRuleEngineInput() {
		return new SeqEngineInputImpl(this);
	}

	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		return new SeqEngineInputImpl(this,(EngineData)data,false);
	}

	public RuleEngineInput createRuleEngineInput(RunContext runContext) {
		return new SeqEngineInputImpl(this, runContext);
	}

	public void updateData() {
	}

	/**
	 * Builds the instance, then asks the controller whether to halt, passing isOver (false in this
	 * class). Each call overwrites the stop flag with the controller's answer. On a halt it
	 * records the controller's message and returns null, so callers must treat null as "do not
	 * fire".
	 */
	protected RuleInstanceImpl getRuleInstance(Rule r,Object parameter[]) {

		RuleInstanceImpl current = new RuleInstanceImpl(r,this.engineData,parameter);
		if (_controller != null ) {
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(current,this.isOver());
			if (stop) {
				stopMessage =  _controller.getStopMessage(current);
				return null;
			}
		}
		return current;
	}


	/**
	 * Wraps a single object in a one-element parameter array.
	 */
	protected RuleInstanceImpl getRuleInstance(Rule r, Object object) {
		Object parameter[] = new Object[1];
		parameter[0] = object;
		return this.getRuleInstance(r,parameter);
	}

	/**
	 * Wraps two objects, in order, in a two-element parameter array.
	 */
	protected RuleInstanceImpl getRuleInstance(Rule r,Object o1, Object o2) {
		Object parameter[] = new Object[2];
		parameter[0] = o1;
		parameter[1] = o2;
		return this.getRuleInstance(r,parameter);
	}

	public RuleEngineOutput stepOneRule() {
		return null;
	}

	public Collection<Object> getWorkingMemory() {
		return this.wm;
	}

	/**
	 * Adds the object to the working memory before observers are told of the insertion.
	 */
	public void insert(Object object) {
		if (this.stop) throw new IllegalStateException("Engine not running");
		this.getWorkingMemory().add(object);
		((EngineObserverManager) this).objectInserted(this, object);
	}

	public void update(Object object) {
	}

	/**
	 * Service exceptions are rethrown unchanged; any other exception is wrapped in
	 * EngineServiceRuntimeException.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(services,this);
			return new EngineServiceHandlerImpl(services);
		
		}
		catch(EngineServiceRuntimeException exception) {
			throw exception;
		}
		catch (Exception exception) {
			throw new EngineServiceRuntimeException("Impossible to create engine services: ",exception);
		}
	}

	public RuleEngineOutput executeFirstRule(RuleEngineInput in) {
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}

	public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		return this.engineData;
	}

	public boolean isEngineStopped() {
		return this.stop;
	}

	public void retractAll() {
		if (this.stop) throw new IllegalStateException("Engine not running");
		Collection<Object> wm =  this.getWorkingMemory();
		// A null working memory is skipped, but observers are still told that all objects were
		// retracted.
		if (wm != null ) wm.clear();
		((EngineObserverManager) this).allObjectsRetracted(this);
	}

	public void afterExecute(RuleEngineInput in) {
		((EngineObserverManager) this).executionEnded(this,in);
		this.stop = true;
	}

	/**
	 * Sets the flag and message and notifies observers, then always throws StopException to unwind
	 * the rule that is running. A second call throws IllegalStateException, because the flag is
	 * already set.
	 */
	public void stop(String message) {
		if (this.stop) throw new IllegalStateException("Engine not running");
		
		this.stop = true;
		this.stopMessage =message;
		((EngineObserverManager) this).engineStopped(this,message);
		
		throw new StopException(message);
	}

	public void retract(Object object) {
		if (this.stop) throw new IllegalStateException("Engine not running");
		this.getWorkingMemory().remove(object);
		((EngineObserverManager) this).objectRetracted(this,object);
	}

	public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}

	/**
	 * Order matters: the flag is cleared first, then dependent services are set up and the
	 * run-context depth is handled. Observers are notified of the start before engineData, working
	 * memory and controller are assigned.
	 */
	public void priorExecute(RuleEngineInput data) {
		this.stop = false;
		EngineServiceHandler.initDependantServices(this);
		this.beforeEngineDepth = -1;
		// Example: a run context at depth 0 gives beforeEngineDepth 0 and leaves the context at
		// depth 1. The context's statement and evaluation observers are copied to the delegate.
		if ((((EngineInput) data).getData()).getRunContext() != null) {
			this.beforeEngineDepth = (((RunContextImpl) (((EngineInput) data).getData()).getRunContext())).getEngineDepth();
			(((RunContextImpl) (((EngineInput) data).getData()).getRunContext())).incrementEngineDepth();
			delegate.setObservers(((AbstractObservable)(((EngineInput) data).getData()).getRunContext()).getObservers(statementObserverClass),statementObserverClass);
			delegate.setObservers(((AbstractObservable)(((EngineInput) data).getData()).getRunContext()).getObservers(evaluationObserverClass),evaluationObserverClass);
		}
		

		((RuleEngineObserverManager) this).initRunContextAsObservable((((EngineInput) data).getData()).getRunContext());

		((EngineObserverManager) this).executionStarted(this,data);
		this.engineData = (EngineData) ((EngineInput) data).getData();
		// The input's working memory must be a StandardWorkingMemory, or the cast throws
		// ClassCastException.
		this.setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput)data).getWorkingMemory());
		this._controller = data.getExecutionController();
	}

	public boolean isOver() {
		return false;
	}

	/**
	 * Clears the rule counter and resets the dependent services; it does not touch the stop flag
	 * or the working memory.
	 */
	public void reset() {
		this.ruleCounter = 0;
		EngineServiceHandler.resetDependantServices(this);
	}

	public void setWorkingMemory(Collection<Object> cwm) {
		this.wm = cwm;
	}

	public void updateGenerators() {
	}

	public void updateGenerator(Object object) {
	}
}
