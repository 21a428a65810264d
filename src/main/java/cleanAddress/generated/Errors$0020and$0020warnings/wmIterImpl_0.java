/*
 * Working-memory iterator that hands its arguments to the superclass and turns down every
 * assignability check.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

public class wmIterImpl_0 extends com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator
{
    public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData data, java.util.Collection<java.lang.Object> objects, int iteratorId)
    {
        super(data, objects, iteratorId);
    }
    
    public boolean checkAssignable(RunningEngineWithWorkingMemory engine, int ruleIndex)
    {
		// Always false, whatever engine or rule index is given.
		return false;
    }
}
