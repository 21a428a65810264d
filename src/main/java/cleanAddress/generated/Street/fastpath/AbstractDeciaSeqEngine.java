/*
 * Base for a sequential rule engine that runs rules over a working-memory collection and an engine
 * data object of ruleset parameters. A run starts with priorExecute, which clears the stop flag,
 * raises the run context's engine depth, copies its observers, and takes the engine data, working
 * memory and execution controller from the input. The run ends with afterExecute, which notifies
 * observers and sets the stop flag again. Calls to insert, retract, retractAll and stop are only
 * accepted between those two calls. Subclasses get rule instances through getRuleInstance, which
 * asks the controller whether to halt and returns null when it does.
 */
package cleanAddress.generated.Street.fastpath;

import cleanAddress.generated.Street.EngineData;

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
implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory{
  
	/**
	 * Set by priorExecute from the input's data and attached to every rule instance that
	 * getRuleInstance creates.
	 */
	protected EngineData engineData;
	public com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition _definition;
	/**
	 * Working memory of the current run, replaced by priorExecute with the input's collection.
	 */
	protected java.util.Collection<java.lang.Object> wm;
	/**
	 * Taken from the input in priorExecute; when null, getRuleInstance never halts the run.
	 */
	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;
	/**
	 * True whenever no run is in progress: set by the constructor, cleared by priorExecute, and
	 * set again by afterExecute, stop or a halt decision from the controller.
	 */
	protected boolean stop;
	protected String stopMessage;
	/**
	 * Engine depth the run context had before this run incremented it, or -1 when the input
	 * carries no run context.
	 */
	public int beforeEngineDepth;
	public final EngineServiceHandler serviceHandler;
	
	
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}
	
	/**
	 * The state comes only from the stop flag, so a newly built engine reports STOPPED until
	 * priorExecute runs.
	 */
	public EngineState getState(){
		if (!isEngineStopped()){
			return EngineState.ONGOING;
		}
		else{
			return EngineState.STOPPED;
		}
	}
	
	public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] services) {
		super(definition, services);
		_definition = definition;
		group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
		// Starting stopped makes insert, retract, retractAll and stop throw IllegalStateException
		// until a run begins.
		stop = true;
		// Runs after super(...) because engineServices is inherited from the superclass.
		serviceHandler = createServiceHandler(engineServices);
	}
	
	public void note(String message) {
		note(this, message);
	}
	
	public String getStopMessage() {
		return stopMessage;
	}

	public void updateGeneratorsElement(Object wme) {
	}
	
	public RuleEngineInput createRuleEngineInput() {
			return new SeqEngineInputImpl(this);
	}
	
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
		  // The data must be this package's EngineData, or the cast throws ClassCastException;
		  // updateData is passed as false.
		  return new SeqEngineInputImpl(this, (cleanAddress.generated.Street.EngineData) data, false);
	}
	
	public RuleEngineInput createRuleEngineInput(RunContext context) {
			return new SeqEngineInputImpl(this, context);
	}
	
	public void updateData() {  
	}
	
	/**
	 * Builds the instance first so the controller can judge it. The cast means any controller
	 * other than a DeciaController throws ClassCastException. On a halt the controller's message
	 * is stored and null is returned, so callers must read null as "stop firing".
	 */
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] arguments) {
		RuleInstanceImpl ri = new RuleInstanceImpl(rule,engineData,arguments);
		if (_controller!=null) {
			// isOver() returns false unless a subclass overrides it.
			stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(ri, isOver());
			if (stop) {
				stopMessage = _controller.getStopMessage(ri);
				return (RuleInstanceImpl) null;
			}
		}
		return ri;
	}
	
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object arg) {
		return getRuleInstance(rule, new Object[] {arg});
	}
	
	protected RuleInstanceImpl getRuleInstance(Rule rule, Object arg, Object arg2) {
		return getRuleInstance(rule, new Object[] {arg,arg2});
	}
	
	public RuleEngineOutput stepOneRule() {
  		return (RuleEngineOutput) null;
  	}
	
	public Collection<Object> getWorkingMemory() {
		return wm;
	}
	
	/**
	 * Adds the object to the working memory, then tells observers.
	 */
	public void insert(Object object) {
		if (stop)
			throw new IllegalStateException("Engine not running");
		getWorkingMemory().add(object);
		objectInserted(this, object);
	}
	
	public void update(Object object) {  
	}
	
	/**
	 * Services are registered against this engine before being wrapped. An
	 * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped
	 * in one with a fixed message.
	 */
	public EngineServiceHandler createServiceHandler(EngineServicesImpl existingServices) {
		try{
			EngineServiceHandlerImpl.initServicesInEngine(existingServices, this);
			return new EngineServiceHandlerImpl(existingServices);
		}catch (EngineServiceRuntimeException sere)
		{throw sere;}
		catch (Exception e)
		{throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);}	
	}
	
	public RuleEngineOutput executeFirstRule(RuleEngineInput input){
		throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
	
	public com.ibm.rules.engine.runtime.EngineData getEngineData(){
  	return engineData;
  }
  
  public boolean isEngineStopped(){
  	return stop;
  }
  
  public void retractAll() {
  	if (stop)
  		throw new IllegalStateException("Engine not running");
    // This local shadows the field; a null working memory is skipped, but observers are still told
    // that all objects were retracted.
    Collection wm = getWorkingMemory();
    if (wm != null) {
    	wm.clear();
    }
    allObjectsRetracted(this);
  }
  
  public void afterExecute(RuleEngineInput input){
  	executionEnded(this, input);
  	stop = true;
  }
	
  /**
   * Marks the engine stopped, records the message and notifies observers. It then always throws
   * StopException to unwind the rule that is executing.
   */
  public void stop(String message) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    stop = true;
    stopMessage = message;
    engineStopped(this, message);
    throw new StopException(message);
  }
  
  /** Retract a runtime object.
   * @param object Object to retract.
   */
  public void retract(Object object) {
  	if (stop)
  		throw new IllegalStateException("Engine not running");
    getWorkingMemory().remove(object);
    objectRetracted(this, object);
  }
  
  public RunningEngineWithWorkingMemory getEngine() {
		return this;
	}
  
  /**
   * Must run before any rule fires, since it clears the stop flag that insert, retract and
   * getRuleInstance rely on.
   */
  public void priorExecute(RuleEngineInput input) {							
  	
  	stop = false;
  	EngineServiceHandler.initDependantServices(this);
  	beforeEngineDepth = -1;
  	
  	// With a run context, keeps the depth it had before incrementing it and copies its statement
  	// and evaluation observers onto the delegate. The context must be both a RunContextImpl and an
  	// AbstractObservable.
  	if(input.getData().getRunContext() != null) {
  		beforeEngineDepth = ((RunContextImpl)input.getData().getRunContext()).getEngineDepth();
  		((RunContextImpl)input.getData().getRunContext()).incrementEngineDepth();
  		this.delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(statementObserverClass), statementObserverClass);
  		this.delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(evaluationObserverClass), evaluationObserverClass);
  	}
  	
  	// Called even when the run context is null.
  	initRunContextAsObservable(input.getData().getRunContext());
  	
  	executionStarted(this, input);
  	engineData = (EngineData) input.getData();
  	// The input must implement EngineWithWorkingMemoryInput and return a StandardWorkingMemory, or
  	// the cast fails.
  	setWorkingMemory ((StandardWorkingMemory)((EngineWithWorkingMemoryInput) input).getWorkingMemory());
  	_controller = input.getExecutionController();	
  }
  
  public boolean isOver() {
		return false;
	}
  
  /**
   * Only the rule counter and the dependent services are reset; the stop flag, working memory and
   * engine data keep their values.
   */
  public void reset(){
    ruleCounter = 0;
  	EngineServiceHandler.resetDependantServices(this);
  }
  
  public void setWorkingMemory(java.util.Collection<java.lang.Object> workingMemory){
  	wm = workingMemory;
  }
  
  public void updateGenerators() {    
  }
  
  public void updateGenerator(Object object) { 
  }
  
}
