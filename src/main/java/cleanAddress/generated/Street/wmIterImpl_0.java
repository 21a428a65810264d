/*
 * Working-memory iterator for the Street engine; it passes construction to WorkingMemoryIterator
 * and reports every assignability check as false.
 */
package cleanAddress.generated.Street;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

/**
 * Working memory iterator used by the Street engine.
 */
public class wmIterImpl_0 extends WorkingMemoryIterator {
  
  /**
   * SEQEngine.execute creates it with the input data, the working memory and id 0.
   */
  public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, Collection<Object> workingMemory, int workingMemoryId) {
    super(data, workingMemory, workingMemoryId);
  }
  
  @Override
  public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int rhs) {
    return false;
  }
}
