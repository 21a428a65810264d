// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;

public class DeciaEngineExecutionControllerFactory {
    /** Says, before each rule instance runs, whether the execution stops there. */
    public interface DeciaController extends ExecutionController {
        boolean stopExecution(RuleInstanceImpl instance, boolean over);
    }
}
