// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime;

import com.ibm.rules.engine.runtime.EngineDefinition;

import java.util.List;

public interface RuleEngineDefinition extends EngineDefinition {
    RuleGroupFactory getRuleGroupFactory();

    List<Rule> getRules();
}
