/*
 * Working-memory iterator whose checkAssignable always returns false, for any engine and any type
 * index.
 */
package cleanAddress.generated.ZIP;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData, Collection<Object> wm, int typeIndex) {
    super(engineData, wm, typeIndex);
  }
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int typeIndex) {
    return false;
  }
}
