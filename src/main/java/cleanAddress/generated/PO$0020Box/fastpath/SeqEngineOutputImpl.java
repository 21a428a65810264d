/*
 * Result object for a sequential-engine run. It holds the engine data passed to the constructor,
 * plus the fired-rule count and working memory set afterwards through the setters. The stop
 * message and stopped flag are fixed values, whatever happened during the run.
 */
package cleanAddress.generated.PO$0020Box.fastpath;

import cleanAddress.generated.PO$0020Box.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {
	private EngineData _engineData;
	private StandardWorkingMemory objects;
	private int _firedRuleCount;
	
	
	public EngineData getData() {
	    return _engineData;
	  }
	  
	  /**
	   * setWorkingMemory must be called before this; otherwise objects is null and this call
	   * throws NullPointerException.
	   */
	  public Collection<Object> getWorkingMemory() {
	    return objects.getWorkingMemory();
	  }
	  
	  public int getExecutedRuleInstanceCount() {
	    return _firedRuleCount;
	  }
	  
	  public String getStopMessage() {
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
		  
		  public void setWorkingMemory(StandardWorkingMemory workingMemory) {
		    objects = workingMemory;
		  }
	  
	
}
