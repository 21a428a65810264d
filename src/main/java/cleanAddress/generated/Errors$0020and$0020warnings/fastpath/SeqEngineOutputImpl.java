package cleanAddress.generated.Errors$0020and$0020warnings.fastpath;

import cleanAddress.generated.Errors$0020and$0020warnings.EngineData;

import com.ibm.rules.engine.fastpath.runtime.AbstractSeqRuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;

import java.util.Collection;

public class SeqEngineOutputImpl extends AbstractSeqRuleEngineOutput {

	private EngineData _engineData;
	private StandardWorkingMemory objects;
	private int _firedRuleCount;

	/**
	 * Gets the result engine data.
	 * 
	 * @return the engine data
	 */
	public EngineData getData() {
		return _engineData;
	}

	/**
	 * Gets Engine working memory.
	 * 
	 * @return the working memory
	 */
	public Collection<Object> getWorkingMemory() {
		// Throws NullPointerException if setWorkingMemory was never called.
		return objects.getWorkingMemory();
	}

	/**
	 * Gets the number of executed rules.
	 * 
	 * @return count the number of executed rules
	 */
	public int getExecutedRuleInstanceCount() {
		return _firedRuleCount;
	}

	/**
	 * Gets the StopMessage.
	 * 
	 * @return stop Message
	 */
	public String getStopMessage() {
		return "stop";
	}

	/**
	 * Returns whether running engine was stopped.
	 * 
	 * @return isStopped
	 */
	public boolean isStopped() {
		return false;
	}

	/**
	 * Constructor
	 * 
	 * @param engineData
	 *            result engine data
	 */
	public SeqEngineOutputImpl(EngineData engineData) {
		// Only the data is set here. The fired count stays 0 and the working memory stays null
		// until their setters are called.
		_engineData = engineData;
	}

	/**
	 * Set Fired Rule Count
	 * 
	 * @param aCount
	 *            the number of executed rules
	 */
	public void setFiredRuleCount(int aCount) {
		_firedRuleCount = aCount;

	}

	/**
	 * Sets the working memory of the result.
	 * 
	 * @param obj
	 *            the working memory
	 */
	public void setWorkingMemory(StandardWorkingMemory obj) {
		objects = obj;

	}

}
