/*
 * Working-memory iterator that SEQEngine.execute builds at level 0 to step through fact tuples;
 * checkAssignable returns false for every engine and length.
 */
package cleanAddress.generated.City;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator
{
public wmIterImpl_0( com.ibm.rules.engine.runtime.EngineData data, Collection<Object> facts, int level )
{
super( data, facts, level );
}

public boolean checkAssignable( RunningEngineWithWorkingMemory engine, int aLength )
{
return false;
}
}
