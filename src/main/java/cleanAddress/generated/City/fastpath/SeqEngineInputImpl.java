/*
 * Input handed to the sequential engine, holding its engine data, a working memory built on demand
 * and an optional execution controller. Every constructor makes sure the engine data is not null
 * by creating a new EngineData when none is given.
 */
package cleanAddress.generated.City.fastpath;

import cleanAddress.generated.City.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl extends AbstractSeqRuleEngineInput
{
  private StandardWorkingMemory objects;
  private ExecutionController _controller;
  /**
   * On first call this builds an empty memory with the engine's EqualityUsageService, looked up by
   * name, so the running engine must implement EngineServices; later calls return the same memory.
   */
  public Collection<Object> getWorkingMemory() {
    if (this.objects == null) {
      this.objects = StandardWorkingMemory.createWorkingMemory((Collection<Object>) null, (com.ibm.rules.engine.ruledef.runtime.EqualityUsageService) ((EngineServices) this.getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
    }
    return (Collection<Object>) this.objects;
  }
  /**
   * Replaces any earlier memory with one built from the given elements, using the same equality
   * service.
   */
  public void setWorkingMemory(Collection<Object> elements) {
    this.objects = StandardWorkingMemory.createWorkingMemory(elements, (com.ibm.rules.engine.ruledef.runtime.EqualityUsageService) ((EngineServices) this.getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
  }
  public ExecutionController getExecutionController() {
    return this._controller;
  }
  /**
   * A null controller here means the engine's getRuleInstance never stops a run.
   */
  public void setExecutionController(ExecutionController controller) {
    this._controller = controller;
  }
  /**
   * The one-argument and run-context constructors pass verbose true; the engine's
   * createRuleEngineInput(data) passes false.
   */
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory seqEngine, EngineData data, boolean verbose) {
    super(seqEngine, (data != null ? data : new EngineData(seqEngine)), verbose );
  }
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory seqEngine) {
    this(seqEngine, (EngineData) null, true);
  }
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory seqEngine, RunContext runContext) {
    this(seqEngine, new EngineData(runContext, seqEngine), true);
  }
}
