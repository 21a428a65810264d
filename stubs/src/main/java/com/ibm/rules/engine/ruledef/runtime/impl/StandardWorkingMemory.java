// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.ruledef.runtime.impl;

import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;

import java.util.ArrayList;
import java.util.Collection;

/** The objects an engine works on. */
public class StandardWorkingMemory extends ArrayList<Object> {
    public static StandardWorkingMemory createWorkingMemory(Collection<Object> objects, EqualityUsageService equality) {
        StandardWorkingMemory memory = new StandardWorkingMemory();
        if (objects != null) {
            memory.addAll(objects);
        }
        return memory;
    }

    public void decLevel() {
    }

    public Collection<Object> getWorkingMemory() {
        return this;
    }
}
