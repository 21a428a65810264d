package cleanAddress.generated.State$0020and$0020ZIP;

import cleanAddress.generated.State$0020and$0020ZIP.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.State$0020and$0020ZIP.fastpath.SeqEngineOutputImpl;

import valleVex.gen.CompileTimeConstantArrayContainsMethods;
import valleVex.gen.ConstantArrayHolder2;
import valleVex.gen.ConstantArrayHolder3;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.RuleAction;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.StandardWorkingMemory;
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

/**
 * State and ZIP rule engine
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
  //logger
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.State and ZIP.SEQEngine");

  //Flags
  protected boolean multi_4_0_;
  /**
   * The ten flags from multi_5_1_ to multi_14_10_ belong to the prefix checks for ZIP prefixes 0
   * to 9, in that order. Each prefix step clears its flag just before calling its check. The check
   * sets the flag to true only when the state is not in that prefix's list. After a pass, the flag
   * tells whether that prefix reported a mismatch.
   */
  protected boolean multi_5_1_;
  protected boolean multi_6_2_;
  protected boolean multi_7_3_;
  protected boolean multi_8_4_;
  protected boolean multi_9_5_;
  protected boolean multi_10_6_;
  protected boolean multi_11_7_;
  protected boolean multi_12_8_;
  protected boolean multi_13_9_;
  protected boolean multi_14_10_;

  /**
   * Constructor for SEQEngine.
   */
  public SEQEngine(RuleEngineDefinition definition, EngineService[] runtimeEngineServices) {
    super(definition, runtimeEngineServices);
  }

  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 8
   * 
   */
  public void multi_13_9__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Only this lookup decides which states are accepted for prefix 8. The state names in the
      // message below are a separate literal, so changing one does not change the other. The catch
      // sets false for soft exceptions and otherwise leaves the default false. So a failing lookup
      // never reports a mismatch and never leaves this method.
      cond = !CompileTimeConstantArrayContainsMethods.contains3(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      // The flag is set before getRuleInstance is called. It is therefore true even when no rule
      // instance comes back and no message is written.
      multi_13_9_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      // With a null instance, the action, the counter, the events and the message write are all
      // skipped.
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(8);
        // The action fetched above is index 8, which matches the ZIP prefix digit. Every prefix
        // check follows this rule, from action 0 for prefix 0 to action 9 for prefix 9.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          // Only actions that actually start are counted. execute reports this total as the fired
          // rule count.
          ruleCounter++;
          try {
            // Paired with the pop in the finally block, so the execution stack stays balanced when
            // the action throws. For example, ZIP "85001" with a state outside the list gives
            // "Error: Wrong ZIP code. 85001 corresponds to the following States: Arizona,
            // Colorado, Idaho, New Mexico, Nevada, Utah, Wyoming".
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(53);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Arizona, Colorado, Idaho, New Mexico, Nevada, Utah, Wyoming"));
            //notify statement end.
            notifyAfterStatementExecution(53);
            
            //notify statement begin.
            notifyBeforeStatementExecution(54);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(54);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          // Exceptions from the action go to the action handler rather than the condition handler.
          // ruleExecutionEnded below still fires afterwards, unless that handler throws.
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_13_9_ = true;
    }
    if(evalOperation) {
      multi_13_9_ = true;
    }
  }
  
  /**
   * Every exception raised while reporting or logging is swallowed. A failure here therefore
   * cannot abort the condition that called it.
   */
  private void exceptionLogger(Exception pException) {
        try{
           exceptionAutomaticallyHandledInCondition(this, pException);
           // Without a location the generic text is logged instead. Both branches log at FINE, so
           // nothing appears unless FINE is enabled for this logger.
           if((getLocation() != null) && (LOGGER.isLoggable(Level.FINE))) {
               LOGGER.log(Level.FINE, "AEH_LOG: " + pException.toString() + ": " + getLocation().getMessage());
           } else {
               LOGGER.log(Level.FINE, "AEH_LOG: " + pException.toString() + ": " + "EXCEPTION HANDLING");
           }
        } catch(Exception e) {
        }
  }
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 1
   * 
   */
  public void multi_6_2__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Same mismatch test, against the prefix 1 list. A lookup exception still leaves the
      // condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains4(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_6_2_ = true;
      // A null instance skips the action, but multi_6_2_ has already been set above.
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(1);
        // Action index 1, matching ZIP prefix 1.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            // For example, ZIP "10001" with a state outside the list gives "Error: Wrong ZIP code.
            // 10001 corresponds to the following States: Delaware, New York, Pennsylvania".
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(55);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Delaware, New York, Pennsylvania"));
            //notify statement end.
            notifyAfterStatementExecution(55);
            
            //notify statement begin.
            notifyBeforeStatementExecution(56);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(56);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_6_2_ = true;
    }
    if(evalOperation) {
      multi_6_2_ = true;
    }
  }
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 7
   * 
   */
  public void multi_12_8__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 7 list. A lookup exception leaves the condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains5(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_12_8_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(7);
        // Action index 7, matching ZIP prefix 7.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            // For example, ZIP "73301" with a state outside the list gives "... 73301 corresponds
            // to the following States: Arkansas, Louisiana, Oklahoma, Texas".
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(57);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Arkansas, Louisiana, Oklahoma, Texas"));
            //notify statement end.
            notifyAfterStatementExecution(57);
            
            //notify statement begin.
            notifyBeforeStatementExecution(58);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(58);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_12_8_ = true;
    }
    if(evalOperation) {
      multi_12_8_ = true;
    }
  }
  @Override
  public EngineServiceHandler createServiceHandler(EngineServicesImpl classicServices) {
    try {
      // The services are initialised in this engine before the handler that wraps them is built.
      EngineServiceHandlerImpl.initServicesInEngine(classicServices,this);
      return new EngineServiceHandlerImpl(classicServices);
    } catch (EngineServiceRuntimeException ex) {
      // Rethrown unchanged so that it is not wrapped a second time. Any other exception is wrapped
      // with the message below.
      throw ex;
    } catch (Exception ex) {
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
    }
  }
  
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 2
   * 
   */
  public void multi_7_3__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 2 list. The message below lists both full names and
      // two-letter forms, but only this lookup decides what is accepted.
      cond = !CompileTimeConstantArrayContainsMethods.contains6(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_7_3_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(2);
        // Action index 2, matching ZIP prefix 2.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(59);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"District of Columbia, Maryland, North Carolina, South Carolina, Virginia, West Virginia, DC, MD, NC, SC, VA, WV"));
            //notify statement end.
            notifyAfterStatementExecution(59);
            
            //notify statement begin.
            notifyBeforeStatementExecution(60);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(60);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_7_3_ = true;
    }
    if(evalOperation) {
      multi_7_3_ = true;
    }
  }
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 4
   * 
   */
  public void multi_9_5__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 4 list. A lookup exception leaves the condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains7(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_9_5_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(4);
        // Action index 4, matching ZIP prefix 4.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(61);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Indiana, Kentucky, Michigan, Ohio"));
            //notify statement end.
            notifyAfterStatementExecution(61);
            
            //notify statement begin.
            notifyBeforeStatementExecution(62);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(62);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_9_5_ = true;
    }
    if(evalOperation) {
      multi_9_5_ = true;
    }
  }
  @Override
  public RuleEngineOutput execute(RuleEngineInput _pInput) {
    // priorExecute runs first. afterExecute runs only when this method returns normally.
    priorExecute(_pInput);
    StandardWorkingMemory workingMemory = (StandardWorkingMemory) _pInput.getWorkingMemory();
    setWorkingMemory(workingMemory);
    // set the execution controller for this run
    _controller = _pInput.getExecutionController();
    // callRules runs once for each element the iterator returns. It stops at the first null
    // element or when stop is set. callRules takes no argument, and the rule reads
    // engineData.preprocessing.
    WorkingMemoryIterator it = new wmIterImpl_0(_pInput.getData(), workingMemory, 0);
    AbstractEngineData data = this.engineData;
    RunningEngine previous = null;
    try {
      // register new engine in engine data
      previous =  data.engine;
      // The engine that was registered before is saved just above, so it can be put back in the
      // finally block.
      data.engine = this;
      Object[] currentElem = it.next(this);
      while (!stop && currentElem!=null){
        
        callRules();
        currentElem = it.next(this);
      }
    }
    finally {
      // Restoring the previous engine means a nested run hands engineData back to the outer
      // engine, even when a rule throws.
      data.engine = previous;
      // The run context depth is decremented only when beforeEngineDepth is not -1.
      if (beforeEngineDepth!=-1) {
        ((RunContextImpl)data.getRunContext()).decrementEngineDepth();
      }
      
    }
    // The output, decLevel and afterExecute are reached only when the loop ends without an
    // exception. The output carries the counter as it stands after every action that started.
    SeqEngineOutputImpl output =  new SeqEngineOutputImpl(engineData);
    output.setFiredRuleCount(ruleCounter);
    workingMemory.decLevel();
    output.setWorkingMemory(workingMemory);
    afterExecute(_pInput);
    return output;  
  }
  
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 9
   * 
   */
  public void multi_14_10__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 9 list, held in ConstantArrayHolder2 rather than in a
      // contains method.
      cond = !ConstantArrayHolder2.containsWONull(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_14_10_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(9);
        // Action index 9, matching ZIP prefix 9.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(65);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Alaska, American Samoa, California, Guam, Hawaii, Marshall Islands, Federated States of Micronesia, Northern Mariana Islands, Oregon, Palau, Washington, Army Post Office Pacific, Fleet Post Office Pacific"));
            //notify statement end.
            notifyAfterStatementExecution(65);
            
            //notify statement begin.
            notifyBeforeStatementExecution(66);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(66);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_14_10_ = true;
    }
    if(evalOperation) {
      multi_14_10_ = true;
    }
  }
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 6
   * 
   */
  public void multi_11_7__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 6 list. A lookup exception leaves the condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains8(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_11_7_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(6);
        // Action index 6, matching ZIP prefix 6.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(63);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Illinois, Kansas, Missouri, Nebraska"));
            //notify statement end.
            notifyAfterStatementExecution(63);
            
            //notify statement begin.
            notifyBeforeStatementExecution(64);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(64);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_11_7_ = true;
    }
    if(evalOperation) {
      multi_11_7_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 0
   * 
   */
  public void multi_4_0__0(unnamed.AdressRecord preprocessing) {
    //set default value
    boolean cond = false;
    // This is the bottom of the prefix chain. It calls no lower prefix, so its check is the first
    // to run in each pass.
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      // startsWith compares the raw string. An empty ZIP or one with a leading space matches no
      // prefix, and no message is written. A null ZIP throws in each of the ten prefix steps. Each
      // step catches it, leaves its condition false and, for a soft exception, logs it separately.
      cond = engineData.preprocessing.getZipCode().startsWith("0");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      // multi_4_0_ is cleared in rule_Check$0020ZIP$0020code before the chain starts. After the
      // pass it is true only if the ZIP began with a digit from 0 to 9.
      multi_4_0_ = true;
      //call subrules
      multi_5_1_ = false;
      // The subrule flag is cleared immediately before the call. The value left after the pass
      // therefore reflects this run only.
      multi_5_1__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 1
   * 
   */
  public void multi_4_0__1(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__0(preprocessing);
    //set default value
    boolean cond = false;
    // By this point, the prefix 0 step has already run through the call above.
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("1");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_6_2_ = false;
      // The prefix 1 check runs only for ZIPs starting with "1". Since a string has one first
      // character, at most one of the ten prefix steps calls its check.
      multi_6_2__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 2
   * 
   */
  public void multi_4_0__2(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__1(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("2");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_7_3_ = false;
      // Runs the prefix 2 state check, for example for ZIP "20001".
      multi_7_3__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 3
   * 
   */
  public void multi_4_0__3(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__2(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("3");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_8_4_ = false;
      // Runs the prefix 3 state check, for example for ZIP "30301".
      multi_8_4__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 4
   * 
   */
  public void multi_4_0__4(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__3(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("4");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_9_5_ = false;
      // Runs the prefix 4 state check, for example for ZIP "48201".
      multi_9_5__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Rule engine call rules
   */
  public void callRules() {
    
    //-> Check ZIP code
    rule_Check$0020ZIP$0020code();
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 5
   * 
   */
  public void multi_4_0__5(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__4(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("5");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_10_6_ = false;
      // Runs the prefix 5 state check, for example for ZIP "55401".
      multi_10_6__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 6
   * 
   */
  public void multi_4_0__6(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__5(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("6");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_11_7_ = false;
      // Runs the prefix 6 state check, for example for ZIP "60601".
      multi_11_7__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 7
   * 
   */
  public void multi_4_0__7(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__6(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("7");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_12_8_ = false;
      // Runs the prefix 7 state check, for example for ZIP "73301".
      multi_12_8__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 5
   * 
   */
  public void multi_10_6__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 5 list. A lookup exception leaves the condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains9(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_10_6_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(5);
        // Action index 5, matching ZIP prefix 5.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            // For example, ZIP "55401" with a state outside the list gives "... 55401 corresponds
            // to the following States: Iowa, Minnesota, Montana, North Dakota, South Dakota,
            // Wisconsin".
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(67);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Iowa, Minnesota, Montana, North Dakota, South Dakota, Wisconsin"));
            //notify statement end.
            notifyAfterStatementExecution(67);
            
            //notify statement begin.
            notifyBeforeStatementExecution(68);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(68);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_10_6_ = true;
    }
    if(evalOperation) {
      multi_10_6_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 8
   * 
   */
  public void multi_4_0__8(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__7(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("8");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_13_9_ = false;
      // Runs the prefix 8 state check, for example for ZIP "85001".
      multi_13_9__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  /**
   * Method to check if the given <code>zipCode</code> has the prefix 9
   * 
   */
  public void multi_4_0__9(unnamed.AdressRecord preprocessing) {
    // evaluate the lower prefixes first
    multi_4_0__8(preprocessing);
    //set default value
    boolean cond = false;
    boolean isTM = false;
    boolean firedOperation = false;
    boolean fired = false;
    fired = true;
    //get the value of the expression
    cond = false;
    try{
      cond = engineData.preprocessing.getZipCode().startsWith("9");
    }
    catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond =false;
        exceptionLogger(error__);
      }
    }
    
    if(cond) {
      multi_4_0_ = true;
      //call subrules
      multi_14_10_ = false;
      // This step runs last, after the call above has worked down through prefixes 0 to 8.
      multi_14_10__0(preprocessing);
    }
    isTM = false;
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    if(firedOperation) {
      multi_4_0_ = true;
    }
    if(firedOperation) {
      multi_4_0_ = true;
    }
  }
  
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 0
   * 
   */
  public void multi_5_1__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 0 list, held in ConstantArrayHolder3 rather than in a
      // contains method.
      cond = !ConstantArrayHolder3.containsWONull(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_5_1_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(0);
        // Action index 0, matching ZIP prefix 0.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            // For example, ZIP "02108" with a state outside the list gives "... 02108 corresponds
            // to the following States: Connecticut, Massachusetts, ...". The leading zero is kept
            // because the ZIP is handled as a string.
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(69);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Connecticut, Massachusetts, Maine, New Hampshire, New Jersey, New York, Puerto Rico, Rhode Island, Vermont, Virgin Islands, Army Post Office Europe, Fleet Post Office Europe"));
            //notify statement end.
            notifyAfterStatementExecution(69);
            
            //notify statement begin.
            notifyBeforeStatementExecution(70);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(70);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_5_1_ = true;
    }
    if(evalOperation) {
      multi_5_1_ = true;
    }
  }
  /**
   * Checks that the state fits a <code>zipCode</code> with the prefix 3
   * 
   */
  public void multi_8_4__0(unnamed.AdressRecord preprocessing) {
    //set default value (not to checking)
    boolean cond = false;
    boolean isTM = false;
    //variables for rule flow
    //set default value
    boolean firedOperation = false;
    boolean evalOperation = true;
    boolean fired = false;
    //initialize rule instance
    RuleInstanceImpl ruleInstance = null;
    // the state is not one of the states of this ZIP prefix
    try {
      // Mismatch test against the prefix 3 list. A lookup exception leaves the condition false.
      cond = !CompileTimeConstantArrayContainsMethods.contains10(engineData.preprocessing.getState());
    } catch (Exception error__) {
      if (aeh.hasSoftException(error__)) {
        cond = false;
        exceptionLogger(error__);
      }
    }
    if(cond) {
      multi_8_4_ = true;
      ruleInstance = getRuleInstance(SEQEngineDefinition.rulesArray[0], preprocessing);
      currentRule = ruleInstance;
      if (ruleInstance != null) {
        //set rule action
        RuleAction ruleAction = SEQEngineDefinition.rulesArray[0].getRuleActions().get(3);
        // Action index 3, matching ZIP prefix 3.
        ruleInstance.setRuleAction((FastRuleAction) ruleAction);
        //Set Execution Data
        AbstractEngineData ed = engineData;
        try {
          ruleExecutionStarted(this, ruleInstance); // Fires a ruleExecutionStarted event.
          ruleCounter++;
          try {
            ed.pushExecutionObject(ruleInstance);
            
            //notify statement begin, set location stuff.
            notifyBeforeStatementExecution(71);
            // stateAndZIP = "Error: Wrong ZIP code. " + zipCode + " corresponds to the following States: " + states
            engineData.stateAndZIP = (((("Error: Wrong ZIP code. "+engineData.preprocessing.getZipCode())+" corresponds to the following States: ")+"Alabama, Florida, Georgia, Mississippi, Tennessee, Army Post Office Americas, Fleet Post Office Americas"));
            //notify statement end.
            notifyAfterStatementExecution(71);
            
            //notify statement begin.
            notifyBeforeStatementExecution(72);
            //Refresh & flush
            updateData();
            updateGenerators();  
            //notify statement end.
            notifyAfterStatementExecution(72);
          }
          finally {
            ed.popExecutionObject();
          }
        } catch (Exception __error) {
          handleExceptionRaisedInAction(__error, getLocation());
        }
        ruleExecutionEnded(this, ruleInstance); // Fires a ruleExecutionEnded event.
      }
      fired = true;
    }
    cond = isTM;
    firedOperation = cond;
    fired = firedOperation;
    evalOperation = fired;
    if(firedOperation) {
      multi_8_4_ = true;
    }
    if(evalOperation) {
      multi_8_4_ = true;
    }
  }
  /**
   * Rule engine Check ZIP code
   */
  public final void rule_Check$0020ZIP$0020code() {
    try {
      AdressRecord preprocessing = null;
      //Get the parameter preprocessing
      boolean if0 = false;
      try {
        // A soft exception while reading the record skips the whole check. A non-soft one leaves
        // if0 false as well.
        preprocessing = engineData.preprocessing;
        if0 = true;
      } catch (Exception e) {
        if(aeh.hasSoftException (e)) {
          if0 = false;
          exceptionLogger(e);
        }
      }
      // When the record is null, or reading it failed, no prefix step runs. stateAndZIP then keeps
      // whatever value it already had. A state that fits its prefix also leaves stateAndZIP
      // untouched.
      if (if0) {
        if (preprocessing != null) {
          
          //Call next sequent
          
          multi_4_0_ = false;
          // The entry is the prefix 9 step, which first calls the prefix 8 step, and so on down to
          // prefix 0. The checks therefore run in the order 0 to 9, ten calls deep on the stack.
          multi_4_0__9(preprocessing);
        }
      }
    } catch (EngineExecutionException eee) {
      // Engine execution exceptions pass through unchanged. Any other exception not caught lower
      // in the chain is handed to the condition handler.
      throw eee;
    } catch (Exception ex) {
      this.handleExceptionRaisedInCondition (ex, getLocation());
    }
  }
}
