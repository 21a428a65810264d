// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.fastpath.runtime;

import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;

/** An action of a rule: it adds itself to its rule's actions. */
public class FastRuleAction implements RuleAction {
    public FastRuleAction(Rule rule, String name, int index) {
        rule.getRuleActions().add(this);
    }
}
