/*
 * Base class for a sequential engine run. It holds per-run state: engine data, working memory,
 * execution controller, rule counter and a stop flag. priorExecute clears the flag and loads data,
 * working memory and controller from the input, and afterExecute reports the end and sets the flag
 * again. Because the flag starts true, insert, retract, retractAll and stop throw
 * IllegalStateException outside that window. Before each rule instance, getRuleInstance asks the
 * controller whether to halt and returns null if it should.
 */
package cleanAddress.generated.ZIP.fastpath;

import cleanAddress.generated.ZIP.EngineData;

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
   extends AbstractDebugSeqEngineNotifier 
   implements SequentialEngine, RunningRuleEngineWithWorkingMemory,EngineServiceHandlerFactory  
  {

  protected  EngineData engineData;
  public RuleEngineDefinition _definition;
  protected Collection<Object> wm;
  protected ExecutionController _controller;
  protected RuleGroup group;
  /**
   * Set back to 0 by reset.
   */
  protected int ruleCounter;
  /**
   * True outside a run: set in the constructor and by afterExecute and stop, and cleared only by
   * priorExecute.
   */
  protected boolean stop;
  protected String stopMessage;
  /**
   * Holds -1 when the input has no run context; otherwise it holds the context's depth before
   * priorExecute incremented it.
   */
  public int beforeEngineDepth;
  public final EngineServiceHandler serviceHandler;

  public  RuleEngineDefinition getDefinition() {
    return _definition;
  }

  @Override
  public EngineState getState() {
    // Reports ONGOING only while the stop flag is false, which is between priorExecute and
    // afterExecute or stop.
    if (!isEngineStopped())
      return EngineState.ONGOING;
    else
      return EngineState.STOPPED;
  }
  public AbstractDeciaSeqEngine (RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
    this._definition = definition;
    this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // The engine starts stopped, so working-memory changes are rejected until priorExecute runs.
    this.stop = true;
    this.serviceHandler=createServiceHandler(engineServices);
  }
  
  public void note(String condition) {
    ((EngineObserverManager) this).note(this, condition);
  }
  public String getStopMessage() {
    return stopMessage;
  }

  public void updateGeneratorsElement(Object object) {
  }

  
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }

  
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) {
    // Unlike the other two factories, this one passes duplicate as false; it casts the data to
    // this package's EngineData.
    return new SeqEngineInputImpl(this, (EngineData) engineData, false);
  }

  
 public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
 
 
  public void updateData() {
  }

  /**
   * Builds the instance from the current engineData. With no controller it never returns null.
   * With a controller, stopExecution is told isOver() (always false here); if it answers true, the
   * stop flag stays set, the controller's message is kept and null is returned.
   */
  protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] values) {
    RuleInstanceImpl rule_instance = new RuleInstanceImpl(rule, this.engineData, values);
    if (_controller != null) {
      stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(rule_instance, isOver());
      if (stop) {
        stopMessage = _controller. getStopMessage(rule_instance);
        return null;
      }
    }
    return rule_instance;
  }

  protected RuleInstanceImpl getRuleInstance(Rule rule, Object object) {
    // Wraps a single bound object into the array form.
    Object values[] = new Object[1];
    values [0] = object;
    return this.getRuleInstance (rule, values);
  }

  protected RuleInstanceImpl getRuleInstance(Rule rule, Object object1, Object object2) {
    // Wraps two bound objects in order.
    Object values[] = new Object[2];
    values [0] = object1;
    values [1] = object2;
    return this.getRuleInstance (rule, values);
  }
  
  public RuleEngineOutput stepOneRule() {
    // Single-step execution is not offered; it returns null.
    return null;
  }

  
  public Collection<Object> getWorkingMemory() {
    return wm;
  }

  
  public void insert(Object object) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    // The object is added before observers are told, so they see it already in working memory.
    getWorkingMemory().add(object);
    ((EngineObserverManager) this).objectInserted(this, object);
  }

  
  public void update(Object object) {
  }
  
  /**
   * Uses the same error handling as the definition's handler, but initializes the services against
   * the engine.
   */
  public EngineServiceHandler createServiceHandler(
			EngineServicesImpl engineServicesImpl) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServicesImpl,
					this);
			return new EngineServiceHandlerImpl(engineServicesImpl);
		} catch (EngineServiceRuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new EngineServiceRuntimeException(
					"Impossible to create engine services: ", ex);
		}
	}
  
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    // Always throws: this engine has no first-rule mode.
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }

  
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }

  public boolean isEngineStopped() {
    return stop;
  }

  
  public void retractAll() {
    if (stop)
      throw new IllegalStateException("Engine not running");
    // A null working memory is skipped, but observers are still notified of the retraction.
    Collection objects = getWorkingMemory();
    if (objects != null) {
      objects.clear();
    }
    ((EngineObserverManager) this).allObjectsRetracted(this);
  }

  public boolean isOver() {
    return false;
  }

  /**
   * Observers are told first, while getState still reports ONGOING.
   */
  public void afterExecute(RuleEngineInput input) {
    ((EngineObserverManager) this).executionEnded(this, input);
    this.stop = true;
  }

  /**
   * Sets the flag and message, notifies observers, then throws StopException to unwind the rule
   * being executed. A second call throws IllegalStateException instead, because the flag is
   * already set.
   */
  public void stop(String message) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    this.stop = true;
    this.stopMessage = message;
	  ((EngineObserverManager) this).engineStopped(this, message);
    throw new StopException(message);
  }

  public void retract(Object object) {
    if (stop)
      throw new IllegalStateException("Engine not running");
    // Removal happens before the observers are notified.
    getWorkingMemory().remove(object);
    ((EngineObserverManager) this).objectRetracted(this, object);
  }

  
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }

  /**
   * Clears the stop flag first, then sets up the dependent services. If a run context is present,
   * its depth is saved and then incremented; for example, depth 0 gives beforeEngineDepth 0 and a
   * context depth of 1. Its statement and evaluation observers are copied to the delegate.
   * executionStarted fires before engineData and working memory are assigned.
   */
  public void priorExecute(RuleEngineInput input) {
    this.stop = false;
    EngineServiceHandler.initDependantServices(this);
    beforeEngineDepth=-1;
    if(((EngineInput)input).getData().getRunContext()!=null)
    {
    	beforeEngineDepth = ((RunContextImpl)((EngineInput)input).getData().getRunContext()).getEngineDepth();
    	((RunContextImpl)((EngineInput)input).getData().getRunContext()).incrementEngineDepth();
        delegate.setObservers(       ((AbstractObservable) ((EngineInput)input).getData().getRunContext()).getObservers(statementObserverClass), 
        		statementObserverClass);
        delegate.setObservers(       ((AbstractObservable) ((EngineInput)input).getData().getRunContext()).getObservers(evaluationObserverClass), 
        		evaluationObserverClass);
        
    }
    ((RuleEngineObserverManager) this).initRunContextAsObservable(((EngineInput)input).getData().getRunContext());
    ((EngineObserverManager) this).executionStarted(this, input); 
    this.engineData =(EngineData) ((EngineInput)input).getData();
    // The cast requires a StandardWorkingMemory; SeqEngineInputImpl.getWorkingMemory supplies one,
    // creating it on first use.
    this.setWorkingMemory(
    		(StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory()
    	);   
    
    // May be null, in which case getRuleInstance makes no stop checks.
    _controller = input.getExecutionController();
  }

  public void reset() {
    // Clears the counter, then resets the dependent services.
    ruleCounter = 0;
    
    EngineServiceHandler.resetDependantServices(this);
  }

  
  public void setWorkingMemory(Collection<Object> objects) {
    this.wm = objects;
  }

  public void updateGenerators() {
  }

  public void updateGenerator(Object generator) {
  }
}
