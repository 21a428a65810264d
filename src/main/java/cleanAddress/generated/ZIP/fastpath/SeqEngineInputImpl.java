/*
 * Input handed to the engine. It pairs the engine with an EngineData and carries the working
 * memory and optional execution controller that priorExecute reads. The engine-only constructor
 * creates fresh data, the run-context constructor builds data from that context, and both pass
 * duplicate as true. The third constructor takes data and duplicate as given, creating the data
 * when null.
 */
package cleanAddress.generated.ZIP.fastpath;

import cleanAddress.generated.ZIP.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.EqualityUsageService;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
import com.ibm.rules.engine.service.EngineServices;

import java.util.Collection;

public class SeqEngineInputImpl
  extends AbstractSeqRuleEngineInput
 {
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, EngineData engineData, boolean duplicate) {
    super(engine, (engineData == null) ? new EngineData(engine) : engineData, duplicate);
  }
  
  private StandardWorkingMemory objects;
  
  
  /**
   * Created once, on the first call, as an empty memory using the engine's EqualityUsageService;
   * later calls return that same object.
   */
  public Collection<Object> getWorkingMemory() 
  {  
     if (objects == null) 
     {
        objects = StandardWorkingMemory.createWorkingMemory
         ((Collection)null, 
          (EqualityUsageService)((EngineServices)this.getRunningEngine())
          .getServiceByName(EqualityUsageService.class.getName()));
     }
     return objects;
  }
  
 
   /**
    * Replaces any earlier memory with one built from the given collection, using the same equality
    * service.
    */
   public void setWorkingMemory(Collection<Object> objects) 
   {
     this.objects = StandardWorkingMemory.createWorkingMemory(objects,
     (EqualityUsageService)((EngineServices)this.getRunningEngine()).
      getServiceByName(EqualityUsageService.class.getName()));
   }

  /**
   * Null unless set, which leaves rule instances unchecked.
   */
  private ExecutionController _controller;
  
   public ExecutionController getExecutionController() 
   {
    return this._controller;
   }
  
   public void setExecutionController(ExecutionController controller)
   { this._controller = controller; }
  
  
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
    this(engine, (EngineData) null, true);
  }
  public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext runContext) {
    this(engine, new EngineData(runContext, engine), true);
  }
}
