/*
 * Base for a sequential rule engine that works over a working memory and reports lifecycle events
 * to observers through the inherited notifier. priorExecute must run before any rule fires. It
 * clears the stop flag and binds the engine data, working memory and execution controller from the
 * input, and it links the engine to the run context when there is one. afterExecute or stop sets
 * the flag again. While the flag is set, insert, retract, retractAll and stop throw
 * IllegalStateException. Each rule firing goes through getRuleInstance, where the controller can
 * halt the run by making it return null.
 */
package cleanAddress.generated.City.fastpath;

import cleanAddress.generated.City.EngineData;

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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory
{
  /**
   * True from construction until priorExecute, and true again after afterExecute or stop; while it
   * is true, getState reports STOPPED and changes to working memory are refused.
   */
  protected boolean stop;
  protected int ruleCounter;
  /**
   * Run-context engine depth read before this run incremented it, or -1 when the input carries no
   * run context; set in priorExecute.
   */
  public int beforeEngineDepth;
  /**
   * Bound from the input in priorExecute and null before that; retractAll copes with null, but
   * insert and retract would fail on it.
   */
  protected Collection<Object> wm;
  protected EngineData engineData;
  protected RuleGroup group;
  /**
   * Taken from the input in priorExecute; when it is null, getRuleInstance never stops the run,
   * and when it is set it is cast to DeciaController.
   */
  protected ExecutionController _controller;
  protected String stopMessage;
  public final com.ibm.rules.engine.service.internal.EngineServiceHandler serviceHandler;
  public RuleEngineDefinition _definition;
  public RuleEngineDefinition getDefinition() {
    return this._definition;
  }
  public com.ibm.rules.engine.runtime.EngineState getState() {
    return (!this.isEngineStopped() ? EngineState.ONGOING : EngineState.STOPPED);
  }
  public AbstractDeciaSeqEngine(RuleEngineDefinition definition, EngineService[] engineServices) {
    super(definition, engineServices);
    this._definition = definition;
    // Every instance starts with the full rule group from the definition's factory.
    this.group = this.getDefinition().getRuleGroupFactory().createFullRuleGroup();
    // Starts stopped, so insert, retract, retractAll and stop throw until priorExecute runs.
    this.stop = true;
    // Engine services
    this.serviceHandler = createServiceHandler(this.engineServices);
  }
  public void note(String s) {
    note(this, s);
  }
  public String getStopMessage() {
    return this.stopMessage;
  }
  public void updateGeneratorsElement(Object element) {
  }
  public RuleEngineInput createRuleEngineInput() {
    return new SeqEngineInputImpl(this);
  }
  public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
    return new SeqEngineInputImpl(this, (EngineData) data, false);
  }
  public RuleEngineInput createRuleEngineInput(RunContext runContext) {
    return new SeqEngineInputImpl(this, runContext);
  }
  public void updateData() {
  }
  /**
   * Builds the instance for a rule match, then asks the controller whether to stop before it
   * fires. On stop it records the controller's message, leaves stop true and returns null, so
   * callers must treat null as a halt. isOver always reports false here, so the controller alone
   * decides.
   */
  protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] context) {
    RuleInstanceImpl result = new RuleInstanceImpl(rule, this.engineData, context);
    if (this._controller != null) {
      this.stop = ((DeciaEngineExecutionControllerFactory.DeciaController) this._controller).stopExecution(result, this.isOver());
      if (this.stop) {
        this.stopMessage = this._controller.getStopMessage(result);
        return (RuleInstanceImpl) null;
      }
    }
    return result;
  }
  /**
   * These overloads pack one or two bound objects into the context array in argument order and
   * delegate to the array form.
   */
  protected RuleInstanceImpl getRuleInstance(Rule rule, Object i1) {
    Object[] parameters = new Object[1];
    parameters[0] = i1;
    return this.getRuleInstance(rule, parameters);
  }
  protected RuleInstanceImpl getRuleInstance(Rule rule, Object i1, Object i2) {
    Object[] parameters = new Object[2];
    parameters[0] = i1;
    parameters[1] = i2;
    return this.getRuleInstance(rule, parameters);
  }
  public RuleEngineOutput stepOneRule() {
    return (RuleEngineOutput) null;
  }
  public Collection<Object> getWorkingMemory() {
    return this.wm;
  }
  /**
   * Adds the value to the bound working memory and then notifies observers; throws while stopped.
   */
  public void insert(Object value) {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().add(value);
    this.objectInserted(this, value);
  }
  public void update(Object value) {
  }
  /**
   * Called from the constructor, so it runs before subclass fields are initialised.
   * EngineServiceRuntimeException passes through unchanged, and any other exception is wrapped in
   * one, so callers only ever see that one runtime type.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
      return new EngineServiceHandlerImpl(engineServices);
    } catch (EngineServiceRuntimeException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
  public RuleEngineOutput executeFirstRule(RuleEngineInput input) {
    throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
  }
  public com.ibm.rules.engine.runtime.EngineData getEngineData() {
    return this.engineData;
  }
  public boolean isEngineStopped() {
    return this.stop;
  }
  /**
   * Clears the memory only when one is bound, but notifies observers of the retraction either way.
   */
  public void retractAll() {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }
    Collection wm = this.getWorkingMemory();
    if (wm != null) {
      wm.clear();
    }
    this.allObjectsRetracted(this);
  }
  /**
   * Observers are told the run ended while the flag still reads running; only then is the engine
   * marked stopped.
   */
  public void afterExecute(RuleEngineInput input) {
    this.executionEnded(this, input);
    this.stop = true;
  }
  /**
   * Sets the flag and message and notifies observers, then throws StopException to unwind out of
   * the running rule; a second call finds the flag set and throws IllegalStateException instead.
   */
  public void stop(String message) {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.stop = true;
    this.stopMessage = message;
    this.engineStopped(this, message);
    throw new StopException(message);
  }
  public void retract(Object retracted) {
    if (this.stop) {
      throw new IllegalStateException("Engine not running");
    }
    this.getWorkingMemory().remove(retracted);
    this.objectRetracted(this, retracted);
  }
  public RunningEngineWithWorkingMemory getEngine() {
    return this;
  }
  /**
   * With a run context, this saves the depth and then increments it, so a context at depth 0 gives
   * beforeEngineDepth 0 and leaves the context at 1. It also copies the context's statement and
   * evaluation observers onto the delegate. Engine data, working memory (cast to
   * StandardWorkingMemory) and controller are then taken from the input.
   */
  public void priorExecute(RuleEngineInput input) {
    this.stop = false;
    EngineServiceHandler.initDependantServices(this);
    this.beforeEngineDepth = -1;
    if (input.getData().getRunContext() != null) {
      this.beforeEngineDepth = ((RunContextImpl) input.getData().getRunContext()).getEngineDepth();
      ((RunContextImpl) input.getData().getRunContext()).incrementEngineDepth();
      this.delegate.setObservers(((AbstractObservable) input.getData().getRunContext()).getObservers(this.statementObserverClass), this.statementObserverClass);
      this.delegate.setObservers(((AbstractObservable) input.getData().getRunContext()).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
    }
    initRunContextAsObservable(input.getData().getRunContext());
    executionStarted(this, input);
    this.engineData = (EngineData) input.getData();
    this.setWorkingMemory(((StandardWorkingMemory) input.getWorkingMemory()));
    this._controller = input.getExecutionController();
  }
  /**
   * Passed to the controller in getRuleInstance as the "over" flag.
   */
  public boolean isOver() {
    return false;
  }
  /**
   * Resets the rule counter and the dependent services only; the stop flag, working memory and
   * engine data are left as they are.
   */
  public void reset() {
    this.ruleCounter = 0;
    EngineServiceHandler.resetDependantServices(this);
  }
  public void setWorkingMemory(Collection<Object> workingMemory) {
    this.wm = workingMemory;
  }
  public void updateGenerators() {
  }
  public void updateGenerator(Object object) {
  }
}
