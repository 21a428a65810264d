/*
 * Runs the three Street checks against one address record and writes a message into the shared
 * engine data's street field when a check matches. execute binds the working memory and this
 * engine to the engine data. It then calls callRules once for each tuple the working-memory
 * iterator yields, until the iterator returns null or stop is set. callRules runs the checks in a
 * fixed order, and each check that fires overwrites street, so the last matching check decides the
 * final message. Every check reads the record from engineData.preprocessing, not from the iterated
 * tuple, and reports evaluations, statements and exceptions through the inherited notification
 * hooks.
 */
package cleanAddress.generated.Street;

import cleanAddress.generated.Street.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.Street.fastpath.SeqEngineOutputImpl;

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
  
  // static variables of engine class
  private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Street.SEQEngine");
  
  /** Constructor of the class. */
  public SEQEngine(RuleEngineDefinition __definition, EngineService[] engineServices) {
    // All state used later, such as engineData, ruleCounter, stop and currentRule, comes from the
    // base class.
    super(__definition, engineServices);
  }

  /** Notifies observers of an automatically handled condition exception and logs it at FINE level. */
  private void exceptionLogger(Exception e) {
    { try { (this).exceptionAutomaticallyHandledInCondition(this, e);
    
    // The location message is appended only when a location exists and FINE is enabled. Otherwise
    // the fixed text is logged, which Logger.log still drops unless FINE is enabled. Any Exception
    // from the observer call or from logging is caught and dropped, so reporting a handled
    // condition exception does not raise a new one.
    if (getLocation() != null && LOGGER.isLoggable(Level.FINE))
      {
        LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + getLocation().getMessage());
      }
    else 
      { LOGGER.log(Level.FINE, "AEH_LOG: " + e.toString() + ": " + "EXCEPTION HANDLING");
      } } catch (Exception e_exc) {} }
  }
  
  /**
   * Calls every rule of the Street package once, in sequence.
   */
  public void callRules() {
    
    // Order matters because all three checks write engineData.street, so a later match replaces an
    // earlier message. Street "" with secondary "Apt 4" first gets the warning, then the
    // empty-street error replaces it, and the identical check does not match. Street "" with
    // secondary "" skips the first check, gets the error, then the identical warning replaces it.
    rule_Empty$0020street$0020but$0020filled$0020secondary$0020field();
    
    rule_Empty$0020street$0020field();
    
    rule_Identical$0020street$0020address$0020and$0020secondary$0020address$0020information();
  }

  /** Fires when the street field is null or empty. */
  public final void rule_Empty$0020street$0020field() {
    try {
    try {
    
    AdressRecord adressRecord = null;
    
    boolean __i2_res=false;
    // If an exception is caught here, __i2_res stays false because it is set only after the
    // assignment. Soft exceptions are also logged; other exceptions are not.
    try {
      
      adressRecord = engineData.preprocessing;
      
      __i2_res=true;
      
    } catch(Exception e) {
      if(aeh.hasSoftException(e)) {
        __i2_res=false;
        exceptionLogger(e);
      }
    }
      
    // A null record means the rule neither matches nor fires.
    if( __i2_res && adressRecord!=null) {
      
      boolean __i1_res=false;
      try {
        
        boolean __deci_java_compilerVar0=false;
        // On a caught exception the flag stays false whether or not the exception is soft; only
        // soft ones are logged.
        try {
          
          notifyBeforeStatementExecution(41);
          
          __deci_java_compilerVar0 = adressRecord.getStreet()==null;
          
          notifyAfterStatementExecution(41);
        }
        catch(Exception e) { if(aeh.hasSoftException(e)) { __deci_java_compilerVar0=false;  exceptionLogger(e);  } }
        
        // the length is only checked when the street is not null
        boolean __deci_java_compilerVar1=false;
        try {
          
          // The return value of notifyEvaluation, not the negated flag itself, decides whether the
          // length is read. An exception here is replaced by the result of
          // handleExceptionRaisedInCondition.
          __deci_java_compilerVar1 = notifyEvaluation(setLocationIndex(41),!__deci_java_compilerVar0);
          
        } catch(Exception e) {
          
          __deci_java_compilerVar1 = handleExceptionRaisedInCondition(e, getLocation());
        }
        if(__deci_java_compilerVar1) {
          
          notifyBeforeStatementExecution(41);
          
          // Overwrites the null test, so the variable ends true for null or "" and false
          // otherwise: null gives true, "" gives true, "Main St" gives false.
          __deci_java_compilerVar0 = adressRecord.getStreet().length()==0;
          
          notifyAfterStatementExecution(41);
        }
        
        notifyBeforeStatementExecution(41);
        
        __i1_res = __deci_java_compilerVar0;
        
        notifyAfterStatementExecution(41);
        
      } catch(Exception e) {
        // Any exception leaves __i1_res false, so the rule does not fire; only soft exceptions are
        // logged.
        if(aeh.hasSoftException(e)) {
          __i1_res=false;
          exceptionLogger(e);
        }
      }
      
      if( __i1_res ) {
        
        RuleInstanceImpl instance = null;
        
        // rulesArray[1] is the "Empty street field" rule built by
        // SEQEngineDefinition.createRules_0, so this index must stay in step with that method.
        instance = getRuleInstance(SEQEngineDefinition.rulesArray[1],adressRecord);
        
        // currentRule is set even when no instance is returned.
        this.currentRule = instance;
        
        if( instance!=null) {
          
          // Uses the rule's first action. createRuleActions0 constructs one FastRuleAction per
          // rule, with index 1 for this one.
          instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
          
          AbstractEngineData engineData = this.engineData;
          
          try {
            
            (this).ruleExecutionStarted(this, instance);
            
            // Counted before the action runs, so a rule whose action throws still adds to the
            // fired-rule count that execute returns.
            ruleCounter++;
            
            try {
              
              // The pop in finally keeps the execution stack balanced even when the action throws.
              engineData.pushExecutionObject(instance);
              
              notifyBeforeStatementExecution(42);
              
              this.engineData.street = "Error: Street address is missing.";
              
              notifyAfterStatementExecution(42);
              
              // Reached only when the assignment completes; an exception skips both updates.
              updateData();
              updateGenerators();
            }
            finally {
              
              engineData.popExecutionObject();
            }
          }
          catch(Exception e) {
            
            // Action exceptions go to the base handler. If it returns normally, ruleExecutionEnded
            // still runs below.
            handleExceptionRaisedInAction(e, getLocation());  
            
          }
          ruleExecutionEnded(this, instance);
        }
      }
    }
    } catch(EngineExecutionException e) { throw e;
    }
    catch(Exception e) {
      
      // EngineExecutionException is rethrown untouched above. Every other Exception from the whole
      // rule goes to the condition handler, and its result is ignored here.
      handleExceptionRaisedInCondition(e, getLocation());
    }
    } catch(Throwable undeclared) {
      // Any remaining Throwable, such as an Error, is rethrown unchanged without being declared.
      throw sneakyThrow(undeclared);
    }
  }

  /** Fires when the street field is null or empty while the secondary address information is filled. */
  public final void rule_Empty$0020street$0020but$0020filled$0020secondary$0020field() {
    try {
    try {
    
    AdressRecord adressRecord = null;
    
    boolean __i2_res=false;
    try {
      
      adressRecord = engineData.preprocessing;
      
      __i2_res=true;
      
    } catch(Exception e) {
      if(aeh.hasSoftException(e)) {
        __i2_res=false;
        exceptionLogger(e);
      }
    }
      
    if( __i2_res && adressRecord!=null) {
      
      boolean __i1_res=false;
      try {
        
        boolean __deci_java_compilerVar0=false;
        try {
          
          __deci_java_compilerVar0 = adressRecord.getStreet()==null;
        }
        catch(Exception e) { if(aeh.hasSoftException(e)) { __deci_java_compilerVar0=false;  exceptionLogger(e);  } }
        
        // This copy of the street test has no notification calls, so the length is read directly
        // whenever the null test is false.
        if(!__deci_java_compilerVar0) {
          
          __deci_java_compilerVar0 = adressRecord.getStreet().length()==0;
        }
        
        // Ends true for a null or empty street.
        __i1_res = __deci_java_compilerVar0;
        
      } catch(Exception e) {
        if(aeh.hasSoftException(e)) {
          __i1_res=false;
          exceptionLogger(e);
        }
      }
      
      if( __i1_res ) {
        
        boolean secondaryPresent=false;
        try {
          
          secondaryPresent = this.engineData.preprocessing.getSecondaryAddressInfo()!=null;
        }
        catch(Exception e) { if(aeh.hasSoftException(e)) { secondaryPresent=false;  exceptionLogger(e);  } }
        
        // The null test and the length test are separate steps, so a null secondary value stops
        // the rule before length() is called. A value of "" also stops it, because secondaryFilled
        // is then false.
        if( secondaryPresent ) {
          
          boolean secondaryFilled=false;
          try {
            
            secondaryFilled = this.engineData.preprocessing.getSecondaryAddressInfo().length()!=0;
          }
          catch(Exception e) { if(aeh.hasSoftException(e)) { secondaryFilled=false;  exceptionLogger(e);  } }
          
          // Fires only for a null or "" street together with a secondary value of length at least
          // 1, for example street null with secondary "Suite 2".
          if( secondaryFilled ) {
            
            RuleInstanceImpl instance = null;
            
            // rulesArray[0] is the "Empty street but filled secondary field" rule.
            instance = getRuleInstance(SEQEngineDefinition.rulesArray[0],adressRecord);
            
            this.currentRule = instance;
            
            if( instance!=null) {
              
              instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
              
              AbstractEngineData engineData = this.engineData;
              
              try {
                
                (this).ruleExecutionStarted(this, instance);
                
                ruleCounter++;
                
                try {
                  
                  engineData.pushExecutionObject(instance);
                  
                  notifyBeforeStatementExecution(40);
                  
                  // Whenever this fires in callRules, the empty-street rule runs next with the
                  // same street test and, if it fires, replaces this message.
                  this.engineData.street = "Warning: The street field is empty but the secondary address information field is filled. Make sure the secondary address field does not contain the street address.";
                  
                  notifyAfterStatementExecution(40);
                  
                  updateData();
                  updateGenerators();
                }
                finally {
                  
                  engineData.popExecutionObject();
                }
              }
              catch(Exception e) {
                
                handleExceptionRaisedInAction(e, getLocation());  
                
              }
              ruleExecutionEnded(this, instance);
            }
          }
        }
      }
    }
    } catch(EngineExecutionException e) { throw e;
    }
    catch(Exception e) {
      
      handleExceptionRaisedInCondition(e, getLocation());
    }
    } catch(Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /** Fires when the street equals the secondary address information. */
  public final void rule_Identical$0020street$0020address$0020and$0020secondary$0020address$0020information() {
    try {
    try {
    
    AdressRecord adressRecord = null;
    
    boolean __i2_res=false;
    try {
      
      adressRecord = engineData.preprocessing;
      
      __i2_res=true;
      
    } catch(Exception e) {
      if(aeh.hasSoftException(e)) {
        __i2_res=false;
        exceptionLogger(e);
      }
    }
      
    if( __i2_res && adressRecord!=null) {
      
      boolean __i1_res=false;
      try {
        
        notifyBeforeStatementExecution(38);
        
        // equals is called on the street value, so a null street raises an exception, and the
        // catch below leaves the result false (logged when soft). String.equals returns false for
        // a null secondary value. Example: "12 Oak St" against "12 Oak St" gives true; "12 Oak St"
        // against null gives false.
        __i1_res = notifyEvaluation(setLocationIndex(38), adressRecord.getStreet().equals(this.engineData.preprocessing.getSecondaryAddressInfo()));
        
        notifyAfterStatementExecution(38);
        
      } catch(Exception e) {
        if(aeh.hasSoftException(e)) {
          __i1_res=false;
          exceptionLogger(e);
        }
      }
      
      if( __i1_res ) {
        
        RuleInstanceImpl instance = null;
        
        // rulesArray[2] is the "Identical street address and secondary address information" rule.
        instance = getRuleInstance(SEQEngineDefinition.rulesArray[2],adressRecord);
        
        this.currentRule = instance;
        
        if( instance!=null) {
          
          instance.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
          
          AbstractEngineData engineData = this.engineData;
          
          try {
            
            (this).ruleExecutionStarted(this, instance);
            
            ruleCounter++;
            
            try {
              
              engineData.pushExecutionObject(instance);
              
              notifyBeforeStatementExecution(39);
              
              // This rule runs last in callRules, so its message is the final one whenever it
              // fires.
              this.engineData.street = "Warning: Street address and secondary address information are identical.";
              
              notifyAfterStatementExecution(39);
              
              updateData();
              updateGenerators();
            }
            finally {
              
              engineData.popExecutionObject();
            }
          }
          catch(Exception e) {
            
            handleExceptionRaisedInAction(e, getLocation());  
            
          }
          ruleExecutionEnded(this, instance);
        }
      }
    }
    } catch(EngineExecutionException e) { throw e;
    }
    catch(Exception e) {
      
      handleExceptionRaisedInCondition(e, getLocation());
    }
    } catch(Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
      
  @Override public RuleEngineOutput execute(RuleEngineInput engineInput) {
    
    priorExecute(engineInput);
    // The input must support working memory and hold a StandardWorkingMemory; otherwise this cast
    // throws ClassCastException.
    StandardWorkingMemory workingMemory = (StandardWorkingMemory)((EngineWithWorkingMemoryInput)engineInput).getWorkingMemory();
    
    setWorkingMemory(workingMemory);
    
    _controller = engineInput.getExecutionController();
    
    {
      
      // Iterates working memory id 0 over the input data; each non-null tuple triggers one full
      // pass of callRules.
      WorkingMemoryIterator it=new wmIterImpl_0(((EngineInput)engineInput).getData(),workingMemory,0);
      AbstractEngineData dt =this.engineData;
      
      // The engine previously bound to the shared data is saved and restored in finally, so it is
      // bound again even if a rule throws.
      RunningEngine save=dt.engine;
      dt.engine=this;
      try
      {
        // The tuple is not passed to the rules; each pass evaluates whatever record
        // engineData.preprocessing holds at that time. If the first call returns null, no rule is
        // called.
        Object[] plist=it.next(this);
        
        //Playing loop
        while(!stop && plist!=null)
          { callRules();
            plist=it.next(this);
          } 
        
      }
      finally
        {
          dt.engine=save;
          if(super.beforeEngineDepth!=-1)
            { ((RunContextImpl)dt.getRunContext()).decrementEngineDepth(); }
        }
    }
    
    // The output wraps the same engineData the rules wrote to, so it carries the final street
    // message.
    SeqEngineOutputImpl __output =  new SeqEngineOutputImpl(this.engineData);
    
    // ruleCounter counts fires from every pass of the loop; for example, two passes with two fires
    // each add 4.
    __output.setFiredRuleCount(ruleCounter);
    
    workingMemory.decLevel();
    
    __output.setWorkingMemory(workingMemory);
    
    afterExecute(engineInput);
    
    return __output;
  }
  
  /**
   * An EngineServiceRuntimeException from initialisation is rethrown as is, so it is not wrapped
   * twice. Any other Exception is wrapped with the message below.
   */
  public EngineServiceHandler createServiceHandler(EngineServicesImpl engineServices) {
    
    try
      {
        
        EngineServiceHandlerImpl.initServicesInEngine(engineServices, this);
        
        return new EngineServiceHandlerImpl(engineServices);
      }
    
    catch(EngineServiceRuntimeException e) {
      
      throw e;
    }
    catch(Exception e) {
      
      throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
    }
  }
  
  /**
   * Because T is erased, the cast checks nothing at run time and e leaves unchanged, so checked
   * exceptions escape without a throws clause. The RuntimeException return type only lets callers
   * write throw sneakyThrow(...); the method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    throw (T)e;
  }
}
