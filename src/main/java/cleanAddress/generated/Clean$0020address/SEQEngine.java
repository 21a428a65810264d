/*
 * Runs the four rules of the Clean address rule set in a fixed sequence against the shared
 * engineData. execute installs the working memory, walks it with wmIterImpl_0 and, for each tuple
 * it yields, calls callRules, which tries each rule method once in order. The rule conditions read
 * only engineData.fixStateName or engineData.errorsAndWarnings, and the actions write through
 * engineData.cleanAddress. Each rule that fires bumps ruleCounter, which becomes the fired-rule
 * count on the returned SeqEngineOutputImpl.
 */
package cleanAddress.generated.Clean$0020address;

import cleanAddress.generated.Clean$0020address.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.Clean$0020address.fastpath.SeqEngineOutputImpl;

import com.ibm.decision.run.impl.RunContextImpl;
import com.ibm.rules.engine.fastpath.runtime.FastRuleAction;
import com.ibm.rules.engine.fastpath.runtime.RuleInstanceImpl;
import com.ibm.rules.engine.fastpath.runtime.WorkingMemoryIterator;
import com.ibm.rules.engine.ruledef.runtime.Rule;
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
import com.ibm.rules.generated.cleanAddress.EngineDataClass;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;
import com.ibm.rules.generated.cleanAddress.aeh;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

public class SEQEngine extends AbstractDeciaSeqEngine {

   /**
    * Used only by exceptionLogger, and always at FINE level.
    */
   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Clean address.SEQEngine");

