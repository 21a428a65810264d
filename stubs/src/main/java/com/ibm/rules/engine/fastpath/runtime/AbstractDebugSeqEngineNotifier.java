// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractObservable;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.engine.util.Location;

/** Base of every node's engine: its inputs and the notifications that the rules send. */
public abstract class AbstractDebugSeqEngineNotifier extends AbstractSeqEngineServices implements RuleEngine, RuleEngineObserverManager {
    protected final AbstractObservable delegate = new AbstractObservable() {
    };
    protected final Class<?> statementObserverClass = RuleEngineObserverManager.class;
    protected final Class<?> evaluationObserverClass = RuleEngineObserverManager.class;
    protected RuleInstanceImpl currentRule;
    private int locationIndex = -1;

    protected AbstractDebugSeqEngineNotifier(RuleEngineDefinition definition, EngineService[] services) {
        super(services);
    }

    public abstract RuleEngineInput createRuleEngineInput();

    public abstract RuleEngineInput createRuleEngineInput(EngineData data);

    public abstract RuleEngineInput createRuleEngineInput(RunContext runContext);

    public RuleEngineInput createInput(RunContext runContext) {
        return createRuleEngineInput(runContext);
    }

    public Location getLocation() {
        return locationIndex < 0 ? null : new Location(locationIndex);
    }

    public Location setLocationIndex(int index) {
        locationIndex = index;
        return getLocation();
    }

    public void notifyBeforeStatementExecution(int index) {
        locationIndex = index;
    }

    public void notifyAfterStatementExecution(int index) {
    }

    public boolean notifyEvaluation(Location location, boolean value) {
        return value;
    }

    public void handleExceptionRaisedInAction(Exception exception, Location location) {
        throw asExecutionException(exception, location);
    }

    public boolean handleExceptionRaisedInCondition(Exception exception, Location location) {
        throw asExecutionException(exception, location);
    }

    private static EngineExecutionException asExecutionException(Exception exception, Location location) {
        if (exception instanceof EngineExecutionException) {
            return (EngineExecutionException) exception;
        }
        return new EngineExecutionException(exception, location == null ? new Location[0] : new Location[] {location});
    }

    public void note(RunningEngine engine, String message) {
    }

    public void executionStarted(RunningEngine engine, EngineInput input) {
    }

    public void executionEnded(RunningEngine engine, EngineInput input) {
    }

    public void engineStopped(RunningEngine engine, String message) {
    }

    public void objectInserted(RunningEngine engine, Object object) {
    }

    public void objectRetracted(RunningEngine engine, Object object) {
    }

    public void allObjectsRetracted(RunningEngine engine) {
    }

    public void ruleExecutionStarted(RunningEngine engine, RuleInstanceImpl instance) {
    }

    public void ruleExecutionEnded(RunningEngine engine, RuleInstanceImpl instance) {
    }

    public void exceptionAutomaticallyHandledInCondition(RunningEngine engine, Exception exception) {
    }

    public void initRunContextAsObservable(RunContext runContext) {
    }
}
