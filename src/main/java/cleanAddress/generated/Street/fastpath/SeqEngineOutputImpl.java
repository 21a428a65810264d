/*
 * Result of a sequential run, holding the engine data, the working memory and the fired rule
 * count, each set through its own method after construction.
 */
package cleanAddress.generated.Street.fastpath;

import cleanAddress.generated.Street.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

  private EngineData _engineData;
  private StandardWorkingMemory objects;
  private int _firedRuleCount;
  
  public SeqEngineOutputImpl(EngineData data) {
    _engineData = data;
  }
  
  public EngineData getData() {
    return _engineData;
  }
  
  public void setFiredRuleCount(int count) {
    _firedRuleCount = count;
  }
  
  public void setWorkingMemory(StandardWorkingMemory objects) {
    this.objects = objects;
  }
  
  /**
   * setWorkingMemory must have been called first; otherwise objects is null and this throws
   * NullPointerException.
   */
  public Collection<Object> getWorkingMemory() {
    return objects.getWorkingMemory();
  }
  
  public int getExecutedRuleInstanceCount() {
    // Holds the last value passed to setFiredRuleCount, or 0 if it was never set.
    return _firedRuleCount;
  }

  /**
   * Returns a fixed text, and isStopped below returns false, whatever happened during the run.
   */
  public String getStopMessage() {
    return "stop";
  }
  
  public boolean isStopped() {
    return false;
  }
}
