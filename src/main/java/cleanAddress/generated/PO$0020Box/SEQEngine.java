/*
 * Runs the single rule "Check associated ZIP code" over the engine data. When the preprocessing
 * address contains "PO Box" in its secondary info or street, and its ZIP code is shorter than 10
 * characters, POBox is set to a warning. execute walks the working memory and calls callRules once
 * per entry until stopped, then wraps the engine data in the output. Each condition step catches
 * its own exceptions, so a failing getter makes that test false instead of ending the run.
 */
package cleanAddress.generated.PO$0020Box;

import cleanAddress.generated.PO$0020Box.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.PO$0020Box.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.service.EngineService;
import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceRuntimeException;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;
import com.ibm.rules.engine.util.EngineExecutionException;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;
import com.ibm.rules.generated.cleanAddress.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine {
	private static final Logger LOGGER=Logger.getLogger("com.ibm.rules.engine.aeh.PO Box.SEQEngine");

	public SEQEngine(RuleEngineDefinition engineDefinition , EngineService[] services) {
		super( engineDefinition , services );
	}

	
	/**
	 * Reports a condition exception to the engine's handler. At FINE level it logs the exception
	 * with the current location's message, or with a fixed text when there is no location, and any
	 * exception raised while doing so is dropped.
	 */
	private void exceptionLogger(Exception ex) {
		try{
			exceptionAutomaticallyHandledInCondition(SEQEngine.this , ex);
			if ((getLocation())!=null) {
				if (LOGGER.isLoggable(Level.FINE)) LOGGER.log(Level.FINE, new StringBuilder().append("AEH_LOG: ").append(ex.toString()).append(": ").append(getLocation().getMessage()).toString());
			}
			else {
				if (LOGGER.isLoggable(Level.FINE)) LOGGER.log(Level.FINE, new StringBuilder().append("AEH_LOG: ").append(ex.toString()).append(": ").append("EXCEPTION HANDLING").toString());
			}
		}
		catch(Exception econd){
			// failures while logging are ignored
		}
	}
	
	/**
	 * This node has one rule, so each working-memory entry triggers exactly that rule's check.
	 */
	public void callRules() {
		rule_Check$0020associated$0020ZIP$0020code();
	}

	// Warns when a PO Box address has a ZIP code shorter than a ZIP+4 code
	public final void rule_Check$0020associated$0020ZIP$0020code() {
		try {
			try {
				{
					// The flag records whether reading preprocessing succeeded; a null record or a
					// failed read skips the rule.
					AdressRecord value1=null;
					boolean value1Evaluated=false;
					try {
						value1=engineData.preprocessing;
						value1Evaluated=true;
					}
					catch(Exception ex){
						// Any exception is caught here; only soft ones are logged, and in both
						// cases the flag stays false, so the rule does not fire.
						if (aeh.hasSoftException(ex)) {
							value1Evaluated=false;
							exceptionLogger(ex);
						}
					}
					if ((value1Evaluated) && (value1!=null)) {
						boolean value2=false;
						try {
							boolean value3=false;
							try {
								// indexOf >= 0 means the text contains "PO Box" anywhere, and the
								// match is case-sensitive, so "po box" does not match.
								value3=((value1.getSecondaryAddressInfo().indexOf("PO Box"))>=0);
							}
							catch(Exception ex){
								if (aeh.hasSoftException(ex)) {
									value3=false;
									exceptionLogger(ex);
								}
							}
							// The street is checked only when the secondary info did not match. An
							// exception here is not caught locally and falls to the outer catch,
							// which makes the whole PO Box test false.
							if (!(value3)) {
								value3=((engineData.preprocessing.getStreet().indexOf("PO Box"))>=0);
							}
							value2=value3;
						}
						catch(Exception ex){
							if (aeh.hasSoftException(ex)) {
								value2=false;
								exceptionLogger(ex);
							}
						}
						if (value2) {
							boolean value4=false;
							try {
								// Fewer than 10 characters means no full ZIP+4 such as
								// "12345-6789". For example, "12345" has length 5 and gets the
								// warning, while "12345-6789" has length 10 and does not.
								value4=((engineData.preprocessing.getZipCode().length())<10);
							}
							catch(Exception ex){
								if (aeh.hasSoftException(ex)) {
									value4=false;
									exceptionLogger(ex);
								}
							}
							if (value4) {
								// When getRuleInstance returns null the action is skipped and
								// ruleCounter is unchanged.
								RuleInstanceImpl ruleInstance=getRuleInstance(SEQEngineDefinition.rulesArray[0] , value1);
								currentRule=ruleInstance;
								if (ruleInstance!=null) {
									ruleInstance.setRuleAction((FastRuleAction)SEQEngineDefinition.rulesArray[0].getRuleActions().get(0));
									@SuppressWarnings("hiding")
									AbstractEngineData engineData=this.engineData;
									try {
										super.ruleExecutionStarted(SEQEngine.this , ruleInstance);
										// Counts fired rules; execute reports the total as the
										// fired rule count.
										ruleCounter++;
										try {
											// The rule instance is pushed before the action and
											// popped in the finally block, so the execution stack
											// stays balanced even when the action throws.
											engineData.pushExecutionObject(ruleInstance);
											notifyBeforeStatementExecution(73);
											this.engineData.POBox=("Warning: Post Office Boxes are usually associated with a ZIP+4 code.");
											notifyAfterStatementExecution(73);
											updateData();
											updateGenerators();
										}
										finally {
											engineData.popExecutionObject();
										}
									}
									catch(Exception ex){
										handleExceptionRaisedInAction(ex , getLocation());
									}
									super.ruleExecutionEnded(SEQEngine.this , ruleInstance);
								}
							}
						}
					}
				}
			}
			catch(EngineExecutionException exStop) {
				// EngineExecutionException is rethrown unchanged instead of being handled as a
				// condition failure; other exceptions go to the condition handler with the current
				// location.
				throw exStop;
			}
			catch(Exception ex){
					handleExceptionRaisedInCondition(ex , getLocation());
			}
		}
		finally {
		}
	}

	public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
		try {
			EngineServiceHandlerImpl.initServicesInEngine(engineServices , this);
			return new EngineServiceHandlerImpl(engineServices);
		}
		catch(EngineServiceRuntimeException ex){
			// Service exceptions pass through unchanged; any other exception is wrapped with a
			// message naming the failure.
			throw ex;
		}
		catch(Exception ex){
			throw new EngineServiceRuntimeException("Impossible to create engine services: " , ex);
		}
	}

	public RuleEngineOutput execute(RuleEngineInput engineInput) {
		priorExecute(engineInput);
		StandardWorkingMemory wm=(StandardWorkingMemory)((EngineWithWorkingMemoryInput)engineInput).getWorkingMemory();
		AbstractEngineData savedEngineData=null;
		setWorkingMemory(wm);
		_controller=engineInput.getExecutionController();
						// The iterator starts at level 0 over the working memory; each next call
						// returns an entry, or null when none are left, which ends the loop.
						WorkingMemoryIterator wmIter=new wmIterImpl_0(engineInput.getData() , wm , 0);
						RunningEngine execution=null;
		savedEngineData=(AbstractEngineData)engineData;
		try {
			// The data's current engine is saved and restored in the finally block, so whatever
			// engine was set before this run is put back even if a rule throws.
			execution=savedEngineData.engine;
			savedEngineData.engine=this;
						Object[] nextEntry=wmIter.next(SEQEngine.this);
						while(!stop && nextEntry!=null) {
							callRules();
							nextEntry=wmIter.next(SEQEngine.this);
						}
		}
		finally {
			savedEngineData.engine=execution;
			if (super.beforeEngineDepth!=-1) ((RunContextImpl)savedEngineData.getRunContext()).decrementEngineDepth();
		}
				SeqEngineOutputImpl rc=new SeqEngineOutputImpl(engineData);
		rc.setFiredRuleCount(ruleCounter);
		// The working-memory level is lowered only after the output has been built and before the
		// memory is attached to it.
		wm.decLevel();
		rc.setWorkingMemory(wm);
		afterExecute(engineInput);
		return rc;
	}
}
