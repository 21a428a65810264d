/*
 * Base class for a sequential rule engine that keeps a stop flag, a working-memory collection,
 * engine data and an execution controller for one run. priorExecute opens a run: it clears the
 * stop flag and takes the data, working memory and controller from the input. afterExecute or
 * stop(String) end the run by setting the flag again. insert, retract, retractAll and stop are
 * valid only between those calls and throw IllegalStateException otherwise. Each rule instance is
 * built through getRuleInstance, which lets the controller halt the run before a rule fires.
 */
package cleanAddress.generated.Clean$0020address.fastpath;

import cleanAddress.generated.Clean$0020address.EngineData;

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

public abstract class AbstractDeciaSeqEngine 
    extends 
        AbstractDebugSeqEngineNotifier 
    implements 
        SequentialEngine,
        RunningRuleEngineWithWorkingMemory,
        EngineServiceHandlerFactory {

  public RuleEngineDefinition getDefinition() {
    return _definition;
  }
  
  /**
   * The state comes only from the stop flag, so it reads ONGOING only between priorExecute and
   * afterExecute or a call to stop.
   */
  public EngineState getState() {
    if (! isEngineStopped()) {
      return EngineState.ONGOING;
    }
    return EngineState.STOPPED;
  }
  
  protected EngineData 
    engineData;
  public RuleEngineDefinition 
    _definition;
   
  /**
   * Set by priorExecute from the input's working memory; it is null until the first run starts.
   */
  protected 
    java.util.Collection<Object> wm;
  protected ExecutionController 
    _controller;
  protected RuleGroup 
    group;		
  protected 
    int ruleCounter;  
  protected boolean 
    stop;
  protected String 
    stopMessage;
  /**
   * Holds -1 when the input has no run context; otherwise it holds the run context's engine depth
   * as read before priorExecute increments it.
   */
  public int 
    beforeEngineDepth;

  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
    super(definition, engineServices);
    _definition = definition;
    group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // The engine starts out stopped, so insert, retract, retractAll and stop throw until
    // priorExecute is called.
    stop = true;
    
    // engineServices is set by the superclass constructor, which must run first; the handler is
    // built last, after _definition and group are set.
    serviceHandler = createServiceHandler(this.engineServices);
  }

  public void note(String message) {
    note(this, message);
  }
  
  public String getStopMessage() {
    String stopMessage = this.stopMessage;
    return stopMessage;
  }

  public void updateGenerators() { 
    	
  }   
  
  public void updateGeneratorsElement(Object elt) {}

  public void updateGenerator(Object elt) {}
    
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }

  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
  	return new SeqEngineInputImpl(this, (EngineData)engineData, false);
  }
  
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  
  public void updateData() {}
  
  /**
   * Wraps the rule and its arguments together with the current engineData. If a controller is set,
   * it must be a DeciaController, and its answer overwrites the stop flag either way. isOver() is
   * passed in and is always false in this class. When the controller says stop, the message is
   * saved and null is returned, so a caller must treat null as "do not fire and end the run".
   */
  protected RuleInstanceImpl getRuleInstance(Rule r, Object[] args) {
    RuleInstanceImpl ri = new RuleInstanceImpl(r,engineData,args);
    if (_controller != null) {
      stop = 
      	((DeciaEngineExecutionControllerFactory.DeciaController)_controller).stopExecution(ri, isOver());
      if (stop) {
        stopMessage = _controller.getStopMessage(ri);
        return null;
      }
    }
    return ri;
  }

  /**
   * Single-argument form: it packs the argument into a one-element array and takes the same
   * controller check.
   */
  protected RuleInstanceImpl getRuleInstance(Rule r, Object arg) {
    return getRuleInstance(r, new Object[] { arg });
  }
  
  protected RuleInstanceImpl getRuleInstance(Rule r, Object arg1, Object arg2) {
    return getRuleInstance(r, new Object[] { arg1, arg2 });
  }

  public RuleEngineOutput stepOneRule() {
    return null;
  }

  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  /**
   * A call outside a run throws before the working memory or the observers are touched.
   */
  public void insert(Object obj) {  
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().add(obj);
    objectInserted(this, obj);
    
  }  
  
   public void update(Object obj) {}

  /**
   * Creates service handler for specified service container.
   *
   * @param services The engine services container.
   * @return The newly created service handler.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
  	// An EngineServiceRuntimeException passes through unchanged; any other exception is wrapped
  	// with a fixed message, so callers only need to handle the one runtime type.
  	EngineServiceHandler result;
  	try {
  		EngineServiceHandlerImpl.initServicesInEngine(services, this);
  		result = new EngineServiceHandlerImpl(services);
  	} catch (EngineServiceRuntimeException e) {
  		throw e;
  	} catch (Exception e) {
  		throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
  	}
  	return result;
  }
  
  public final EngineServiceHandler serviceHandler;
  
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    // This engine only runs its rules in sequence and has no single-rule entry point, so the call
    // always fails.
    throw new IllegalStateException("GBREP2005E: " + "does not work on this kind of engine");
  }
  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return engineData;
  }
  
  public boolean isEngineStopped() {
    return stop;
  }
  
  public void retractAll() {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    Collection<Object> wm = getWorkingMemory();
    if (wm != null) {
      wm.clear();
    }
    allObjectsRetracted(this);
  }
  
  /**
   * Observers are told the run ended before the flag is set, so while they are notified the engine
   * still reports ONGOING.
   */
  public void afterExecute(RuleEngineInput input){
  	executionEnded(this, input);    
    stop = true;
  }
  
  /**
   * A second call after the engine has stopped throws IllegalStateException, not StopException. On
   * the first call the flag and message are stored before observers are notified, so they see the
   * stopped state.
   */
  public void stop(String message) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    stop = true;
    stopMessage = message;
    engineStopped(this,message);
    
    // Must throw an exception to stop further rules execution
    throw new StopException(message);
  }
  
  
  public void retract(Object obj) {
    if (stop) {
      throw new IllegalStateException("Engine not running");
    }
    getWorkingMemory().remove(obj);
    objectRetracted(this, obj);
    
  }
  
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }
  
  /**
   * The flag is cleared first, so inserts made by services or observers during setup are accepted.
   */
  public void priorExecute(RuleEngineInput input) {
    stop = false;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth = -1;
    // Without a run context, the engine depth and the statement and evaluation observers are left
    // as they are. With one, the context must be a RunContextImpl and an AbstractObservable for
    // the casts below to succeed.
    if (input.getData().getRunContext() != null) {
      beforeEngineDepth = ((RunContextImpl)(input.getData().getRunContext())).getEngineDepth();
      ((RunContextImpl)(input.getData().getRunContext())).incrementEngineDepth();
      delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(statementObserverClass),
          			  statementObserverClass);
      
      delegate.setObservers(((AbstractObservable)input.getData().getRunContext()).getObservers(evaluationObserverClass),
          			  evaluationObserverClass);
    }
    initRunContextAsObservable(input.getData().getRunContext());
    executionStarted(this, input);
    // The input's data must be this package's EngineData, and its working memory a
    // StandardWorkingMemory; SeqEngineInputImpl supplies both.
    engineData = (EngineData)input.getData();
    setWorkingMemory((StandardWorkingMemory)((EngineWithWorkingMemoryInput)input).getWorkingMemory());
    _controller = input.getExecutionController();		
  	
  }
  
  /**
   * Always false here, so getRuleInstance always passes false to the controller.
   */
  public boolean isOver() {
  	
    return false;
  }
  
  /**
   * Resets the rule counter and the dependant engine services.
   */
  public void reset() {
    // Only the counter and the dependent services are reset; the working memory, engine data and
    // stop flag keep their values.
    ruleCounter = 0;
  	// Reset customer engine service(s).
    EngineServiceHandler.resetDependantServices(this);
  }
  
  public void setWorkingMemory(java.util.Collection<Object> wm) {    this.wm = wm;  }
  
}
