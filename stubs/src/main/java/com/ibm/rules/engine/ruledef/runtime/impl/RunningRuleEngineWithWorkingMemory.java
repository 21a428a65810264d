// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

public interface RunningRuleEngineWithWorkingMemory extends RuleEngine, RunningEngineWithWorkingMemory {
}
