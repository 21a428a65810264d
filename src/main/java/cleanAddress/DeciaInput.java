/*
 * Wraps a running engine and its engine data as engine input, passing the transactions flag
 * unchanged to the parent class.
 */
package cleanAddress;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.runtime.EngineData;
import com.ibm.rules.engine.runtime.RunningEngine;

public class DeciaInput extends AbstractDeciaEngineInput {
    public DeciaInput(RunningEngine engine, EngineData data, boolean transactions) {
     super(engine, data, transactions);
    }
}
