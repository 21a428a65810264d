/*
 * Holds a run's result: the engine data, the working memory and the fired-rule count, each set by
 * its caller. getStopMessage always returns the fixed text "stop" and isStopped always returns
 * false, whatever happened in the run.
 */
package cleanAddress.generated.State$0020and$0020ZIP.fastpath;

import cleanAddress.generated.State$0020and$0020ZIP.EngineData;

import java.util.Collection;

public class SeqEngineOutputImpl  extends com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput
{
	private  cleanAddress.generated.State$0020and$0020ZIP.EngineData _engineData;
	private  com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory objects;
	private  int _firedRuleCount;

public EngineData getData() {
	return _engineData;
}

/**
 * Throws NullPointerException unless setWorkingMemory was called first.
 */
public  Collection<Object> getWorkingMemory() {
	return objects.getWorkingMemory();
}

public int getExecutedRuleInstanceCount() {
	return _firedRuleCount;
}

public  String getStopMessage(){
	return "stop";
}

public boolean isStopped(){
	return false;
}


public SeqEngineOutputImpl(EngineData ed) {
	_engineData = ed;
}

public void setFiredRuleCount(int rc) {
	_firedRuleCount=rc;
}

public void setWorkingMemory(com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory  swm){
	objects=swm;
}




}
