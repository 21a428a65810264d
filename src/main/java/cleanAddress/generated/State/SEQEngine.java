/*
 * Runs the rule "Check State name" once for each object the working-memory iterator yields,
 * setting engineData.state from the address record's state. The rule splits into two sub-rules.
 * multi_3_0__1 first calls multi_3_0__0, which writes a single space when ConstantArrayHolder1
 * contains the state, and then writes a warning when ConstantArrayHolder0 contains it, so the
 * warning wins when both match. If neither matches, state is left unchanged. execute installs this
 * engine on the shared data for the loop and restores the previous engine afterward.
 */
package cleanAddress.generated.State;

import cleanAddress.generated.State.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.State.fastpath.SeqEngineOutputImpl;

import valleVex.gen.ConstantArrayHolder0;
import valleVex.gen.ConstantArrayHolder1;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineDefinition;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineOutput;
import com.ibm.rules.engine.ruledef.runtime.impl.RuleEngineObserverManager;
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

/** Used for sequence execution of rules in the same package.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {
    private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.State.SEQEngine");

    public SEQEngine( RuleEngineDefinition def, EngineService[] serviceArray) {
        super( def, serviceArray);
    }

    
    /**
     * Reports an exception caught in a condition to the observer and logs it at FINE. Any
     * exception raised while doing so is swallowed, so logging never stops the rule.
     */
    private void exceptionLogger(Exception e) {
	    try {
		    ((RuleEngineObserverManager)this).exceptionAutomaticallyHandledInCondition(this,e);
        	if ((getLocation()!=null) && LOGGER.isLoggable(Level.FINE)) {
        	      LOGGER.log(Level.FINE,"AEH_LOG: "+e.toString()+": "+getLocation().getMessage());
        	} else {
      	      LOGGER.log(Level.FINE,"AEH_LOG: "+e.toString()+": "+"EXCEPTION HANDLING");
      	    }
        } catch (Exception eInternal) { }	       
    }
    
    /**
     * Called once per object from execute; the single rule is evaluated on every pass.
     */
    public void callRules() {
    	
		
		// rule: Check State name
		{
			rule_Check$0020State$0020name();
		}
	
    	       
	
	}  
	

	/**
	 * Reset to false before the sub-rules run and set to true once either condition matches, even
	 * if no rule instance is then obtained.
	 */
	protected boolean multi_3_0_;
	
	public void multi_3_0__1 (AdressRecord adress) {
		
    // The other sub-rule runs first, so its action is the one this sub-rule can overwrite.
    multi_3_0__0(adress);
    int flag = 0;
 	
 	boolean  ge_0 = false;
 	try {
 	// Any exception from reading or checking the state leaves ge_0 false, so the warning is
 	// skipped. Only exceptions that aeh.hasSoftException accepts are also logged.
 	ge_0 = ConstantArrayHolder0.containsWONull(engineData.preprocessing.getState());} catch (Exception e) {if (aeh.hasSoftException(e)) { ge_0=false; exceptionLogger(e); }}
 	if (ge_0) {
       multi_3_0_ = true; // before, to store the modified states 
 	
 		RuleInstanceImpl ruleInstance = null;
       // Index 0 is the only rule in SEQEngineDefinition.rulesArray. A null instance skips the
       // action and its observer callbacks.
       ruleInstance = getRuleInstance( ( Rule) SEQEngineDefinition.rulesArray[0], adress);
       currentRule = ruleInstance;
       if ( currentRule != null) {
         // Index 1 is the second FastRuleAction created in SEQEngineDefinition.createRuleActions0;
         // multi_3_0__0 uses index 0.
         ruleInstance.setRuleAction( (FastRuleAction) ( (Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(1));
         AbstractEngineData ctx = this.engineData;
         try {
           ((RuleEngineObserverManager)this).ruleExecutionStarted(this, ruleInstance);
           // Counted before the action runs, so a failing action still counts as fired. When both
           // conditions are true, one call adds 2.
           ruleCounter++;
           try {
             ctx.pushExecutionObject(ruleInstance);
             notifyBeforeStatementExecution(19);
             engineData.state = "Warning: Abbreviated State name";
             notifyAfterStatementExecution(19);
             notifyBeforeStatementExecution(20);
             updateData();
             updateGenerators();
             notifyAfterStatementExecution(20);
           } finally {
             // The rule instance is popped even when the assignment or the updates throw, which
             // keeps the execution stack balanced.
             ctx.popExecutionObject();
           }
         } catch (Exception e) {
           // Action failures go to the inherited handler instead of leaving this method directly.
           handleExceptionRaisedInAction(e, getLocation());
         }
         ((RuleEngineObserverManager)this).ruleExecutionEnded(this, ruleInstance);
       }
 	}
       
       if ( flag != 0) {
 	   multi_3_0_ = true;
       }
       if ( flag != 0) {
 	   multi_3_0_ = true;
       }
 	
            
	
	}       // end of sub rule multi_3_0_#1
	

	/**
	* Calls rule 'Check State name'
	*/
	public final void rule_Check$0020State$0020name() {
		try {
		AdressRecord adress = null;
		
		boolean  ge_1 = false;
   	   	try { 
   	   		// Reads the record the condition tests; both sub-rules later read the state from
   	   		// engineData.preprocessing, which is this same record.
   	   		adress = engineData.preprocessing;
   	   		ge_1 = true; 
   	   	} catch (Exception e){
   	   		if (aeh.hasSoftException(e)) { ge_1=false; exceptionLogger(e); }
   	   	}
   	   	if (ge_1) {
   	   		// A null record skips both sub-rules, so this rule leaves state unset.
   	   		if (adress != null) {
   	   		
   	   			multi_3_0_ = false; // before, to store the modified states
   	   			multi_3_0__1(adress);
   	   		}
		}
		} catch (EngineExecutionException e) {
			// Engine exceptions pass through unchanged; all others are routed to the condition
			// handler.
			throw e;
		} catch (Exception e) {
			handleExceptionRaisedInCondition(e, getLocation());
		}


} // end of rule Check State name

	
// start of sub rule multi_3_0_#2
	public void multi_3_0__0 (AdressRecord adress) {
		
 int flag = 0;
 
 boolean  ge_2 = false;
 try {
  // The same guard as in multi_3_0__1, but checked against ConstantArrayHolder1. On a match, the
  // action with index 0 runs.
  ge_2 = ConstantArrayHolder1.containsWONull(engineData.preprocessing.getState());} catch (Exception e) {if (aeh.hasSoftException(e)) { ge_2=false; exceptionLogger(e); }}
 if (ge_2) {
   multi_3_0_ = true; // before, to store the modified states 
 	
 		RuleInstanceImpl ruleInstance = null;
   ruleInstance = getRuleInstance( ( Rule) SEQEngineDefinition.rulesArray[0], adress);
   currentRule = ruleInstance;
   if ( currentRule != null) {
   	 ruleInstance.setRuleAction( (FastRuleAction) ( (Rule) SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
   	 AbstractEngineData ctx = this.engineData;
   	 try {
   	   ((RuleEngineObserverManager)this).ruleExecutionStarted(this, ruleInstance);
   	   ruleCounter++;
   	   try {
   	     ctx.pushExecutionObject(ruleInstance);
   	     notifyBeforeStatementExecution(21);
   	     // The single space is kept only when ConstantArrayHolder1 matches and
   	     // ConstantArrayHolder0 does not; otherwise multi_3_0__1 overwrites it with the warning.
   	     engineData.state = " ";
   	     notifyAfterStatementExecution(21);
   	     notifyBeforeStatementExecution(22);
   	     updateData();
   	     updateGenerators();
   	     notifyAfterStatementExecution(22);
   	   } finally {
   	     ctx.popExecutionObject();
   	   }
   	 } catch (Exception e) {
   	   handleExceptionRaisedInAction(e, getLocation());
   	 }
   	 ((RuleEngineObserverManager)this).ruleExecutionEnded(this, ruleInstance);
   }
 }
 
 if ( flag != 0) {
   multi_3_0_ = true;
 }
            
	
	}   
	
    public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
        try {
            // Service errors pass through unchanged; any other exception is wrapped in an
            // EngineServiceRuntimeException.
            EngineServiceHandlerImpl.initServicesInEngine(services, this);
            return new EngineServiceHandlerImpl(services);
        } catch (EngineServiceRuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ",e);
        }
    }                         
    

                        
    public RuleEngineOutput execute(RuleEngineInput input)
    {                                   
        priorExecute(input);             
        
        // The input must carry a StandardWorkingMemory; the casts throw ClassCastException
        // otherwise.
        StandardWorkingMemory workingMemory = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput)input).getWorkingMemory();
        setWorkingMemory(workingMemory);
        
        _controller = input.getExecutionController();

        // Walks the input's data and working memory; each non-null result triggers one pass of
        // callRules.
        WorkingMemoryIterator iterator = new wmIterImpl_0(((EngineInput)input).getData(), workingMemory,0);

        AbstractEngineData ctx = this.engineData;
        RunningEngine oldEng = null;
        try{
            
            Object[] object;
            oldEng = ctx.engine;
            // The previous engine on the shared data is saved so that it can be put back
            // afterward.
            ctx.engine = this;

            // Stops at the first null from the iterator, or once stop is set; stop is checked only
            // after next has run.
            while(((object = iterator.next(this)) != null) && !stop)
            {
               // fire rules for each objects
               callRules();
            }    
        } finally {
            // Restored in finally, so the data points back at the earlier engine even when a rule
            // throws.
            ctx.engine = oldEng;
            if (this.beforeEngineDepth != -1) {
            	((RunContextImpl)ctx.getRunContext()).decrementEngineDepth();
            }
        }
        
        SeqEngineOutputImpl output=new SeqEngineOutputImpl(engineData);
        // ruleCounter counts executed actions rather than records, so one record can add 2.
        output.setFiredRuleCount(ruleCounter);  
        
        workingMemory.decLevel();
        
        output.setWorkingMemory(workingMemory);
        
        afterExecute(input);                                                          

        return output;
    }
    
}
