/*
 * Working-memory iterator for the State package. It passes its constructor arguments straight to
 * WorkingMemoryIterator, and checkAssignable returns false for every engine and element.
 */
package cleanAddress.generated.State;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> workingMemory, int bindingTempIndex) {
    super(data, workingMemory, bindingTempIndex);
  }

  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int element) {
    return false;
  }

}
