/*
 * Carries one run's input: engine data held by the superclass, a working memory and an optional
 * execution controller. The working memory is built lazily as an empty StandardWorkingMemory on
 * first read, using the equality-usage service looked up by name on the running engine. The
 * constructors fill in engine data when none is given, building it from the engine or from a run
 * context.
 */
package cleanAddress.generated.State$0020and$0020ZIP.fastpath;

import cleanAddress.generated.State$0020and$0020ZIP.EngineData;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.ruledef.runtime.ExecutionController;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;

import java.util.Collection;

public class SeqEngineInputImpl extends com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineInput
{
	private  com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;

/**
 * Needs the running engine to be an EngineServices instance, since the cast to look up the service
 * is unchecked.
 */
public  Collection<Object> getWorkingMemory() {
    
    if (objects==null){
        objects=com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory(
                (Collection)null, (com.ibm.rules.engine.ruledef.runtime.EqualityUsageService)((com.ibm.rules.engine.service.EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));
   }

  return objects;
}

/**
 * Replaces any earlier memory; objects added before are not carried over.
 */
public void setWorkingMemory(Collection<Object> elements) {
    objects=com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory.createWorkingMemory(elements,(com.ibm.rules.engine.ruledef.runtime.EqualityUsageService)((com.ibm.rules.engine.service.EngineServices)getRunningEngine()).getServiceByName("com.ibm.rules.engine.ruledef.runtime.EqualityUsageService"));

}


/**
	User can add his own implementation of ExecutionController if needed
*/
private ExecutionController _controller;

public ExecutionController getExecutionController(){
	return _controller;
}

public void setExecutionController(ExecutionController ec){
	_controller = ec;
}




/**
 * A null data argument becomes a fresh EngineData built from the engine.
 */
public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine , EngineData data, boolean status) {

  
	super(engine ,data != null ?data :new EngineData(engine), status);
}


/**
 * No data is given, so the delegated constructor creates it, with status true.
 */
public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine) {
	this(engine, (EngineData)null, true);
}


/**
  Gives the engine a RunContext (instead of an EngineData). 
*/ 
public SeqEngineInputImpl(RunningEngineWithWorkingMemory engine, RunContext rc) {
	// Builds engine data around the run context, with status true.
	this(engine, new EngineData(rc, engine), true);
}



}
