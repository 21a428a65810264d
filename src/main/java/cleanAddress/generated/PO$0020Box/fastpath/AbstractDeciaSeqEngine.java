/*
 * Base class for a sequential rule engine that runs one rule group over a working memory and
 * honours an optional execution controller. The engine is created stopped; priorExecute starts a
 * run by binding the input's engine data, working memory and controller, and afterExecute ends it.
 * Subclasses build rule instances through getRuleInstance, which lets the controller halt the run.
 * The shared stop flag gates insert, retract, retractAll and stop, so those calls only work
 * between priorExecute and afterExecute or stop. Lifecycle events go to the inherited notifier
 * methods.
 */
package cleanAddress.generated.PO$0020Box.fastpath;

import cleanAddress.generated.PO$0020Box.EngineData;

import com.ibm.decision.run.RunContext;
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
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineState;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.runtime.impl.StopException;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;

import java.util.Collection;

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
	protected EngineData engineData;
	public RuleEngineDefinition _definition;

	protected Collection<Object> wm;
	protected ExecutionController _controller;
	protected RuleGroup group;
	protected int ruleCounter;

	/**
	 * True whenever no run is active: set at construction, by afterExecute, by stop and by a
	 * controller veto, and cleared only by priorExecute.
	 */
	protected boolean stop;
	protected String stopMessage;
	
	public int beforeEngineDepth;
	public final EngineServiceHandler serviceHandler;
	
	public RuleEngineDefinition getDefinition() {
		return _definition;
	}
	
	public EngineState getState() {
		return !isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED;
	}
	
	public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] services) {
		super(def, services);
        _definition = def;
        group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
        // Starting stopped makes insert, retract and retractAll throw until priorExecute is
        // called.
        stop = true;
        // The handler is built here from the inherited engineServices, after the definition and
        // rule group are set.
        serviceHandler = createServiceHandler(engineServices);
	}
	
	public void note(String message) {
		note(this, message);
	}
	
	public  String getStopMessage() {
		 return stopMessage; 
	}
	
	public  void updateGeneratorsElement(Object generator) {  }
	public RuleEngineInput createRuleEngineInput() { 
		return new cleanAddress.generated.PO$0020Box.fastpath.SeqEngineInputImpl(this); 
	}
	
	public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData engineData) { 
		return new cleanAddress.generated.PO$0020Box.fastpath.SeqEngineInputImpl(this, (cleanAddress.generated.PO$0020Box.EngineData)engineData, false); 
	}

	public RuleEngineInput createRuleEngineInput(RunContext runContext) { 
		return new cleanAddress.generated.PO$0020Box.fastpath.SeqEngineInputImpl(this, runContext); 
	}
	
	public  void updateData() {  }
	
	  
	  /**
	   * Builds a rule instance over the current engine data. If a controller is bound and its
	   * stopExecution returns true, the controller's stop message is stored, the stop flag stays
	   * set and null is returned, so callers must treat null as "do not fire and stop". With no
	   * controller the instance is always returned.
	   */
	  protected RuleInstanceImpl getRuleInstance(Rule r, Object[] args) {
    	
        final RuleInstanceImpl result = new RuleInstanceImpl(r, engineData, args);
        if (_controller != null) {
            // The controller is assumed to be the Decia controller type; any other implementation
            // fails here with ClassCastException. isOver() is always false in this class.
            stop =((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(result, isOver());
            if (stop) {
                stopMessage = _controller.getStopMessage(result);
                return null;
            }
        }

        return result;

    }

    protected RuleInstanceImpl getRuleInstance(Rule r, Object obj) {
        return getRuleInstance(r, new Object[]{obj});
    }

    protected RuleInstanceImpl getRuleInstance(Rule r, Object obj, Object obj2) {
        return getRuleInstance(r, new Object[]{obj, obj2});
    }
	
	public RuleEngineOutput stepOneRule() {
		return null;	
	}
	
	  public Collection<Object> getWorkingMemory() {
		    return wm;
	}
	  
	  public void insert(Object obj) {
		    if (stop) {
		      throw new IllegalStateException("Engine not running");
		    }

		    getWorkingMemory().add(obj);
		    objectInserted(this, obj);
	}
	  
	  public  void update(Object obj) {  }
	
	  /**
	   * Engine-service exceptions are rethrown unchanged; any other failure during service setup
	   * is wrapped in an EngineServiceRuntimeException.
	   */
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
	  public RuleEngineOutput executeFirstRule(RuleEngineInput _input) {
		    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
	}
	
	  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
		    return engineData;
	}
	  
	  public boolean isEngineStopped() {
		    return stop;
    }
	  
	  /**
	   * A null working memory is skipped, but listeners are still told that all objects were
	   * retracted.
	   */
	  public void retractAll() {
		    if (stop) {
		      throw new IllegalStateException("Engine not running");
		    }

		    Collection list = getWorkingMemory();
		    if (list != null) {
		      list.clear();
		    }

		    allObjectsRetracted(this);
	}
	  
	  /**
	   * Notifies listeners first, then marks the engine stopped so later insert or retract calls
	   * are rejected.
	   */
	  public void afterExecute(RuleEngineInput obj) {
		    executionEnded(this, obj);
		    stop = true;
	}
	  
	  /**
	   * Never returns normally. It records the message, notifies listeners and throws
	   * StopException to unwind the running rules. Calling it when no run is active throws
	   * IllegalStateException instead.
	   */
	  public void stop(String message) {
		    if (stop) {
		      throw new IllegalStateException("Engine not running");
		    }

		    stop = true;
		    stopMessage = message;
		    engineStopped(this, message);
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
	   * Clears the stop flag first, so working-memory calls made during setup and rule execution
	   * are allowed. The input must be both an EngineInput and an EngineWithWorkingMemoryInput,
	   * and its working memory must be a StandardWorkingMemory; otherwise a ClassCastException is
	   * thrown.
	   */
	  public void priorExecute(RuleEngineInput _input) {
		    stop = false;
		    EngineServiceHandler.initDependantServices(this);
		    // Stays -1 when there is no run context. Otherwise it holds the depth read before the
		    // increment, for example 0 when this engine is the outermost one, after which the
		    // context reports 1.
		    beforeEngineDepth = -1;
		    if (null != ((EngineInput) _input).getData().getRunContext()) {
		    	beforeEngineDepth =((com.ibm.decision.run.impl.RunContextImpl) ((EngineInput) _input).getData().getRunContext()).getEngineDepth();
		    	((com.ibm.decision.run.impl.RunContextImpl) ((EngineInput) _input).getData().getRunContext()).incrementEngineDepth();
			    delegate.setObservers(((com.ibm.rules.engine.runtime.impl.AbstractObservable) ((EngineInput) _input).getData().getRunContext()).getObservers(statementObserverClass), statementObserverClass);
			    delegate.setObservers(((com.ibm.rules.engine.runtime.impl.AbstractObservable) ((EngineInput) _input).getData().getRunContext()).getObservers(evaluationObserverClass), evaluationObserverClass);
		    }
		    initRunContextAsObservable(((EngineInput) _input).getData().getRunContext());
		    executionStarted(this, _input);
		    engineData = (EngineData) ((EngineInput) _input).getData();
		    setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) _input).getWorkingMemory());
		    _controller = _input.getExecutionController();
	}
	  
	  public boolean isOver() {
		    return false;
	}
	  
	  /**
	   * Only resets the rule counter and dependent services; the working memory, engine data and
	   * stop flag are left unchanged.
	   */
	  public void reset() {
		    ruleCounter = 0;
		    EngineServiceHandler.resetDependantServices(this);
	}
	  
	  public void setWorkingMemory(Collection<Object> wm) {
		    this.wm = wm;
	}
	  
	  public  void updateGenerators() {   }
	  
	  public void updateGenerator(Object generator) {
		
	}
	
	
}
