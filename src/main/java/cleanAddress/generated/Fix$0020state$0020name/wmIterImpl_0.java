/*
 * Working-memory iterator over a collection that passes data, collection and atomic index straight
 * to WorkingMemoryIterator. Its checkAssignable always returns false, whatever engine or index it
 * receives.
 */
package cleanAddress.generated.Fix$0020state$0020name;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator
{

public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> collection, int atomicIndex)
{
 super(data, collection, atomicIndex);
}

public boolean checkAssignable(RunningEngineWithWorkingMemory enginewm, int object_atomicIndex)
{
  return false;
}

}
