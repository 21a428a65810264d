// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.EngineObserverManager;

public interface RuleEngineObserverManager extends EngineObserverManager {
    void ruleExecutionStarted(RunningEngine engine, RuleInstanceImpl instance);

    void ruleExecutionEnded(RunningEngine engine, RuleInstanceImpl instance);

    void exceptionAutomaticallyHandledInCondition(RunningEngine engine, Exception exception);

    void initRunContextAsObservable(RunContext runContext);
}
