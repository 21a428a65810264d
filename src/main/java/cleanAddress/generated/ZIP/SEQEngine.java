/*
 * Runs four ZIP-code checks in a fixed sequence against the address record in the engine data's
 * preprocessing field, and writes a message into the engine data's ZIP field whenever a check
 * matches. execute walks a working-memory iterator and calls callRules once for each tuple it
 * yields, until the iterator returns null or the stop flag is set. Each rule method reads the
 * record, evaluates its condition, takes a rule instance from SEQEngineDefinition.rulesArray and
 * runs that rule's single action between started and ended notifications. Because every action
 * assigns the same ZIP field, the message from the last rule that matches in a pass is the one
 * that remains.
 */
package cleanAddress.generated.ZIP;

import cleanAddress.generated.ZIP.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.ZIP.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.AbstractDebugSeqEngineNotifier;
import com.ibm.rules.engine.fastpath.runtime.AbstractSeqEngineServices;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
import com.ibm.rules.engine.runtime.EngineInput;
import com.ibm.rules.engine.runtime.EngineWithWorkingMemoryInput;
import com.ibm.rules.engine.runtime.RunningEngine;
import com.ibm.rules.engine.runtime.RunningEngineWithWorkingMemory;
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
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.ZIP.SEQEngine");
  
  public SEQEngine(RuleEngineDefinition def, EngineService[] engineServices)
  {
    super(def, engineServices);
  }
  
  /**
   * Reports a soft exception from a condition to the engine, then logs it at FINE with the
   * location message when a location is set. Any Exception thrown while doing so is swallowed, so
   * evaluating the condition can go on.
   */
  private void exceptionLogger(Exception ex)
  {
    try
    {
      exceptionAutomaticallyHandledInCondition(this, ex);
      if ((getLocation() != null) && (LOGGER.isLoggable(Level.FINE))) {
        LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
      } else {
        LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": EXCEPTION HANDLING");
      }
    }
    catch (Exception localException) {}
  }
  
  /**
   * The order decides which message survives. For an empty ZIP, the empty rule fires and the short
   * rule then overwrites its message, because 0 < 5. For a null ZIP, the empty rule fires and the
   * short rule's length() call throws, which leaves its condition false, so the missing-ZIP
   * message stays.
   */
  public void callRules()
  {
    rule_Empty$0020ZIP$0020code();
    
    rule_Short$0020ZIP$0020code();
    
    rule_Missing$0020hyphen$0020in$0020ZIP$002b4$0020code();
    
    rule_Short$0020ZIP$002b4$0020code();
  }
  
  public final void rule_Short$0020ZIP$0020code()
  {
    try
    {
      AdressRecord pre = null;
      int condChecked = 0;
      // If reading preprocessing throws, condChecked stays 0 and the rule is skipped; only
      // exceptions that aeh.hasSoftException accepts are logged.
      try
      {
        pre = this.engineData.preprocessing;
        condChecked = 1;
      }
      catch (Exception ex)
      {
        if (aeh.hasSoftException(ex))
        {
          condChecked = 0;
          exceptionLogger(ex);
        }
      }
      if ((condChecked != 0) && (pre != null))
      {
        boolean conditionOK = false;
        try
        {
          notifyBeforeStatementExecution(50);
          // Matches ZIP codes of fewer than five characters, the empty string included. A null ZIP
          // makes length() throw, which lands in the catch below.
          conditionOK = notifyEvaluation(setLocationIndex(50), pre.getZipCode().length() < 5);
          notifyAfterStatementExecution(50);
        }
        catch (Exception ex)
        {
          // Any exception leaves conditionOK false, so the rule does not fire; only soft
          // exceptions are logged.
          if (aeh.hasSoftException(ex))
          {
            conditionOK = false;
            exceptionLogger(ex);
          }
        }
        if (conditionOK)
        {
          RuleInstanceImpl ruleInstance = null;
          
          // getRuleInstance may return null, and then the action is skipped and currentRule is
          // left null.
          ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[1], pre);
          
          this.currentRule = ruleInstance;
          if (ruleInstance != null)
          {
            ruleInstance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
            AbstractEngineData engineData = this.engineData;
            try
            {
              ruleExecutionStarted((RunningEngine)this, ruleInstance);
              // The counter goes up before the action runs, so a rule whose action throws is still
              // included in the fired-rule count that execute returns.
              this.ruleCounter += 1;
              try
              {
                // Pushed here and popped in the finally block, so the execution-object stack stays
                // balanced even if the action throws.
                engineData.pushExecutionObject(ruleInstance);
                notifyBeforeStatementExecution(51);
                this.engineData.ZIP =  "Error: Invalid ZIP code.";
                notifyAfterStatementExecution(51);
                ((RunningEngineWithWorkingMemory)this).updateData();
                ((RunningEngineWithWorkingMemory)this).updateGenerators();
              }
              finally
              {
                engineData.popExecutionObject();
              }
            }
            catch (Exception e)
            {
              // After the handler returns, ruleExecutionEnded below still runs, so every started
              // notification gets a matching ended one.
              handleExceptionRaisedInAction(e, getLocation());
            }
            ruleExecutionEnded((RunningEngine)this, ruleInstance);
          }
        }
      }
    }
    catch (EngineExecutionException ee)
    {
      // Engine execution failures propagate unchanged; any other exception from the rule body goes
      // to the condition handler.
      throw ee;
    }
    catch (Exception rex)
    {
      handleExceptionRaisedInCondition(rex, getLocation());
    }
  }
  
  public final void rule_Missing$0020hyphen$0020in$0020ZIP$002b4$0020code()
  {
    try
    {
      AdressRecord pre = null;
      int condChecked = 0;
      try
      {
        pre = this.engineData.preprocessing;
        condChecked = 1;
      }
      catch (Exception ex)
      {
        if (aeh.hasSoftException(ex))
        {
          condChecked = 0;
          exceptionLogger(ex);
        }
      }
      if ((condChecked != 0) && (pre != null))
      {
        boolean conditionOK = false;
        try
        {
          // First half of the test: longer than five characters. For example, "123456789" (length
          // 9) passes it.
          conditionOK = pre.getZipCode().length() > 5;
        }
        catch (Exception ex)
        {
          if (aeh.hasSoftException(ex))
          {
            conditionOK = false;
            exceptionLogger(ex);
          }
        }
        if (conditionOK)
        {
          boolean conditionOK2 = false;
          try
          {
            // Second half: no hyphen anywhere. It reads the ZIP again through
            // engineData.preprocessing rather than pre. For "123456789", indexOf("-") is -1, so
            // the rule matches.
            conditionOK2 = this.engineData.preprocessing.getZipCode().indexOf("-") < 0;
          }
          catch (Exception ex)
          {
            if (aeh.hasSoftException(ex))
            {
              conditionOK2 = false;
              exceptionLogger(ex);
            }
          }
          if (conditionOK2)
          {
            RuleInstanceImpl ruleInstance = null;
            
            ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[2], pre);
            
            this.currentRule = ruleInstance;
            if (ruleInstance != null)
            {
              ruleInstance
                .setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[2]).getRuleActions()
                .get(0));
              AbstractEngineData engineData = this.engineData;
              try
              {
                ruleExecutionStarted((RunningEngine)this, ruleInstance);
                this.ruleCounter += 1;
                try
                {
                  engineData.pushExecutionObject(ruleInstance);
                  notifyBeforeStatementExecution(49);
                  // This warning is overwritten by the ZIP+4 rule whenever the length is also
                  // below 10. "123456789" ends with the invalid ZIP+4 error, while "1234567890"
                  // keeps this warning.
                  this.engineData.ZIP =  "Warning: Missing hyphen before the last four digits.";
                  
                  notifyAfterStatementExecution(49);
                  ((RunningEngineWithWorkingMemory)this)
                    .updateData();
                  ((RunningEngineWithWorkingMemory)this)
                    .updateGenerators();
                }
                finally
                {
                  engineData.popExecutionObject();
                }
              }
              catch (Exception e)
              {
                handleExceptionRaisedInAction(e, 
                  getLocation());
              }
              ruleExecutionEnded((RunningEngine)this, ruleInstance);
            }
          }
        }
      }
    }
    catch (EngineExecutionException ee)
    {
      throw ee;
    }
    catch (Exception rex)
    {
      handleExceptionRaisedInCondition(rex, getLocation());
    }
  }
  
  public final void rule_Empty$0020ZIP$0020code()
  {
    try
    {
      AdressRecord pre = null;
      int condChecked = 0;
      try
      {
        pre = this.engineData.preprocessing;
        condChecked = 1;
      }
      catch (Exception ex)
      {
        if (aeh.hasSoftException(ex))
        {
          condChecked = 0;
          exceptionLogger(ex);
        }
      }
      if ((condChecked != 0) && (pre != null))
      {
        boolean conditionOK = false;
        try
        {
          // true when the ZIP code is null or empty
          boolean conditionOK1 = false;
          try
          {
            notifyBeforeStatementExecution(47);
            // A null ZIP sets conditionOK1 true here, and nothing below clears it, so the rule
            // fires for null.
            conditionOK1 = pre.getZipCode() == null;
            
            notifyAfterStatementExecution(47);
          }
          catch (Exception ex)
          {
            if (aeh.hasSoftException(ex))
            {
              conditionOK1 = false;
              exceptionLogger(ex);
            }
          }
          boolean notNull;
          try
          {
            // notNull is the negation of the null test. If evaluating it throws, the return value
            // of the condition handler decides whether the length test runs.
            notNull = notifyEvaluation(setLocationIndex(47), !conditionOK1);
          }
          catch (Exception ex)
          {
            notNull = handleExceptionRaisedInCondition(ex, getLocation());
          }
          // The length test is reached only for a non-null ZIP, so length() is never called on
          // null here. For "", conditionOK1 becomes true; for "12345", it becomes false.
          if (notNull)
          {
            notifyBeforeStatementExecution(47);
            conditionOK1 = pre.getZipCode().length() == 0;
            
            notifyAfterStatementExecution(47);
          }
          notifyBeforeStatementExecution(47);
          conditionOK = conditionOK1;
          notifyAfterStatementExecution(47);
        }
        catch (Exception ex)
        {
          if (aeh.hasSoftException(ex))
          {
            conditionOK = false;
            exceptionLogger(ex);
          }
        }
        if (conditionOK)
        {
          RuleInstanceImpl ruleInstance = null;
          
          // Index 0 of rulesArray is this rule; the other rule methods use indices 1 to 3 in the
          // order callRules calls them.
          ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], pre);
          
          this.currentRule = ruleInstance;
          if (ruleInstance != null)
          {
            ruleInstance
              .setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions()
              .get(0));
            AbstractEngineData engineData = this.engineData;
            try
            {
              ruleExecutionStarted((RunningEngine)this, ruleInstance);
              this.ruleCounter += 1;
              try
              {
                engineData.pushExecutionObject(ruleInstance);
                notifyBeforeStatementExecution(48);
                this.engineData.ZIP =  "Error: ZIP code is missing.";
                
                notifyAfterStatementExecution(48);
                ((RunningEngineWithWorkingMemory)this)
                  .updateData();
                ((RunningEngineWithWorkingMemory)this)
                  .updateGenerators();
              }
              finally
              {
                engineData.popExecutionObject();
              }
            }
            catch (Exception e)
            {
              handleExceptionRaisedInAction(e, 
                getLocation());
            }
            ruleExecutionEnded((RunningEngine)this, ruleInstance);
          }
        }
      }
    }
    catch (EngineExecutionException ee)
    {
      throw ee;
    }
    catch (Exception rex)
    {
      handleExceptionRaisedInCondition(rex, getLocation());
    }
  }
  
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl services)
  {
    try
    {
      // Services are initialised against this engine before the handler that wraps them is built.
      EngineServiceHandlerImpl.initServicesInEngine(services, this);
      return new EngineServiceHandlerImpl(services);
    }
    catch (EngineServiceRuntimeException ee)
    {
      // Service exceptions pass through unchanged; any other exception is wrapped with a fixed
      // message.
      throw ee;
    }
    catch (Exception e)
    {
      throw new EngineServiceRuntimeException(
        "Impossible to create engine services: ", e);
    }
  }
  
  public final void rule_Short$0020ZIP$002b4$0020code()
  {
    try
    {
      AdressRecord pre = null;
      int condChecked = 0;
      try
      {
        pre = this.engineData.preprocessing;
        condChecked = 1;
      }
      catch (Exception ex)
      {
        if (aeh.hasSoftException(ex))
        {
          condChecked = 0;
          exceptionLogger(ex);
        }
      }
      if ((condChecked != 0) && (pre != null))
      {
        boolean conditionOK = false;
        try
        {
          // Together with the check below, this matches lengths 6 through 9 and ignores hyphens.
          // "12345-678" (length 9) matches, and "12345-6789" (length 10) does not.
          conditionOK = pre.getZipCode().length() > 5;
        }
        catch (Exception ex)
        {
          if (aeh.hasSoftException(ex))
          {
            conditionOK = false;
            exceptionLogger(ex);
          }
        }
        if (conditionOK)
        {
          boolean conditionOK2 = false;
          try
          {
            // Reads the ZIP through engineData.preprocessing instead of pre, like the hyphen rule
            // does.
            conditionOK2 = this.engineData.preprocessing.getZipCode().length() < 10;
          }
          catch (Exception ex)
          {
            if (aeh.hasSoftException(ex))
            {
              conditionOK2 = false;
              exceptionLogger(ex);
            }
          }
          if (conditionOK2)
          {
            RuleInstanceImpl ruleInstance = null;
            
            ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[3], pre);
            
            this.currentRule = ruleInstance;
            if (ruleInstance != null)
            {
              ruleInstance
                .setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[3]).getRuleActions()
                .get(0));
              AbstractEngineData engineData = this.engineData;
              try
              {
                ruleExecutionStarted((RunningEngine)this, ruleInstance);
                this.ruleCounter += 1;
                try
                {
                  engineData.pushExecutionObject(ruleInstance);
                  notifyBeforeStatementExecution(52);
                  // Because this is the last rule in callRules, its message wins whenever it
                  // fires.
                  this.engineData.ZIP =  "Error: Invalid ZIP+4 code.";
                  
                  notifyAfterStatementExecution(52);
                  ((RunningEngineWithWorkingMemory)this)
                    .updateData();
                  ((RunningEngineWithWorkingMemory)this)
                    .updateGenerators();
                }
                finally
                {
                  engineData.popExecutionObject();
                }
              }
              catch (Exception e)
              {
                handleExceptionRaisedInAction(e, 
                  getLocation());
              }
              ruleExecutionEnded((RunningEngine)this, ruleInstance);
            }
          }
        }
      }
    }
    catch (EngineExecutionException ee)
    {
      throw ee;
    }
    catch (Exception rex)
    {
      handleExceptionRaisedInCondition(rex, getLocation());
    }
  }
  
  @Override
  public RuleEngineOutput execute(RuleEngineInput input)
  {
    // priorExecute and afterExecute bracket the whole run. Rules set ZIP in the engine data, so
    // the output built from it carries the message left at the end.
    priorExecute(input);
    
    // The input must carry a working memory of this type; any other input type fails this cast.
    StandardWorkingMemory wm = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)input)
      .getWorkingMemory();
    setWorkingMemory(wm);
    
    this._controller = input.getExecutionController();
    
    // The iterator is built over the input data and the working memory, with 0 as its third
    // argument.
    WorkingMemoryIterator wmi = new wmIterImpl_0(((EngineInput)input).getData(), wm, 0);
    AbstractEngineData engineData = this.engineData;
    RunningEngine preEngine = null;
    try
    {
      // The engine previously set on the shared engine data is saved and restored in finally, so a
      // nested run leaves the outer engine in place even if a rule throws.
      preEngine = engineData.engine;
      engineData.engine = this;
      Object[] classess = wmi.next((RunningEngine)this);
      // Each non-null result triggers one full pass of the four rules. Setting stop ends the loop
      // before the next pass.
      while ((!this.stop) && (classess != null))
      {
        callRules();
        
        classess = wmi.next((RunningEngine)this);
      }
    }
    finally
    {
      engineData.engine = preEngine;
      // The run-context depth is decremented only when beforeEngineDepth is not -1.
      if (this.beforeEngineDepth != -1)
      {
        RunContextImpl executionContext = (RunContextImpl)engineData
          .getRunContext();
        executionContext.decrementEngineDepth();
      }
    }
    SeqEngineOutputImpl output = new SeqEngineOutputImpl(this.engineData);
    // The fired count is ruleCounter, which each rule raises once per action it starts.
    output.setFiredRuleCount(this.ruleCounter);
    // The working memory's level is lowered once the run is over, and then the memory is attached
    // to the output.
    wm.decLevel();
    output.setWorkingMemory(wm);
    
    afterExecute(input);
    
    return output;
  }
}
