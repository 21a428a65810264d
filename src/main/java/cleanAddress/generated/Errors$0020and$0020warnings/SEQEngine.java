/*
 * Runs a fixed sequence of nine address-check rules against the fields of engineData, collecting
 * strings in the shared aggregate __deciaAggregateVar and copying its boxed result into
 * errorsAndWarnings after every firing. execute pulls data from a working-memory iterator and
 * calls callRules once per returned tuple, until the iterator yields null or stop is set. Seven
 * rules append either a field value or an informational message when their inputs are present and
 * non-empty. The last two rules count aggregate entries containing "Error", so they depend on
 * running after the others. Every firing follows the same steps: get an instance, mark the start,
 * count it, push it, run the action, pop it, refresh errorsAndWarnings and mark the end.
 */
package cleanAddress.generated.Errors$0020and$0020warnings;

import cleanAddress.generated.Errors$0020and$0020warnings.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.Errors$0020and$0020warnings.fastpath.SeqEngineOutputImpl;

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
import com.ibm.rules.generated.util.aggregate.Count_Object;

import java.util.Iterator;
import java.util.logging.Level;

/**
 * Each rule method reads engineData directly, and all of them append to the same aggregate, so the
 * order set in callRules decides what the counting rules can see.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
  
  /**
   * The definition and services are passed to the superclass unchanged; rulesArray lookups below
   * go through SEQEngineDefinition, not through this argument.
   */
  public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
    super(definition, services);
  }
  
  /**
   * Fires when engineData.street is non-null and non-empty, and appends the street value itself to
   * the aggregate. For example, a null street stops at the first check, and "" passes both null
   * checks but fails the length test, so neither case fires.
   */
  public final void rule_Street$0020address() {
    try	{
      String ifCondition0_0 = null;
      boolean ifCondition0_0Eb = false;
      // A failed read never propagates: the flag stays false, and the exception is logged only
      // when aeh.hasSoftException returns true for it. The same guard pattern wraps every
      // condition step in this class.
      try {	ifCondition0_0 = engineData.street; ifCondition0_0Eb = true; }  catch(Exception e_ifCondition0_0) {	if (aeh.hasSoftException( e_ifCondition0_0 )) {	ifCondition0_0Eb = false;	exceptionLogger(e_ifCondition0_0); } }
      if (ifCondition0_0Eb && (ifCondition0_0 != null))
      {
        String ifCondition0_1 = null;
        boolean ifCondition0_1Eb = false;
        // The field is read a second time, and the rule instance is bound to both values, so both
        // reads must succeed and be non-null.
        try {	ifCondition0_1 = engineData.street; ifCondition0_1Eb = true; }  catch(Exception e_ifCondition0_1) {	if (aeh.hasSoftException( e_ifCondition0_1 )) {	ifCondition0_1Eb = false;	exceptionLogger(e_ifCondition0_1); } }
        if (ifCondition0_1Eb && (ifCondition0_1 != null))
        {
          boolean ifCondition0_2Eb = false;
          try {	ifCondition0_2Eb = ifCondition0_0 != null;	}  catch(Exception e_ifCondition0_2) {	if (aeh.hasSoftException( e_ifCondition0_2 )) {	ifCondition0_2Eb = false;	exceptionLogger(e_ifCondition0_2); } }
          if (ifCondition0_2Eb)
          {
            boolean ifCondition0_3Eb = false;
            // The length test runs only after the null checks above, so length() is never reached
            // with a null value on this path.
            try {	ifCondition0_3Eb = ifCondition0_0.length() != 0;	}  catch(Exception e_ifCondition0_3) {	if (aeh.hasSoftException( e_ifCondition0_3 )) {	ifCondition0_3Eb = false;	exceptionLogger(e_ifCondition0_3); } }
            if (ifCondition0_3Eb)
            {
              // A null instance means nothing fires. currentRule is assigned even when the
              // instance is null.
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[5], ifCondition0_0,ifCondition0_1);
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                // The action is the first one listed for rulesArray slot 5, which is the slot this
                // method binds to.
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[5]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  // The counter is bumped before the action runs, so a firing whose action throws
                  // is still included in the fired count reported by execute.
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(37);
                    engineData.__deciaAggregateVar.add(engineData.street);
                    notifyAfterStatementExecution(37);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  // errorsAndWarnings is refreshed only when the action completes; if the action
                  // throws, control jumps to the catch and skips this assignment.
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  // Action failures go to the action handler. ruleExecutionEnded still runs
                  // afterwards whenever that handler returns normally.
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      // EngineExecutionException escapes unchanged to callRules and execute. Every other exception
      // from the condition chain goes to the condition handler instead.
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }

  /**
   * Reports an automatically handled condition exception to the engine, then logs it at FINE. Any
   * failure during this reporting is swallowed, so the guarded condition that called it can still
   * continue with its flag false.
   */
  private void exceptionLogger(Exception e) {
    try {
      exceptionAutomaticallyHandledInCondition(this, e);
      // The detailed text, which uses the location message, is built only when a location exists
      // and FINE is enabled. Otherwise a fixed "EXCEPTION HANDLING" suffix is passed to the logger
      // at the same FINE level.
      if((getLocation() != null) && (LOGGER.isLoggable(Level.FINE))){
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
      } else LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
    } catch (Exception consoleException) {
      // Failures while logging are ignored
    }
  }
  
  /**
   * Counts aggregate entries containing "Error", and appends an error message of its own when
   * there are more than three. Runs after the seven field rules, so it sees everything they
   * appended for the current tuple.
   */
  public final void rule_Sanity$0020check() {
    try	{
      Count_Object count = new Count_Object();

      java.lang.String loopCursor = null;
      notifyBeforeStatementExecution(25);
      java.util.List __forloop = null;
      notifyAfterStatementExecution(25);
      // When the aggregate has no result, orElse yields null and the loop is skipped entirely. The
      // cast assumes that any present result is a List.
      try { __forloop = (java.util.List) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);	}  catch(Exception __forloop_0) {	if (aeh.hasSoftException( __forloop_0 )) { __forloop = null; exceptionLogger(__forloop_0);} } if (__forloop != null) {
        for (Iterator __loop_index = __forloop.iterator(); __loop_index.hasNext();) {
          loopCursor = null;
          Object _loopCursor = __loop_index.next();
          // This test is true for every element, nulls included. The real filter is the next line,
          // which maps non-String elements to null so the following check skips them.
          if ((_loopCursor == null) || (_loopCursor instanceof java.lang.Object)) {
            java.lang.Object _cast_loopCursor = _loopCursor;
            loopCursor = _cast_loopCursor instanceof java.lang.String ? ((java.lang.String)_cast_loopCursor) : (java.lang.String)null;
            if ((loopCursor != null)) {
              boolean ifCondition0_16Eb = false;
              // The match is a case-sensitive substring test. "Error: bad ZIP" counts, "error" and
              // "ERROR" do not, and a string that merely contains "Error" anywhere also counts.
              try {	ifCondition0_16Eb = loopCursor.indexOf("Error") >= 0;	}  catch(Exception e_ifCondition0_16) {	if (aeh.hasSoftException( e_ifCondition0_16 )) {	ifCondition0_16Eb = false;	exceptionLogger(e_ifCondition0_16); } }
              if (ifCondition0_16Eb) { try { count.add(loopCursor); } catch(Exception e_count) {	if (aeh.hasSoftException( e_count )) {	exceptionLogger(e_count); } }
              }
            }
          }
        }
      }
      // The value is taken once, after the scan, so entries added later by this rule's own action
      // are not included.
      int intVar25count = count.getResult();


      boolean ifCondition0_17Eb = false;
      try {
        notifyBeforeStatementExecution(26);
        // The threshold is strict: three matching strings do not fire the rule, while four do. The
        // evaluation is reported to the engine through notifyEvaluation under location index 26.
        ifCondition0_17Eb = notifyEvaluation(setLocationIndex(26), intVar25count > 3);
        notifyAfterStatementExecution(26);
      } catch(Exception e_ifCondition0_17) {	if (aeh.hasSoftException( e_ifCondition0_17 )) {	ifCondition0_17Eb = false;	exceptionLogger(e_ifCondition0_17); } }
      if (ifCondition0_17Eb)
      {
        // Unlike the field rules, this instance is bound to the computed count rather than to
        // field values.
        RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[7], intVar25count);
        currentRule = ruleInstance;
        if (ruleInstance != null)
        {
          ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[7]).getRuleActions().get(0));
          EngineData data = engineData;
          try { ruleExecutionStarted(this, ruleInstance);
            ruleCounter++;
            try {
              ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
              notifyBeforeStatementExecution(27);
              // The appended message itself contains "Error", so the address lookup rule, which
              // runs next, counts it too. For example, four earlier errors make it see five.
              engineData.__deciaAggregateVar.add("Error: Too many errors.");
              notifyAfterStatementExecution(27);
              this.updateData();
              this.updateGenerators();
            } finally {
              ((AbstractEngineData) data).popExecutionObject();
            }
            data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
          } catch(Exception e) {
            handleExceptionRaisedInAction(e, getLocation());
          }
          ruleExecutionEnded(this, ruleInstance);
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Requires ZIP, stateAndZIP and preprocessing to be readable and non-null, then fires when
   * either ZIP or stateAndZIP is non-empty. For example, ZIP "" with stateAndZIP "x" fires through
   * the fallback, and ZIP "" with stateAndZIP "" does not.
   */
  public final void rule_Wrong$0020ZIP$0020code() {
    try	{
      String ifCondition0_9 = null;
      boolean ifCondition0_9Eb = false;
      try {	ifCondition0_9 = engineData.ZIP; ifCondition0_9Eb = true; }  catch(Exception e_ifCondition0_9) {	if (aeh.hasSoftException( e_ifCondition0_9 )) {	ifCondition0_9Eb = false;	exceptionLogger(e_ifCondition0_9); } }
      if (ifCondition0_9Eb && (ifCondition0_9 != null))
      {
        String ifCondition0_10 = null;
        boolean ifCondition0_10Eb = false;
        try {	ifCondition0_10 = engineData.stateAndZIP; ifCondition0_10Eb = true; }  catch(Exception e_ifCondition0_10) {	if (aeh.hasSoftException( e_ifCondition0_10 )) {	ifCondition0_10Eb = false;	exceptionLogger(e_ifCondition0_10); } }
        if (ifCondition0_10Eb && (ifCondition0_10 != null))
        {
          unnamed.AdressRecord ifCondition0_11 = null;
          boolean ifCondition0_11Eb = false;
          // preprocessing must be non-null here because the action dereferences it to build its
          // message.
          try {	ifCondition0_11 = engineData.preprocessing; ifCondition0_11Eb = true; }  catch(Exception e_ifCondition0_11) {	if (aeh.hasSoftException( e_ifCondition0_11 )) {	ifCondition0_11Eb = false;	exceptionLogger(e_ifCondition0_11); } }
          if (ifCondition0_11Eb && (ifCondition0_11 != null))
          {
            boolean ifCondition0_17Eb = false;
            try { boolean Condition0_17 = false;

              try {
                notifyBeforeStatementExecution(23);
                // The null test is repeated inside the expression, so Condition0_17 is false
                // rather than throwing if the value is somehow null.
                Condition0_17 = (ifCondition0_9 != null) && (ifCondition0_9.length() != 0);
                notifyAfterStatementExecution(23);
              } catch(Exception e_Condition0_17) {	if (aeh.hasSoftException( e_Condition0_17 )) {	Condition0_17 = false;	exceptionLogger(e_Condition0_17); } }
              boolean condition5_17Eb = false;
              try {
                // This is true exactly when the ZIP test came out false, including the case where
                // that test threw and was logged.
                condition5_17Eb = notifyEvaluation(setLocationIndex(23), Condition0_17 == false);
              } catch(Exception conditionProtector_5_4) {
                // If the evaluation itself throws, the flag becomes whatever the condition handler
                // returns, so the fallback may or may not run.
                condition5_17Eb = handleExceptionRaisedInCondition(conditionProtector_5_4, getLocation());
              }
              // Fall back to the combined state and ZIP field when the ZIP is empty
              if (condition5_17Eb)
              {
                notifyBeforeStatementExecution(23);
                // When the ZIP is non-empty, this line is skipped and the earlier true result is
                // kept. Otherwise the result is replaced by the stateAndZIP test alone.
                Condition0_17 = (ifCondition0_10 != null) && (ifCondition0_10.length() != 0);
                notifyAfterStatementExecution(23);
              }
              notifyBeforeStatementExecution(23);
              ifCondition0_17Eb = Condition0_17;
              notifyAfterStatementExecution(23);
            }
            catch(Exception e_ifCondition0_17) {	if (aeh.hasSoftException( e_ifCondition0_17 )) {	ifCondition0_17Eb = false;	exceptionLogger(e_ifCondition0_17); } }
            if (ifCondition0_17Eb)
            {
              // Three bound values are passed as an explicit Object array, unlike the two-value
              // rules.
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[4], new Object[] {ifCondition0_9,ifCondition0_10,ifCondition0_11});
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[4]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(24);
                    // The message ends with preprocessing.getZipCode(), which is read from
                    // engineData again at this point rather than reusing the ZIP field tested
                    // above.
                    engineData.__deciaAggregateVar.add("Info: Verify the ZIP code on the following page: https://www.unitedstateszipcodes.org/" + engineData.preprocessing.getZipCode());
                    notifyAfterStatementExecution(24);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Runs all nine rules once for the current tuple, in rulesArray slot order 0 to 8. Each rule
   * evaluates its own conditions, so any of them may skip.
   */
  public void callRules() {
    
    rule_City();
    
    rule_State();
    
    rule_ZIP$0020code();
    
    rule_State$0020and$0020ZIP();
    
    rule_Wrong$0020ZIP$0020code();
    
    rule_Street$0020address();
    
    rule_PO$0020Box();
    
    // This rule must stay after the seven field rules; otherwise it would count none of their
    // appended strings.
    rule_Sanity$0020check();
    
    // This rule must stay last, so that its count includes the error added by the sanity check.
    rule_Address$0020lookup();
    
  }
  
  /**
   * Fires when engineData.ZIP is non-null and non-empty, and appends the ZIP value itself to the
   * aggregate. The rule instance is bound to the two reads of the field, and the firing steps
   * match the street rule.
   */
  public final void rule_ZIP$0020code() {
    try	{
      String ifCondition0_2 = null;
      boolean ifCondition0_2Eb = false;
      try {	ifCondition0_2 = engineData.ZIP; ifCondition0_2Eb = true; }  catch(Exception e_ifCondition0_2) {	if (aeh.hasSoftException( e_ifCondition0_2 )) {	ifCondition0_2Eb = false;	exceptionLogger(e_ifCondition0_2); } }
      if (ifCondition0_2Eb && (ifCondition0_2 != null))
      {
        String ifCondition0_3 = null;
        boolean ifCondition0_3Eb = false;
        try {	ifCondition0_3 = engineData.ZIP; ifCondition0_3Eb = true; }  catch(Exception e_ifCondition0_3) {	if (aeh.hasSoftException( e_ifCondition0_3 )) {	ifCondition0_3Eb = false;	exceptionLogger(e_ifCondition0_3); } }
        if (ifCondition0_3Eb && (ifCondition0_3 != null))
        {
          boolean ifCondition0_4Eb = false;
          try {	ifCondition0_4Eb = ifCondition0_2 != null;	}  catch(Exception e_ifCondition0_4) {	if (aeh.hasSoftException( e_ifCondition0_4 )) {	ifCondition0_4Eb = false;	exceptionLogger(e_ifCondition0_4); } }
          if (ifCondition0_4Eb)
          {
            boolean ifCondition0_5Eb = false;
            // An empty ZIP stops the rule here, so blank values are never appended.
            try {	ifCondition0_5Eb = ifCondition0_2.length() != 0;	}  catch(Exception e_ifCondition0_5) {	if (aeh.hasSoftException( e_ifCondition0_5 )) {	ifCondition0_5Eb = false;	exceptionLogger(e_ifCondition0_5); } }
            if (ifCondition0_5Eb)
            {
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[2], ifCondition0_2,ifCondition0_3);
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(33);
                    engineData.__deciaAggregateVar.add(engineData.ZIP);
                    notifyAfterStatementExecution(33);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Fires when engineData.city is non-null and non-empty, and appends the city value itself. It is
   * the first rule in callRules, so its entry is placed before those of the other rules for the
   * same tuple.
   */
  public final void rule_City() {
    try	{
      String ifCondition0 = null;
      boolean ifCondition0Eb = false;
      try {	ifCondition0 = engineData.city; ifCondition0Eb = true; }  catch(Exception e_ifCondition0) {	if (aeh.hasSoftException( e_ifCondition0 )) {	ifCondition0Eb = false;	exceptionLogger(e_ifCondition0); } }
      if (ifCondition0Eb && (ifCondition0 != null))
      {
        String ifCondition0_1 = null;
        boolean ifCondition0_1Eb = false;
        try {	ifCondition0_1 = engineData.city; ifCondition0_1Eb = true; }  catch(Exception e_ifCondition0_1) {	if (aeh.hasSoftException( e_ifCondition0_1 )) {	ifCondition0_1Eb = false;	exceptionLogger(e_ifCondition0_1); } }
        if (ifCondition0_1Eb && (ifCondition0_1 != null))
        {
          boolean ifCondition0_6Eb = false;
          try {	ifCondition0_6Eb = ifCondition0 != null;	}  catch(Exception e_ifCondition0_6) {	if (aeh.hasSoftException( e_ifCondition0_6 )) {	ifCondition0_6Eb = false;	exceptionLogger(e_ifCondition0_6); } }
          if (ifCondition0_6Eb)
          {
            boolean ifCondition0_7Eb = false;
            // An empty city stops the rule here; the rule does not trim the value, so a city of
            // only spaces still fires.
            try {	ifCondition0_7Eb = ifCondition0.length() != 0;	}  catch(Exception e_ifCondition0_7) {	if (aeh.hasSoftException( e_ifCondition0_7 )) {	ifCondition0_7Eb = false;	exceptionLogger(e_ifCondition0_7); } }
            if (ifCondition0_7Eb)
            {
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], ifCondition0,ifCondition0_1);
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(32);
                    engineData.__deciaAggregateVar.add(engineData.city);
                    notifyAfterStatementExecution(32);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Counts aggregate entries containing "Error" in the same way as the sanity check. When the
   * count is positive and preprocessing is present, it appends an informational message built from
   * the preprocessed address parts.
   */
  public final void rule_Address$0020lookup() {
    try	{
      Count_Object count = new Count_Object();

      java.lang.String loopCursor = null;
      notifyBeforeStatementExecution(28);
      java.util.List __forloop = null;
      notifyAfterStatementExecution(28);
      // The scan repeats the sanity-check loop on the current aggregate, so it also counts the
      // too-many-errors message if that rule fired.
      try { __forloop = (java.util.List) engineData.__deciaAggregateVar.getOptionalResult().orElse(null);	}  catch(Exception __forloop_0) {	if (aeh.hasSoftException( __forloop_0 )) { __forloop = null; exceptionLogger(__forloop_0);} } if (__forloop != null) {
        for (Iterator __loop_index = __forloop.iterator(); __loop_index.hasNext();) {
          loopCursor = null;
          Object _loopCursor = __loop_index.next();
          if ((_loopCursor == null) || (_loopCursor instanceof java.lang.Object)) {
            java.lang.Object _cast_loopCursor = _loopCursor;
            loopCursor = _cast_loopCursor instanceof java.lang.String ? ((java.lang.String)_cast_loopCursor) : (java.lang.String)null;
            if ((loopCursor != null)) {
              boolean ifCondition0_19Eb = false;
              try {	ifCondition0_19Eb = loopCursor.indexOf("Error") >= 0;	}  catch(Exception e_ifCondition0_19) {	if (aeh.hasSoftException( e_ifCondition0_19 )) {	ifCondition0_19Eb = false;	exceptionLogger(e_ifCondition0_19); } }
              if (ifCondition0_19Eb) { try { count.add(loopCursor); } catch(Exception e_count) {	if (aeh.hasSoftException( e_count )) {	exceptionLogger(e_count); } }
              }
            }
          }
        }
      }
      // The count is computed before preprocessing is checked, so the scan runs even when the rule
      // cannot fire.
      int intVar25count = count.getResult();
      unnamed.AdressRecord ifCondition0_20 = null;
      boolean ifCondition0_20Eb = false;
      try {	ifCondition0_20 = engineData.preprocessing; ifCondition0_20Eb = true; }  catch(Exception e_ifCondition0_20) {	if (aeh.hasSoftException( e_ifCondition0_20 )) {	ifCondition0_20Eb = false;	exceptionLogger(e_ifCondition0_20); } }
      if (ifCondition0_20Eb && (ifCondition0_20 != null))
      {
        boolean ifCondition0_21Eb = false;
        try {

          notifyBeforeStatementExecution(29);
          // Any single match is enough: a count of 1 fires the rule, and a count of 0 does not.
          ifCondition0_21Eb = notifyEvaluation(setLocationIndex(29), intVar25count > 0);
          notifyAfterStatementExecution(29);
        } catch(Exception e_ifCondition0_21) {	if (aeh.hasSoftException( e_ifCondition0_21 )) {	ifCondition0_21Eb = false;	exceptionLogger(e_ifCondition0_21); } }
        if (ifCondition0_21Eb)
        {
          // The instance is bound to both the count and the preprocessing record.
          RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[8], intVar25count,ifCondition0_20);
          currentRule = ruleInstance;
          if (ruleInstance != null)
          {
            ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[8]).getRuleActions().get(0));
            EngineData data = engineData;
            try { ruleExecutionStarted(this, ruleInstance);
              ruleCounter++;
              try {
                ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                notifyBeforeStatementExecution(30);
                // Street, city, state and ZIP code from preprocessing are joined with comma-space
                // separators after a fixed prefix. Each getter's value is appended as returned, so
                // null parts become the text "null" through string concatenation.
                engineData.__deciaAggregateVar.add("Info: Verify the address on the following page: https://www.google.com/maps/search/" + engineData.preprocessing.getStreet() + ", " + engineData.preprocessing.getCity() + ", " + engineData.preprocessing.getState() + ", " + engineData.preprocessing.getZipCode());
                notifyAfterStatementExecution(30);
                this.updateData();
                this.updateGenerators();
              } finally {
                ((AbstractEngineData) data).popExecutionObject();
              }
              data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
            } catch(Exception e) {
              handleExceptionRaisedInAction(e, getLocation());
            }
            ruleExecutionEnded(this, ruleInstance);
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * First registers the services on this engine, then wraps them in a handler. Any failure
   * surfaces as EngineServiceRuntimeException.
   */
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
    try {
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    } catch(EngineServiceRuntimeException e) {
      // Service exceptions are rethrown as they are, so they are not wrapped twice.
      throw e;
    } catch(Exception e) {
      // Any other exception is wrapped with a fixed message, and the original is kept as the
      // cause.
      throw new EngineServiceRuntimeException("Impossible to create engine services: ",e);
    }
  }
  
  /**
   * Fires when engineData.stateAndZIP is non-null and non-empty, and appends that combined value
   * itself. It runs before the ZIP-verification rule, which reads the same field.
   */
  public final void rule_State$0020and$0020ZIP() {
    try	{
      String ifCondition0_11 = null;
      boolean ifCondition0_11Eb = false;
      try {	ifCondition0_11 = engineData.stateAndZIP; ifCondition0_11Eb = true; }  catch(Exception e_ifCondition0_11) {	if (aeh.hasSoftException( e_ifCondition0_11 )) {	ifCondition0_11Eb = false;	exceptionLogger(e_ifCondition0_11); } }
      if (ifCondition0_11Eb && (ifCondition0_11 != null))
      {
        String ifCondition0_12 = null;
        boolean ifCondition0_12Eb = false;
        try {	ifCondition0_12 = engineData.stateAndZIP; ifCondition0_12Eb = true; }  catch(Exception e_ifCondition0_12) {	if (aeh.hasSoftException( e_ifCondition0_12 )) {	ifCondition0_12Eb = false;	exceptionLogger(e_ifCondition0_12); } }
        if (ifCondition0_12Eb && (ifCondition0_12 != null))
        {
          boolean ifCondition0_13Eb = false;
          try {	ifCondition0_13Eb = ifCondition0_11 != null;	}  catch(Exception e_ifCondition0_13) {	if (aeh.hasSoftException( e_ifCondition0_13 )) {	ifCondition0_13Eb = false;	exceptionLogger(e_ifCondition0_13); } }
          if (ifCondition0_13Eb)
          {
            boolean ifCondition0_14Eb = false;
            // An empty combined value stops the rule here.
            try {	ifCondition0_14Eb = ifCondition0_11.length() != 0;	}  catch(Exception e_ifCondition0_14) {	if (aeh.hasSoftException( e_ifCondition0_14 )) {	ifCondition0_14Eb = false;	exceptionLogger(e_ifCondition0_14); } }
            if (ifCondition0_14Eb)
            {
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[3], ifCondition0_11,ifCondition0_12);
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(31);
                    engineData.__deciaAggregateVar.add(engineData.stateAndZIP);
                    notifyAfterStatementExecution(31);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Drives a whole run: it prepares the engine, loops callRules over every tuple the iterator
   * returns, restores engine state, then builds an output that carries the engine data, the
   * fired-rule count and the working memory.
   */
  @Override
  public RuleEngineOutput execute(RuleEngineInput ruleInput)
  {
    // The before-run hook must come first; the working-memory and controller setup follow it.
    priorExecute(ruleInput);
    // The input must implement EngineWithWorkingMemoryInput and hold a StandardWorkingMemory;
    // otherwise this cast throws before any rule runs.
    StandardWorkingMemory liveWorkingMemory1 = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)ruleInput).getWorkingMemory();
    this.setWorkingMemory(liveWorkingMemory1);
    _controller = ruleInput.getExecutionController();
    
    // The iterator starts at position 0 over the input data and walks the live working memory.
    WorkingMemoryIterator firstIterator = new wmIterImpl_0(((EngineInput) ruleInput).getData(), liveWorkingMemory1, 0);
    
    AbstractEngineData ed = engineData;
    RunningEngine engine = null;
    try {
      // The previous engine on the shared data is saved, so it can be put back after this run,
      // including when a rule throws.
      engine = ed.engine;
      ed.engine = this;
      
      Object[] liveData = firstIterator.next(this);
      
      // Each iteration runs all nine rules for one tuple. The loop ends as soon as the iterator
      // returns null or stop is set between tuples.
      while (!this.stop && liveData != null) {
        
        this.callRules();
        
        liveData = firstIterator.next(this);
      }
    }	finally {
      // Restoring in finally keeps ed.engine correct even when EngineExecutionException escapes a
      // rule.
      ed.engine = engine;
      // The run-context depth is decremented only when beforeEngineDepth is not -1.
      if (beforeEngineDepth != -1) ((RunContextImpl)ed.getRunContext()).decrementEngineDepth();
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(engineData);
    // This counter counts every started firing, including firings whose action threw.
    output.setFiredRuleCount(ruleCounter);
    
    // The working-memory level is decremented after the loop and before the memory is attached to
    // the output.
    liveWorkingMemory1.decLevel();
    
    output.setWorkingMemory(liveWorkingMemory1);
    
    // The after-run hook runs last, once the output is fully built.
    afterExecute(ruleInput);
    
    return output;
    
  }
  
  /**
   * Fires when engineData.state is non-null and not exactly a single space, and appends the state
   * value itself. For example, " " does not fire, while "" and "  " (two spaces) both fire,
   * because no length or trim test is made.
   */
  public final void rule_State() {
    try	{
      String ifCondition0_4 = null;
      boolean ifCondition0_4Eb = false;
      try {	ifCondition0_4 = engineData.state; ifCondition0_4Eb = true; }  catch(Exception e_ifCondition0_4) {	if (aeh.hasSoftException( e_ifCondition0_4 )) {	ifCondition0_4Eb = false;	exceptionLogger(e_ifCondition0_4); } }
      if (ifCondition0_4Eb && (ifCondition0_4 != null))
      {
        String ifCondition0_5 = null;
        boolean ifCondition0_5Eb = false;
        try {	ifCondition0_5 = engineData.state; ifCondition0_5Eb = true; }  catch(Exception e_ifCondition0_5) {	if (aeh.hasSoftException( e_ifCondition0_5 )) {	ifCondition0_5Eb = false;	exceptionLogger(e_ifCondition0_5); } }
        if (ifCondition0_5Eb && (ifCondition0_5 != null))
        {
          boolean ifCondition0_8Eb = false;
          try {

            notifyBeforeStatementExecution(35);
            // equals is called on a value already checked non-null, so this comparison does not
            // throw for missing data. The evaluation is reported through notifyEvaluation under
            // location index 35.
            ifCondition0_8Eb = notifyEvaluation(setLocationIndex(35), ifCondition0_4.equals(" ") == false);
            notifyAfterStatementExecution(35);
          } catch(Exception e_ifCondition0_8) {	if (aeh.hasSoftException( e_ifCondition0_8 )) {	ifCondition0_8Eb = false;	exceptionLogger(e_ifCondition0_8); } }
          if (ifCondition0_8Eb)
          {
            RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], ifCondition0_4,ifCondition0_5);
            currentRule = ruleInstance;
            if (ruleInstance != null)
            {
              ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
              EngineData data = engineData;
              try { ruleExecutionStarted(this, ruleInstance);
                ruleCounter++;
                try {
                  ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                  notifyBeforeStatementExecution(36);
                  engineData.__deciaAggregateVar.add(engineData.state);
                  notifyAfterStatementExecution(36);
                  this.updateData();
                  this.updateGenerators();
                } finally {
                  ((AbstractEngineData) data).popExecutionObject();
                }
                data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
              } catch(Exception e) {
                handleExceptionRaisedInAction(e, getLocation());
              }
              ruleExecutionEnded(this, ruleInstance);
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  
  /**
   * Fires when engineData.POBox is non-null and non-empty, and appends that value itself. It runs
   * after the street rule and before the counting rules, so a PO Box value containing "Error"
   * would be counted by them.
   */
  public final void rule_PO$0020Box() {
    try	{
      String ifCondition0_15 = null;
      boolean ifCondition0_15Eb = false;
      try {	ifCondition0_15 = engineData.POBox; ifCondition0_15Eb = true; }  catch(Exception e_ifCondition0_15) {	if (aeh.hasSoftException( e_ifCondition0_15 )) {	ifCondition0_15Eb = false;	exceptionLogger(e_ifCondition0_15); } }
      if (ifCondition0_15Eb && (ifCondition0_15 != null))
      {
        String ifCondition0_16 = null;
        boolean ifCondition0_16Eb = false;
        try {	ifCondition0_16 = engineData.POBox; ifCondition0_16Eb = true; }  catch(Exception e_ifCondition0_16) {	if (aeh.hasSoftException( e_ifCondition0_16 )) {	ifCondition0_16Eb = false;	exceptionLogger(e_ifCondition0_16); } }
        if (ifCondition0_16Eb && (ifCondition0_16 != null))
        {
          boolean ifCondition0_17Eb = false;
          try {	ifCondition0_17Eb = ifCondition0_15 != null;	}  catch(Exception e_ifCondition0_17) {	if (aeh.hasSoftException( e_ifCondition0_17 )) {	ifCondition0_17Eb = false;	exceptionLogger(e_ifCondition0_17); } }
          if (ifCondition0_17Eb)
          {
            boolean ifCondition0_18Eb = false;
            // An empty POBox value stops the rule here.
            try {	ifCondition0_18Eb = ifCondition0_15.length() != 0;	}  catch(Exception e_ifCondition0_18) {	if (aeh.hasSoftException( e_ifCondition0_18 )) {	ifCondition0_18Eb = false;	exceptionLogger(e_ifCondition0_18); } }
            if (ifCondition0_18Eb)
            {
              RuleInstanceImpl ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[6], ifCondition0_15,ifCondition0_16);
              currentRule = ruleInstance;
              if (ruleInstance != null)
              {
                ruleInstance.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[6]).getRuleActions().get(0));
                EngineData data = engineData;
                try { ruleExecutionStarted(this, ruleInstance);
                  ruleCounter++;
                  try {
                    ((AbstractEngineData) data).pushExecutionObject(ruleInstance);
                    notifyBeforeStatementExecution(34);
                    engineData.__deciaAggregateVar.add(engineData.POBox);
                    notifyAfterStatementExecution(34);
                    this.updateData();
                    this.updateGenerators();
                  } finally {
                    ((AbstractEngineData) data).popExecutionObject();
                  }
                  data.errorsAndWarnings = data.__deciaAggregateVar.getBoxedResult();
                } catch(Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
                }
                ruleExecutionEnded(this, ruleInstance);
              }
            }
          }
        }
      }
    }	catch(EngineExecutionException eEE) {
      
      throw eEE;
    } catch(Exception e) {
      handleExceptionRaisedInCondition(e, getLocation());
      
    }
  }
  /**
   * Logger used only by exceptionLogger. Its name is a fixed string, so log configuration must
   * target exactly that name.
   */
  private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("com.ibm.rules.engine.aeh.Errors and warnings.SEQEngine");
}
