/*
 * Result of one sequential engine run: the engine data is fixed at construction, while the working
 * memory and fired-rule count are set afterwards.
 */
package cleanAddress.generated.City.fastpath;

import cleanAddress.generated.City.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput
{
  private StandardWorkingMemory objects;
  private EngineData _engineData;
  private int _firedRuleCount;
  public EngineData getData() {
    return this._engineData;
  }
  /**
   * setWorkingMemory must be called first, because objects starts null and is dereferenced here.
   */
  public Collection<Object> getWorkingMemory() {
    return this.objects.getWorkingMemory();
  }
  public int getExecutedRuleInstanceCount() {
    return this._firedRuleCount;
  }
  public String getStopMessage() {
    return "stop";
  }
  public boolean isStopped() {
    return false;
  }
  public SeqEngineOutputImpl(EngineData engineData) {
    this._engineData = engineData;
  }
  /**
   * Stored as given and returned unchanged by getExecutedRuleInstanceCount.
   */
  public void setFiredRuleCount(int count) {
    this._firedRuleCount = count;
  }
  public void setWorkingMemory(StandardWorkingMemory workingMemory) {
    this.objects = workingMemory;
  }
}
