/*
 * Flags address records whose city is missing or too short by running two checks once per fact
 * tuple from working memory. execute installs this engine in the shared engine data, steps through
 * working memory with wmIterImpl_0 and calls callRules on each pass until the iterator returns
 * null or stop is set. Each rule reads its record from engineData.preprocessing and evaluates its
 * condition, logging soft exceptions and treating them as false. When the condition holds, the
 * rule takes its instance from SEQEngineDefinition.rulesArray, writes a message into
 * engineData.city and counts the firing in ruleCounter, which execute reports in its output.
 */
package cleanAddress.generated.City;

import cleanAddress.generated.City.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.City.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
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

/**
 * Used only by exceptionLogger, always at FINE level.
 */
private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.City.SEQEngine");

public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
super(definition, services);
}

/**
 * Fires when the city has 1 or 2 characters: "NY" (length 2) fires, "Oslo" (4) and "" (0) do not.
 * A null city makes getCity().length() throw inside the condition try block.
 */
public final void rule_Short$0020city$0020name() {
try {
RuleInstanceImpl ruleInstance = null;
AdressRecord record = null;
boolean recordFound = false;
// soft exceptions are logged and make the condition false
try {
// If this read throws, recordFound stays false and the rule is skipped; only soft exceptions are
// logged, others are dropped here.
record = this.engineData.preprocessing;
recordFound = true;
} catch (Exception e) {
if (aeh.hasSoftException(e)) {
exceptionLogger(e);
}
}

if (recordFound && record != null) {
boolean retValue = false;
try {
this.notifyBeforeStatementExecution(45);
// The condition result is passed through notifyEvaluation, and its return value decides whether
// the rule fires.
retValue = this.notifyEvaluation(this.setLocationIndex(45), record.getCity().length() > 0 && record.getCity().length() < 3);
this.notifyAfterStatementExecution(45);
} catch (Exception e) {
if (aeh.hasSoftException(e)) {
retValue = false;
exceptionLogger(e);
} else {
// For non-soft exceptions the handler's return value becomes the condition result.
retValue = super.handleExceptionRaisedInCondition(e, getLocation());
}
}

if (retValue) {
// Slot 1 of rulesArray is the "Short city name" rule built in SEQEngineDefinition.createRules_0. A
// null instance skips the action, including ruleExecutionEnded.
ruleInstance =
getRuleInstance(
SEQEngineDefinition.rulesArray[1], record);
this.currentRule =
ruleInstance;
if (ruleInstance != null) {
ruleInstance.setRuleAction(
(FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));

final AbstractEngineData engineData = this.engineData;
try {
this.ruleExecutionStarted(this, ruleInstance);
// Counted before the action runs, so a firing whose action throws is still included in the count
// execute reports.
ruleCounter++;
try {
// The pop in the finally block keeps the execution-object stack balanced even if the action
// throws.
engineData.pushExecutionObject(
ruleInstance);
this.notifyBeforeStatementExecution(46);
this.engineData.city = "Warning: City name is too short.";
this.notifyAfterStatementExecution(46);
updateData();
updateGenerators();
}
finally {
engineData.popExecutionObject();
}
} catch (Exception ex) {
// Action exceptions go to the handler; if it returns normally, ruleExecutionEnded is still called.
super.handleExceptionRaisedInAction(ex, getLocation());
}

this.ruleExecutionEnded(this, ruleInstance);
}
}
}
}
catch (EngineExecutionException executionException) {
// Rethrown unchanged so the generic catch below does not pass it to the condition handler.
throw executionException;
}
	catch(Exception e) {
		super.handleExceptionRaisedInCondition(e, getLocation());
	}
}

/**
 * Reports the exception as automatically handled, then logs it with the location message when one
 * exists. Any failure inside is swallowed so logging cannot interrupt rule evaluation.
 */
private void exceptionLogger(Exception e) {
	try {
		this.exceptionAutomaticallyHandledInCondition(this, e);
		 	 	if (getLocation() != null && LOGGER.isLoggable(Level.FINE)) {
		 	 	 	LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString()+ ": " + getLocation().getMessage()); 
		 	 	} else {
		 	 	 	LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString()+ ": " + "EXCEPTION HANDLING"); 
		 	 	}
	} catch (Exception logException) {
		// failures while logging are ignored
	}
}

/**
 * The empty check runs first. Its condition (null or length 0) and the short check's (length 1 or
 * 2) never hold for the same city, so at most one of them sets engineData.city on a pass.
 */
public void callRules() {
	 	 	rule_Empty$0020city$0020field();
 	 	 	rule_Short$0020city$0020name();
}

/**
 * EngineServiceRuntimeException passes through unchanged; any other exception is wrapped in one.
 */
public EngineServiceHandler createServiceHandler(EngineServicesImpl servicesImpl)
{
try
{
EngineServiceHandlerImpl.initServicesInEngine(servicesImpl, this);
return new EngineServiceHandlerImpl(servicesImpl);
}
catch (EngineServiceRuntimeException serviceException) {
throw serviceException;
}
catch (Exception exception) {
throw new EngineServiceRuntimeException("Impossible to create engine services: ", exception);
}
}

