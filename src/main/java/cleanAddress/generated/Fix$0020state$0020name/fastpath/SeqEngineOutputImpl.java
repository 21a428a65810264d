/*
 * Holds the results of a run: the engine data given to the constructor, plus the working memory
 * and fired-rule count supplied through setters. getStopMessage and isStopped return fixed values
 * whatever happened during the run.
 */
package cleanAddress.generated.Fix$0020state$0020name.fastpath;

import cleanAddress.generated.Fix$0020state$0020name.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;

	public EngineData getData() {
		return _engineData;
	}

	// WorkingMemory
	private StandardWorkingMemory objects;

	public Collection<Object> getWorkingMemory() {
		// setWorkingMemory must be called first, because objects is null until then.
		return objects.getWorkingMemory();
	}

	private int _firedRuleCount;

	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	public String getStopMessage() {
		// Always returns the literal "stop", even though isStopped reports false.
		return "stop";
	}

	public boolean isStopped() {
		return false;
	}

	public SeqEngineOutputImpl(EngineData engineData) {
		_engineData = engineData;
	}

	public void setFiredRuleCount(int _firedRuleCount) {
		this._firedRuleCount = _firedRuleCount;
	}

	public void setWorkingMemory(StandardWorkingMemory objects) {
		this.objects = objects;
	}
}
