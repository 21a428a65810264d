// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.decia.runtime;

import com.ibm.rules.engine.runtime.EngineInput;

public interface DeciaEngineInput extends EngineInput {
}