/**
 * Fires when the city is null or empty. Trace: null gives cityEmpty true and checkLength false, so
 * length() is never called and the rule fires. "" gives cityEmpty false, then length 0 sets it
 * true. "Oslo" leaves it false.
 */
public final void rule_Empty$0020city$0020field() {
try {
RuleInstanceImpl ruleInstance = null;
AdressRecord record = null;
boolean recordFound = false;
try {
record = this.engineData.preprocessing;
recordFound = true;
} catch (Exception e) {
if (aeh.hasSoftException(e)) {
exceptionLogger(e);
}
}

if (recordFound && record != null) {
boolean retValue = false;
try {
boolean cityEmpty = false;
try {
this.notifyBeforeStatementExecution(43);
cityEmpty = record.getCity() == null;
this.notifyAfterStatementExecution(43);
} catch (Exception e) {
if (aeh.hasSoftException(e)) {
cityEmpty = false;
exceptionLogger(e);
} else {
// For non-soft exceptions the handler's result stands in for the null test.
cityEmpty = super.handleExceptionRaisedInCondition(e, getLocation());
}
}
boolean checkLength;
try {
// The length test runs only for a non-null city, which keeps a null from reaching
// getCity().length().
checkLength = this.notifyEvaluation(this.setLocationIndex(43), !cityEmpty);
} catch (Exception e) {
checkLength = super.handleExceptionRaisedInCondition(e, getLocation());
}
if (checkLength)
{
this.notifyBeforeStatementExecution(43);
cityEmpty = record.getCity().length() == 0;
this.notifyAfterStatementExecution(43);
}
this.notifyBeforeStatementExecution(43);
retValue = cityEmpty;
this.notifyAfterStatementExecution(43);
} catch (Exception e) {
if (aeh.hasSoftException(e)) {
retValue = false;
exceptionLogger(e);
} else {
retValue = super.handleExceptionRaisedInCondition(e, getLocation());
}
}

if (retValue) {
ruleInstance =
getRuleInstance(
SEQEngineDefinition.rulesArray[0], record);
this.currentRule =
ruleInstance;
if (ruleInstance != null) {
ruleInstance.setRuleAction(
(FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));

final AbstractEngineData engineData = this.engineData;
try {
this.ruleExecutionStarted(this, ruleInstance);
ruleCounter++;
try {
engineData.pushExecutionObject(
ruleInstance);
this.notifyBeforeStatementExecution(44);
this.engineData.city = "Error: City name is missing.";
this.notifyAfterStatementExecution(44);
updateData();
updateGenerators();
}
finally {
engineData.popExecutionObject();
}
} catch (Exception ex) {
super.handleExceptionRaisedInAction(ex, getLocation());
}

this.ruleExecutionEnded(this, ruleInstance);
}
}
}
}
catch (EngineExecutionException executionException) {
throw executionException;
}
	catch(Exception e) {
		super.handleExceptionRaisedInCondition(e, getLocation());
	}
}

/**
 * Requires input to implement EngineWithWorkingMemoryInput and EngineInput; otherwise a cast
 * fails. The iterator starts at level 0.
 */
public RuleEngineOutput execute(RuleEngineInput input) {
	 	 	priorExecute(input);

 	 	 	StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();

	 	 	setWorkingMemory(workingMemory);
	 	 	_controller = input.getExecutionController();
	 	 	WorkingMemoryIterator iterator = new wmIterImpl_0(((EngineInput) input).getData(), workingMemory, 
	 	 	 	 	 	 	0);
	 	 	AbstractEngineData engineData = this.engineData;
	 	 	RunningEngine previousEngine = null;
	 	 	try {
	 	 	 	// The previous engine is saved and restored in finally, so a caller sharing this
	 	 	 	// engine data gets its own engine back even if a rule throws.
	 	 	 	previousEngine = engineData.engine;
	 	 	 	engineData.engine = this;
	 	 	 	// callRules reads its record from engineData, not from the facts tuple, so the
	 	 	 	// tuples only set the number of passes.
	 	 	 	for (Object[] facts = iterator.next(this); (!this.stop) && 
	 	 	 	 	 	 	 	(facts != null); facts = iterator.next(this)) {
	 	 	 	 	 			 	 	callRules();
	 	 	 	}
	 	 	} finally {
	 	 	 	engineData.engine = previousEngine;
	 	 	 	// The engine depth is decremented only when beforeEngineDepth is not -1.
	 	 	 	if (this.beforeEngineDepth != -1)
	 	 	 	((RunContextImpl)engineData.getRunContext()).decrementEngineDepth();
	 	 	}


	 	// Built after the finally block, so the output carries the city value left by the last
	 	// firing rule.
	 	SeqEngineOutputImpl engineOutput = new SeqEngineOutputImpl(this.engineData);
	 	engineOutput.setFiredRuleCount(ruleCounter);
	 	workingMemory.decLevel();
	 	engineOutput.setWorkingMemory(workingMemory);
	 	afterExecute(input);

	 	return engineOutput;
 	 	 	}
}
