/*
 * Provides the shared base for a sequential rule engine that keeps its run state in fields: engine
 * data, the working-memory collection, an optional execution controller and a stop flag. The
 * engine starts stopped. priorExecute must run before rules fire: it clears the flag, starts
 * dependent services, hooks up the run context and its observers, and takes the data, working
 * memory and controller from the input. While stopped, insert, retract, retractAll and stop all
 * throw IllegalStateException, and afterExecute sets the engine back to stopped. Subclasses get
 * rule instances through getRuleInstance, which returns null once the controller asks for a stop.
 */
package cleanAddress.generated.State$0020and$0020ZIP.fastpath;

import cleanAddress.generated.State$0020and$0020ZIP.EngineData;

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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory,
        EngineServiceHandlerFactory
{
	/**
	 * Taken from the input in priorExecute and attached to every rule instance that
	 * getRuleInstance builds.
	 */
	protected EngineData engineData;
    public  RuleEngineDefinition _definition;
    protected Collection<Object> wm;
    protected ExecutionController _controller;
    protected RuleGroup group;
    /**
     * Set back to zero by reset.
     */
    protected int ruleCounter; 
    /**
     * True from construction until priorExecute, and again after afterExecute or stop; it guards
     * every working-memory mutator.
     */
    protected boolean stop;
    protected String stopMessage;
    /**
     * The run context's engine depth before this run incremented it, or -1 when the input carries
     * no run context.
     */
    public int beforeEngineDepth;

    public final EngineServiceHandler serviceHandler;

public RuleEngineDefinition getDefinition() {
  return _definition;
}

public EngineState getState() {
  if (!isEngineStopped())
    return EngineState.ONGOING;
  else
    return EngineState.STOPPED;
}

/**
 * The full rule group comes from the definition's factory. The service handler is built from the
 * inherited engineServices, so it depends on what the super constructor received.
 */
public AbstractDeciaSeqEngine(RuleEngineDefinition d , EngineService[] engineService) {  	
  super(d, engineService);
  _definition = d;
  group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
  stop = true;
  serviceHandler = createServiceHandler(engineServices);
}


public void note(final String message) {        	
	 ((EngineObserverManager)this).note(this, message);
}

public String getStopMessage() {
  return stopMessage;
}

public void updateGeneratorsElement(Object o){}


public RuleEngineInput createRuleEngineInput(){
  return new SeqEngineInputImpl(this);

}

public  RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data){
  return new SeqEngineInputImpl(this, (EngineData) data, false);
}

public RuleEngineInput createRuleEngineInput(final RunContext rc) {
    return new SeqEngineInputImpl(this, rc);
}

public void updateData() {
}


/**
 * Wraps the rule, current engine data and bound values. With a controller present, the controller
 * decides whether to stop, given the instance and isOver. On a stop, the message is kept and null
 * is returned, so the caller must not fire it. Without a controller the stop flag is left
 * unchanged.
 */
protected RuleInstanceImpl getRuleInstance(Rule r ,Object[] values ){
  RuleInstanceImpl rti = new RuleInstanceImpl(r ,engineData  , values )  ;  
  if (_controller != null) {
	stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(rti, this.isOver());
	if (stop) {
		stopMessage = _controller.getStopMessage(rti);
	  return (RuleInstanceImpl) null;
	}
  }
  return rti;
}

/**
 * Packs a single bound value into the array form.
 */
protected RuleInstanceImpl getRuleInstance(Rule r ,Object v1){
  return getRuleInstance(   r ,new Object[]{v1 }  )  ;
}

protected RuleInstanceImpl getRuleInstance(Rule r, Object v1 , Object v2 ){
  return getRuleInstance(   r ,new Object[]{v1 , v2  }  )  ;
}

public  RuleEngineOutput stepOneRule() {
	return null;
}

public Collection<Object> getWorkingMemory() {
	return wm;
}

/**
 * The object is added before observers are told, so they see it already in working memory.
 */
