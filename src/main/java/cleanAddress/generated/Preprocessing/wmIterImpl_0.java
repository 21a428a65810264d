/*
 * Builds a working memory iterator from engine data, a collection and an index, and its
 * checkAssignable answers false for any engine and index.
 */
package cleanAddress.generated.Preprocessing;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
    public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> wm, int index) { super(engineData,wm,index); }
    @Override
    public boolean checkAssignable(RunningEngineWithWorkingMemory runningEngine, int index) {
        return false;
    }
}
