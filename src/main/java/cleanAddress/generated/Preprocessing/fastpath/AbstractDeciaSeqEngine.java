/*
 * Provides the base for a sequential rule engine run, holding the definition, the full rule group,
 * the working memory, the engine data and the current execution controller. priorExecute opens a
 * run: it clears the stop flag, records and raises the run context's engine depth, copies
 * observers, and takes the data, working memory and controller from the input. afterExecute closes
 * the run by notifying observers and setting the stop flag again. Between those two calls, insert,
 * retract, retractAll and stop are allowed; outside them these calls throw IllegalStateException,
 * because the flag starts as true. getRuleInstance lets the controller halt execution before each
 * rule instance is used.
 */
package cleanAddress.generated.Preprocessing.fastpath;

import cleanAddress.generated.Preprocessing.EngineData;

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

public abstract class AbstractDeciaSeqEngine extends AbstractDebugSeqEngineNotifier implements SequentialEngine, RunningRuleEngineWithWorkingMemory, EngineServiceHandlerFactory {
    protected EngineData engineData;
    public RuleEngineDefinition _definition;
    protected Collection<Object> wm;
    protected ExecutionController _controller;
    protected RuleGroup group;
    protected int ruleCounter;
    /**
     * Also means "not running": it is true from construction until priorExecute, and true again
     * after afterExecute or stop.
     */
    protected boolean stop;
    protected String stopMessage;
    /**
     * The run context's depth as it was before this run, or -1 when the input has no run context.
     */
    public int beforeEngineDepth;
    public final EngineServiceHandler serviceHandler;

    @Override
    public RuleEngineDefinition getDefinition() {
        return _definition;
    }

    public EngineState getState() {
        if (!isEngineStopped())
            return EngineState.ONGOING;
        return EngineState.STOPPED;
    }

    public AbstractDeciaSeqEngine(RuleEngineDefinition def, EngineService[] engineServices) {
        super(def,engineServices);
        this._definition = def;
        this.group = getDefinition().getRuleGroupFactory().createFullRuleGroup();
        // Starting stopped makes the mutating calls fail until priorExecute runs.
        stop = true;
        this.serviceHandler = createServiceHandler(this.engineServices);
    }

    public void note(String message) {
        note(this , message);
    }

    public String getStopMessage() {
        return this.stopMessage;
    }

    public void updateGeneratorsElement(Object elem) {
    }

    @Override
    public RuleEngineInput createRuleEngineInput() {
        return new SeqEngineInputImpl(this);
    }

    @Override
    public RuleEngineInput createRuleEngineInput(com.ibm.rules.engine.runtime.EngineData data) {
        // The data must be this package's EngineData. isReset is false here, while the other two
        // overloads pass true.
        return new SeqEngineInputImpl(this, (EngineData) data, false);
    }

    @Override
    public RuleEngineInput createRuleEngineInput(RunContext context) {
        return new SeqEngineInputImpl(this, context);
    }

    @Override
    public void updateData() {

    }

    /**
     * With no controller, the instance is returned and the stop flag is left alone. With a
     * controller, the flag is overwritten by the controller's answer, with isOver always passed as
     * false. When the answer is true, the controller's stop message is kept and null is returned,
     * so callers must treat null as a halt.
     */
    protected RuleInstanceImpl getRuleInstance(Rule rule, Object[] args) {
        RuleInstanceImpl res = new RuleInstanceImpl(rule, engineData, args);
        if (this._controller != null) {
            stop = ((DeciaEngineExecutionControllerFactory.DeciaController) _controller).stopExecution(res, this.isOver());
            if (stop) {
                stopMessage = _controller.getStopMessage(res);
                return null;
            }
        }
        return res;
    }

    protected RuleInstanceImpl getRuleInstance(Rule rule, Object value) {
        // Packs the single value into a one-element argument array.
        Object[] args = new Object[1];
        args[0] = value;
        return getRuleInstance(rule, args);
    }

    protected RuleInstanceImpl getRuleInstance(Rule rule, Object value, Object value2) {
        Object[] args = new Object[2];
        args[0] = value;
        args[1] = value2;
        return getRuleInstance(rule, args);
    }

