/*
 * Working-memory iterator that hands the data, collection and wait value to its superclass;
 * checkAssignable reports false for every engine and object id.
 */
package cleanAddress.generated.Clean$0020address;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> c, int wait) {
    super(data, c, wait);
  }

  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int lastObjectId) {    return false;  }
  
}
