/*
 * Iterates the working memory for SEQEngine from the level it is given; checkAssignable always
 * answers false, for any engine and node id.
 */
package cleanAddress.generated.PO$0020Box;

import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class wmIterImpl_0 extends WorkingMemoryIterator {

	public wmIterImpl_0(com.ibm.rules.engine.runtime.EngineData engineData , Collection<Object> objects , int level) {
		super( engineData , objects , level );
	}

	public boolean checkAssignable(RunningEngineWithWorkingMemory engine , int nodeId) {
		return false;
	}
}
