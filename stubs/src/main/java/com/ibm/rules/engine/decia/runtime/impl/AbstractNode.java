// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime.impl;

import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.runtime.EngineDefinition;

public abstract class AbstractNode implements Node {
    public abstract EngineDefinition getDefinition();
}
