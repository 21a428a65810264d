// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime;

import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.service.EngineService;

public interface EngineDefinition {
    EngineSignature getSignature();

    RuleEngine createEngine(EngineService[] services);

    RuleEngine createEngine();
}