public void insert(Object o) {
	if (stop)
		throw new IllegalStateException("Engine not running");
	getWorkingMemory().add(o);
	((EngineObserverManager)this).objectInserted(this, o);
}

public void update(Object o) {
	
}

/**
 * Services are registered in this engine before the handler wraps them. An
 * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped in
 * one.
 */
@Override
public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try{
        EngineServiceHandlerImpl.initServicesInEngine(services, this);
        return new EngineServiceHandlerImpl(services);
    }catch (EngineServiceRuntimeException e){
        throw e;
    }catch (Exception e){
        throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
}
  
public RuleEngineOutput executeFirstRule(RuleEngineInput eii) {
	throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
}

public com.ibm.rules.engine.runtime.EngineData getEngineData() {
	 return engineData;
	}



public boolean isEngineStopped() {
  return stop ;
	
}

/**
 * A null working memory skips the clear, but observers are still told that everything was
 * retracted.
 */
public void retractAll() {
	if (stop)
		throw new IllegalStateException("Engine not running");
	final Collection cl = getWorkingMemory();
	if (cl != null)
		cl.clear();
	((EngineObserverManager)this).allObjectsRetracted(this);
}

/**
 * Observers hear of the end first, and after that the engine rejects further mutations.
 */
public void afterExecute(RuleEngineInput rei) {
	((EngineObserverManager)this).executionEnded(this, rei);
	stop = true;
}

/**
 * Throws StopException after notifying, to unwind the caller out of rule execution. A second call
 * on a stopped engine gets IllegalStateException instead.
 */
public void stop(final String message) {
	if (stop)
		throw new IllegalStateException("Engine not running");
	stop = true;
	stopMessage = message;
	((EngineObserverManager)this).engineStopped(this, message);
	throw new StopException(message);
}

public void retract(Object o) {
	if (stop)
		throw new IllegalStateException("Engine not running");
	getWorkingMemory().remove(o);
	((EngineObserverManager)this).objectRetracted(this, o);
}


public RunningEngineWithWorkingMemory getEngine() {
	return (RunningEngineWithWorkingMemory)this;
}

 public void priorExecute(RuleEngineInput rei) {           
        stop = false;
        EngineServiceHandler.initDependantServices(this);

        // -1 stays when the input's data has no run context.
        beforeEngineDepth = -1;
        if (((EngineInput)rei).getData().getRunContext() != null) {
            // The depth is read before it is incremented, so the field holds the outer level.
            beforeEngineDepth = ((RunContextImpl)((EngineInput)rei).getData().getRunContext()).getEngineDepth();
            ((RunContextImpl)((EngineInput)rei).getData().getRunContext()).incrementEngineDepth();
            // Copies the run context's statement and evaluation observers into the delegate.
            this.delegate.setObservers(
                    ((AbstractObservable)((EngineInput)rei).getData().getRunContext()).getObservers(
                            this.statementObserverClass),
                    this.statementObserverClass);
            this.delegate.setObservers(
                    ((AbstractObservable)((EngineInput)rei).getData().getRunContext()).getObservers(
                            this.evaluationObserverClass),
                    this.evaluationObserverClass);
        }
        ((RuleEngineObserverManager)this).initRunContextAsObservable(((EngineInput)rei).getData().getRunContext());

        ((EngineObserverManager)this).executionStarted(this, rei);       

        // The input's data must be this package's EngineData and its working memory a
        // StandardWorkingMemory, or the casts throw ClassCastException.
        engineData  =  (EngineData) ((EngineInput)rei).getData() ;
        setWorkingMemory( (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)rei).getWorkingMemory());
        // May be null, and then getRuleInstance never stops execution.
        _controller = rei.getExecutionController();
}

/**
 * Passed to the controller in getRuleInstance; this base always reports false.
 */
public boolean isOver() {
  	return false;
}

public void reset(){
  ruleCounter =0;
  EngineServiceHandler.resetDependantServices(this);
}

public void setWorkingMemory(Collection<Object> wm) {
  this.wm =wm;
}

public void updateGenerators(){
  
}

public void updateGenerator(Object o){

    

}



}