    public RuleEngineOutput stepOneRule() {
        // Single-step execution is not offered; the result is always null.
        return null;
    }

    public Collection<Object> getWorkingMemory() {
        return wm;
    }

    public void insert(Object x) {
        if (stop) throw new IllegalStateException("Engine not running");
        // The object is added before observers are notified, so they see it already in memory.
        getWorkingMemory().add(x);
        objectInserted(this , x);
    }

    public void update(Object x) {
    }

    @Override
    public EngineServiceHandler createServiceHandler(EngineServicesImpl parent) {
        try {
            EngineServiceHandlerImpl.initServicesInEngine(parent,this);
            return new EngineServiceHandlerImpl(parent);
        }
        catch (EngineServiceRuntimeException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",ex);
        }
    }

    public RuleEngineOutput executeFirstRule(RuleEngineInput iLRuleEngineInput) {
        throw new IllegalStateException("GBREP2005E: does not work on this kind of engine");
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return engineData;
    }

    public boolean isEngineStopped() {
        return stop;
    }

    public void retractAll() {
        if (stop) throw new IllegalStateException("Engine not running");
        Collection<Object> wm = getWorkingMemory();
        // A null working memory is tolerated, and the retraction notice is still sent.
        if (wm != null)
            wm.clear();
        allObjectsRetracted(this);
    }

    public void afterExecute(RuleEngineInput arg0) {
        // Observers are told the run has ended before the flag is set.
        executionEnded(this,arg0);
        stop =true;
    }

    /**
     * Records the message, notifies observers, then throws StopException to unwind the rule that
     * called it; a second call meets the flag check and gets IllegalStateException instead.
     */
    public void stop(String arg0) {
        if (stop) throw new IllegalStateException("Engine not running");
        stop = true;
        this.stopMessage = arg0;
        engineStopped(this,arg0);
        throw new StopException(arg0);
    }

    public void retract(Object x) {
        if (stop) throw new IllegalStateException("Engine not running");
        getWorkingMemory().remove(x);
        objectRetracted(this , x);
    }

    public RunningEngineWithWorkingMemory getEngine() {
        return this;
    }

    /**
     * The input must be an EngineWithWorkingMemoryInput whose working memory is a
     * StandardWorkingMemory and whose data is this package's EngineData; otherwise the casts throw
     * ClassCastException.
     */
    public void priorExecute(RuleEngineInput arg0) {
        stop = false;
        EngineServiceHandler.initDependantServices(this);
        beforeEngineDepth = -1;
        if (arg0.getData().getRunContext() != null) {
            // The depth is saved before it is incremented: a context at depth 0 gives
            // beforeEngineDepth 0 and leaves the context at 1.
            beforeEngineDepth = ((RunContextImpl) arg0.getData().getRunContext()).getEngineDepth();
            ((RunContextImpl) arg0.getData().getRunContext()).incrementEngineDepth();
            this.delegate.setObservers(((AbstractObservable) arg0.getData().getRunContext()).getObservers(this.statementObserverClass), this.statementObserverClass);
            this.delegate.setObservers(((AbstractObservable) arg0.getData().getRunContext()).getObservers(this.evaluationObserverClass), this.evaluationObserverClass);
        }
       // Runs whether or not a run context is present.
       initRunContextAsObservable(arg0.getData().getRunContext());
         executionStarted(this,arg0);
        engineData = (EngineData) arg0.getData();
        setWorkingMemory((StandardWorkingMemory) ((EngineWithWorkingMemoryInput) arg0).getWorkingMemory() );
        _controller = arg0.getExecutionController();
    }

    public boolean isOver() {
        return false;
    }

    public void reset() {
        // Clears only the counter and the dependent services; the stop flag, working memory and
        // controller keep their values.
        ruleCounter = 0 ;
        EngineServiceHandler.resetDependantServices(this);
    }

    public void setWorkingMemory(Collection<Object> wm) {
        this.wm = wm;
    }

    @Override
    public void updateGenerators() {
    }

    public void updateGenerator(Object arg0) {
    }
}