   /**
    * Both arguments go to AbstractDeciaSeqEngine unchanged; SEQEngineDefinition.createEngine is
    * the caller shown here.
    */
   public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
   }

   /**
    * Fires whenever engineData.fixStateName is non-null and replaces any previous cleanAddress
    * with what EngineDataClass.copy_adressRecord returns for it; uses slot 0 of
    * SEQEngineDefinition.rulesArray.
    */
   public final void rule_Copy$0020by$0020default() {
      try {
         AdressRecord f = null;
         boolean t = false;
         // If the read throws, t is still false because t = true is never reached, so
         // aeh.hasSoftException only decides whether the exception is passed to exceptionLogger;
         // the rule is skipped either way.
         try {
            f = engineData.fixStateName;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && f != null) {
            RuleInstanceImpl rule_inst_Copy_by_default = null;
            // getRuleInstance may return null, in which case currentRule is still set to null and
            // the action is skipped without counting a firing.
            rule_inst_Copy_by_default = getRuleInstance(SEQEngineDefinition.rulesArray[0],f);
            currentRule = rule_inst_Copy_by_default;
            if (rule_inst_Copy_by_default != null) {
               // Attaches the FastRuleAction built for this rule in
               // SEQEngineDefinition.createRuleActions0.
               rule_inst_Copy_by_default.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
               // action block
               AbstractEngineData data = engineData;
               try {
                  // ruleCounter is bumped after ruleExecutionStarted and before the action body,
                  // so a firing counts even when the action then throws.
                  super.ruleExecutionStarted(this, rule_inst_Copy_by_default);
                  ruleCounter ++;
                  try {
                     // The push is undone in the finally below, keeping the execution-object stack
                     // balanced when the action throws.
                     data.pushExecutionObject(rule_inst_Copy_by_default);
                     notifyBeforeStatementExecution(264);
do {
  engineData.cleanAddress = EngineDataClass.copy_adressRecord(engineData.fixStateName);
} while (false);
                     notifyAfterStatementExecution(264);
                     // Only this rule calls updateData and updateGenerators; they run inside the
                     // try, so an exception from them is also routed to
                     // handleExceptionRaisedInAction.
                     updateData();
                     updateGenerators();
                  } finally {
                     data.popExecutionObject();
                  }
               } catch (Exception e) {
                  // Action failures are handled here, so ruleExecutionEnded below still runs
                  // unless the handler itself throws.
                  handleExceptionRaisedInAction(e, getLocation());
               }
               super.ruleExecutionEnded(this, rule_inst_Copy_by_default);
            }
         }
       // end conditions block 1
      } catch (EngineExecutionException e) {
         // EngineExecutionException passes through unchanged; every other exception from the
         // condition part goes to handleExceptionRaisedInCondition with the current location.
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /**
    * Clears the secondary address info of cleanAddress when the street of fixStateName equals the
    * secondary info of fixStateName, for example street "X" and secondary "X" give cleanAddress a
    * secondary of "". Both sides of the test are read from fixStateName, not from cleanAddress.
    */
   public final void rule_Remove$0020duplicates() {
      try {
         AdressRecord f = null;
         boolean t = false;
         try {
            f = engineData.fixStateName;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && f != null) {
            boolean tbc = false;
            try {
               notifyBeforeStatementExecution(265);
               // A null street makes equals throw, and the catch below then leaves tbc false, so
               // the rule does not fire; otherwise it fires only when notifyEvaluation returns
               // true for the comparison.
               if (notifyEvaluation(setLocationIndex(265), f.getStreet().equals(engineData.fixStateName.getSecondaryAddressInfo())))
                  tbc = true;
                  // Runs whether or not the test succeeded, since the if governs only the
                  // assignment above.
                  notifyAfterStatementExecution(265);
            } catch (Exception e) {
               if (aeh.hasSoftException(e)) {
                  tbc = false;
                  exceptionLogger(e);
               }
            }
            if (tbc) {
               RuleInstanceImpl rule_inst_Remove_duplicates = null;
               rule_inst_Remove_duplicates = getRuleInstance(SEQEngineDefinition.rulesArray[1],f);
               currentRule = rule_inst_Remove_duplicates;
               if (rule_inst_Remove_duplicates != null) {
                  rule_inst_Remove_duplicates.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(0));
                  // action block
                  AbstractEngineData data = engineData;
                  try {
                     super.ruleExecutionStarted(this, rule_inst_Remove_duplicates);
                     ruleCounter ++;
                     try {
                        data.pushExecutionObject(rule_inst_Remove_duplicates);
                        // If cleanAddress is null, a new empty AdressRecord is stored so the
                        // setter below has a target.
                        AdressRecord ad = engineData.cleanAddress;
if (ad == null) {
	engineData.cleanAddress = ad = new AdressRecord();
}
                        notifyBeforeStatementExecution(266);
do {
  ad.setSecondaryAddressInfo("");
} while (false);
                        notifyAfterStatementExecution(266);
                     } finally {
                        data.popExecutionObject();
                     }
                  } catch (Exception e) {
                     handleExceptionRaisedInAction(e, getLocation());
                  }
                  super.ruleExecutionEnded(this, rule_inst_Remove_duplicates);
               }
            }
         }
       // end conditions block 1
      } catch (EngineExecutionException e) {
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /**
    * Reports an exception swallowed in a condition to exceptionAutomaticallyHandledInCondition,
    * then logs it with the location message when a location exists and FINE is enabled, otherwise
    * with a fixed text; that fallback also logs at FINE, so the logger drops it when FINE is off.
    */
   private void exceptionLogger(Exception ex) {
      try {
         super.exceptionAutomaticallyHandledInCondition(this, ex);
         if (getLocation() != null && LOGGER.isLoggable(Level.FINE)) {
            LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + getLocation().getMessage());
         } else {
            LOGGER.log(Level.FINE, "AEH_LOG: " + ex.toString() + ": " + "EXCEPTION HANDLING");
         }
      } catch (Exception innerEx) {
         // failures while logging are ignored
      }
   }

   /**
    * Copy by default runs first, so when it fires, the edits of the next two rules and the errors
    * set by the last land on the record it stored in cleanAddress. Each rule method decides on its
    * own whether to fire.
    */
   public void callRules() {
         rule_Copy$0020by$0020default();
         rule_Remove$0020duplicates();
         rule_Fix$0020empty$0020street$0020name();
         rule_Add$0020errors$0020and$0020warnings();
     }

   /**
    * Initializes the given services against this engine and wraps them in a new
    * EngineServiceHandlerImpl; an EngineServiceRuntimeException is rethrown as is and any other
    * exception is wrapped in one.
    */
   public EngineServiceHandler createServiceHandler(EngineServicesImpl services) {
       try {
           EngineServiceHandlerImpl.initServicesInEngine(services, this);
           return new EngineServiceHandlerImpl(services);
       } catch (EngineServiceRuntimeException ex) {
           throw ex;
       } catch (Exception ex) {
           throw new EngineServiceRuntimeException("Impossible to create engine services: ", ex);
       }
   }

   /**
    * Moves the secondary info into the street of cleanAddress when fixStateName has a null or
    * empty street and a non-null, non-empty secondary info. Example: street "" and secondary "X"
    * leave cleanAddress with street "X" and secondary ""; street "Y" leaves it unchanged.
    */
   public final void rule_Fix$0020empty$0020street$0020name() {
      try {
         AdressRecord f = null;
         boolean t = false;
         try {
            f = engineData.fixStateName;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && f != null) {
            // Reads fixStateName a second time into its own variable; the rule instance for slot 2
            // is built from both reads, f and f$0021.
            AdressRecord f$0021 = null;
            boolean t$0021 = false;
            try {
               f$0021 = engineData.fixStateName;
               t$0021 = true;
            } catch (Exception ex) {
               if (aeh.hasSoftException(ex)) {
                  t$0021 = false;
                  exceptionLogger(ex);
               }
            }
            if (t$0021 && f$0021 != null) {
               boolean tbc = false;
               try {
                  boolean b = false;
                  try {
                     // b becomes true for a null street, and the length test below runs only when
                     // b is false, so length() is not reached for a null street.
                     b = f.getStreet() == null;
                  } catch (Exception ex) {
                     if (aeh.hasSoftException(ex)) {
                        b = false;
                        exceptionLogger(ex);
                     }
                  }
                  if (!b) {
                     b = (f.getStreet().length() == 0);
                  }
                  tbc = b;
               } catch (Exception e) {
                  if (aeh.hasSoftException(e)) {
                     tbc = false;
                     exceptionLogger(e);
                  }
               }
               if (tbc) {
                  boolean b$0021 = false;
                  try {
                     // The null check and the length check are split so length() is never called
                     // on a null secondary info; a failure in either leaves the flag false and the
                     // rule unfired.
                     b$0021 = engineData.fixStateName.getSecondaryAddressInfo() != null;
                  } catch (Exception ex) {
                     if (aeh.hasSoftException(ex)) {
                        b$0021 = false;
                        exceptionLogger(ex);
                     }
                  }
                  if (b$0021) {
                     boolean b$0022 = false;
                     try {
                        b$0022 = engineData.fixStateName.getSecondaryAddressInfo().length() != 0;
                     } catch (Exception ex) {
                        if (aeh.hasSoftException(ex)) {
                           b$0022 = false;
                           exceptionLogger(ex);
                        }
                     }
                     if (b$0022) {
                        RuleInstanceImpl rule_inst_Fix_empty_street_name = null;
                        rule_inst_Fix_empty_street_name = getRuleInstance(SEQEngineDefinition.rulesArray[2],f,f$0021);
                        currentRule = rule_inst_Fix_empty_street_name;
                        if (rule_inst_Fix_empty_street_name != null) {
                           rule_inst_Fix_empty_street_name.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[2]).getRuleActions().get(0));
                           // action block
                           AbstractEngineData data = engineData;
                           try {
                              super.ruleExecutionStarted(this, rule_inst_Fix_empty_street_name);
                              ruleCounter ++;
                              try {
                                 data.pushExecutionObject(rule_inst_Fix_empty_street_name);
                                 // Each of the two statements looks up cleanAddress again and
                                 // creates an empty AdressRecord if it is null.
                                 AdressRecord ad = engineData.cleanAddress;
if (ad == null) {
	engineData.cleanAddress = ad = new AdressRecord();
}
                                 notifyBeforeStatementExecution(261);
do {
  ad.setStreet(engineData.fixStateName.getSecondaryAddressInfo());
} while (false);
                                 notifyAfterStatementExecution(261);
// The secondary info is cleared only after it has been copied into the street above.
AdressRecord ad$0021 = engineData.cleanAddress;
if (ad$0021 == null) {
	engineData.cleanAddress = ad$0021 = new AdressRecord();
}
                                 notifyBeforeStatementExecution(262);
do {
  ad$0021.setSecondaryAddressInfo("");
} while (false);
                                 notifyAfterStatementExecution(262);
                              } finally {
                                 data.popExecutionObject();
                              }
                           } catch (Exception e) {
                              handleExceptionRaisedInAction(e, getLocation());
                           }
                           super.ruleExecutionEnded(this, rule_inst_Fix_empty_street_name);
                        }
                     }
                  }
               }
            }
         }
       // end conditions block 1
      } catch (EngineExecutionException e) {
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /**
    * Fires whenever engineData.errorsAndWarnings is non-null, even when the list is empty, and
    * passes that list to setErrors on cleanAddress, creating cleanAddress when it is absent;
    * unlike the other rules it does not depend on fixStateName.
    */
   public final void rule_Add$0020errors$0020and$0020warnings() {
      try {
         List l = null;
         boolean t = false;
         try {
            l = engineData.errorsAndWarnings;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && l != null) {
            RuleInstanceImpl rule_inst_Add_errors_and_warnings = null;
            rule_inst_Add_errors_and_warnings = getRuleInstance(SEQEngineDefinition.rulesArray[3],l);
            currentRule = rule_inst_Add_errors_and_warnings;
            if (rule_inst_Add_errors_and_warnings != null) {
               rule_inst_Add_errors_and_warnings.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[3]).getRuleActions().get(0));
               // action block
               AbstractEngineData data = engineData;
               try {
                  super.ruleExecutionStarted(this, rule_inst_Add_errors_and_warnings);
                  ruleCounter ++;
                  try {
                     data.pushExecutionObject(rule_inst_Add_errors_and_warnings);
                     AdressRecord ad = engineData.cleanAddress;
if (ad == null) {
	engineData.cleanAddress = ad = new AdressRecord();
}
                     notifyBeforeStatementExecution(263);
do {
  ad.setErrors(engineData.errorsAndWarnings);
} while (false);
                     notifyAfterStatementExecution(263);
                  } finally {
                     data.popExecutionObject();
                  }
               } catch (Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
               }
               super.ruleExecutionEnded(this, rule_inst_Add_errors_and_warnings);
            }
         }
       // end conditions block 1
      } catch (EngineExecutionException e) {
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /**
    * The input must be an EngineWithWorkingMemoryInput whose working memory is a
    * StandardWorkingMemory, otherwise the casts throw ClassCastException.
    */
   public RuleEngineOutput execute(RuleEngineInput input) {
      priorExecute(input);
      StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
      setWorkingMemory(wm);
      _controller = input.getExecutionController();
      WorkingMemoryIterator it = new wmIterImpl_0(input.getData(), wm, 0);
      AbstractEngineData data = engineData;
      RunningEngine oldEngine = null;
      try {
         // engineData.engine points at this engine for the run and is restored in the finally, so
         // the previous value comes back even when a rule throws.
         oldEngine = data.engine;
         data.engine = this;
         Object[] values = it.next(this);
         // Ends when stop is set or the iterator returns null; the yielded values are not passed
         // to callRules, which reads engineData directly, so three tuples run callRules three
         // times and each rule may fire three times.
         while (!stop && values != null) {
         callRules();
         values = it.next(this);
         }
      } finally {
         data.engine = oldEngine;
         // The engine depth is decremented only when beforeEngineDepth is not -1.
         if (beforeEngineDepth != -1) {
            ((RunContextImpl)data.getRunContext()).decrementEngineDepth();
         }
      }
      // The output takes engineData and ruleCounter as they stand after the loop; wm.decLevel runs
      // before the memory is attached to the result and before afterExecute.
      SeqEngineOutputImpl res = new SeqEngineOutputImpl(engineData);
      res.setFiredRuleCount(ruleCounter);
      wm.decLevel();
      res.setWorkingMemory(wm);
      afterExecute(input);
      return res;
   }
}
