/*
 * Result of a sequential run: it carries the engine data, a fired-rule count and a working memory,
 * each set after construction. The stop status is fixed: isStopped is always false and the message
 * is always "stop", whatever happened in the run.
 */
package cleanAddress.generated.Clean$0020address.fastpath;

import cleanAddress.generated.Clean$0020address.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
	
  public EngineData getData() {
    return _engineData;
  }
	
  private EngineData _engineData;

  public Collection<Object> getWorkingMemory() {
    // setWorkingMemory must be called first; until then objects is null and this call fails.
    return objects.getWorkingMemory();
  }

  private StandardWorkingMemory objects;

  public int getExecutedRuleInstanceCount() {
    // Returns whatever setFiredRuleCount stored, or 0 if it was never called.
    return _firedRuleCount;
  }

  public String getStopMessage() {
    return "stop";
  }
  
  public boolean isStopped() {
    return false;
  }
  
  private int _firedRuleCount;

  public SeqEngineOutputImpl(EngineData engineData) {
    _engineData = engineData;
  }

  public void setFiredRuleCount(int firedRuleCount) {
    this._firedRuleCount = firedRuleCount;
  }

  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
}
