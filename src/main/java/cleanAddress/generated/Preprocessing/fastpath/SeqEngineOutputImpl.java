/*
 * Holds the result of a run: the engine data given at construction, plus a fired rule count and a
 * working memory that the caller sets afterwards.
 */
package cleanAddress.generated.Preprocessing.fastpath;

import cleanAddress.generated.Preprocessing.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
    private EngineData _engineData;
    private StandardWorkingMemory objects;
    private int _firedRuleCount;

    @Override
    public EngineData getData() {
        return _engineData;
    }

    public Collection<Object> getWorkingMemory() {
        // setWorkingMemory must be called first; otherwise objects is null and this throws
        // NullPointerException.
        return objects.getWorkingMemory();
    }

    public int getExecutedRuleInstanceCount() {
        return _firedRuleCount;
    }

    public String getStopMessage() {
        // These values are fixed and do not depend on how the run ended.
        return "stop";
    }

    public boolean isStopped() {
        return false;
    }

    public SeqEngineOutputImpl(EngineData engineData) {
        _engineData = engineData;
    }

    public void setFiredRuleCount(int firedRuleCount) {
        _firedRuleCount = firedRuleCount;
    }

    public void setWorkingMemory(StandardWorkingMemory wm) {
        objects = wm;
    }
}
