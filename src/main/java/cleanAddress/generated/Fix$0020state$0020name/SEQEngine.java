/*
 * Runs two rules in a fixed order for each tuple the working-memory iterator yields. "Copy by
 * default" stores a copy of the preprocessing record in fixStateName. "Convert abbreviation" then
 * looks up that record's state in a sorted code array and overwrites the copy's state with the
 * full name at the matching index. Each rule reads its input inside a guard: exceptions that aeh
 * classes as soft are logged, and the rule is skipped instead of the run being aborted. execute
 * sets this engine on the shared engine data for the loop, restores the previous engine
 * afterwards, and returns the data together with the count of fired rules.
 */
package cleanAddress.generated.Fix$0020state$0020name;

import cleanAddress.generated.Fix$0020state$0020name.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.Fix$0020state$0020name.fastpath.SeqEngineOutputImpl;

import valleVex.gen.ConstantArrayHolder0;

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

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

/**
 * Each rule fires at most once per tuple, and ruleCounter is incremented once for each firing.
 */
public class SEQEngine extends AbstractDeciaSeqEngine {

   private static final Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Fix state name.SEQEngine");

   /** Full state names of the decision table "Convert abbreviation", row by row, in the order of ConstantArrayHolder0. */
   private static final String[] STATE_NAMES = {
      "Army Post Office Americas", "Army Post Office Europe", "Alaska", "Alabama", "Army Post Office Pacific",
      "Arkansas", "American Samoa", "Arizona", "California", "Colorado", "Connecticut", "District of Columbia",
      "Delaware", "Florida", "Federated States of Micronesia", "Georgia", "Guam", "Hawaii", "Iowa", "Idaho",
      "Illinois", "Indiana", "Kansas", "Kentucky", "Louisiana", "Massachusetts", "Maryland", "Maine",
      "Marshall Islands", "Michigan", "Minnesota", "Missouri", "Northern Mariana Islands", "Mississippi", "Montana",
      "North Carolina", "North Dakota", "Nebraska", "New Hampshire", "New Jersey", "New Mexico", "Nevada",
      "New York", "Ohio", "Oklahoma", "Oregon", "Pennsylvania", "Puerto Rico", "Palau", "Rhode Island",
      "South Carolina", "South Dakota", "Tennessee", "Texas", "Utah", "Virginia", "Virgin Islands", "Vermont",
      "Washington", "Wisconsin", "West Virginia", "Wyoming"
   };

   public SEQEngine(RuleEngineDefinition definition, EngineService[] services) {
      super(definition, services);
   }

   /**
    * Fires when the preprocessing record can be read and is not null. Its action replaces
    * fixStateName with a copy, so later changes affect the copy and not preprocessing.
    */
   public final void rule_Copy$0020by$0020default() {
      try {
         AdressRecord p = null;
         // t records whether preprocessing was read without an exception. Any exception leaves t
         // false. Only soft ones are reported, meaning a null pointer or class cast exception,
         // either thrown directly or given as the cause.
         boolean t = false;
         try {
            p = engineData.preprocessing;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && p != null) {
            // If the rule instance is null, nothing fires: currentRule is set to null and no
            // events, counter increment or action follow.
            RuleInstanceImpl rule_inst_Copy_by_default = getRuleInstance(SEQEngineDefinition.rulesArray[0], p);
            currentRule = rule_inst_Copy_by_default;
            if (rule_inst_Copy_by_default != null) {
               // Action index 0 is used because this rule has only one action.
               rule_inst_Copy_by_default.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[0]).getRuleActions().get(0));
               AbstractEngineData data = engineData;
               try {
                  // The started and ended events bracket the action. The ended event is still sent
                  // when the action throws, because that exception is handled inside the inner
                  // try.
                  super.ruleExecutionStarted(this, rule_inst_Copy_by_default);
                  ruleCounter ++;
                  try {
                     // The pop runs in finally, so the execution-object stack stays balanced even
                     // if the copy throws.
                     data.pushExecutionObject(rule_inst_Copy_by_default);
                     notifyBeforeStatementExecution(74);
                     engineData.fixStateName = EngineDataClass.copy_adressRecord(engineData.preprocessing);
                     notifyAfterStatementExecution(74);
                     updateData();
                     updateGenerators();
                  } finally {
                     data.popExecutionObject();
                  }
               } catch (Exception e) {
                  handleExceptionRaisedInAction(e, getLocation());
               }
               super.ruleExecutionEnded(this, rule_inst_Copy_by_default);
            }
         }
      } catch (EngineExecutionException e) {
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /** Decision table: row k converts the code ConstantArrayHolder0.sortedArray[k - 1] and runs action "k". */
   public final void rule_Convert$0020abbreviation() {
      try {
         AdressRecord p = null;
         boolean t = false;
         try {
            p = engineData.preprocessing;
            t = true;
         } catch (Exception ex) {
            if (aeh.hasSoftException(ex)) {
               t = false;
               exceptionLogger(ex);
            }
         }
         if (t && p != null) {
            // A row of -1 means no row matched. Row also stays -1 when the lookup throws, whether
            // or not aeh counts the exception as soft, so a failed lookup only skips the rule.
            int row = -1;
            try {
               notifyBeforeStatementExecution(75);
               // Needs sortedArray in ascending String order. A null state makes String.compareTo
               // throw NullPointerException, which aeh counts as soft. A hit returns its index
               // (for example row 3); a miss returns a negative insertion point, and no row fires.
               row = Arrays.binarySearch(ConstantArrayHolder0.sortedArray, p.getState());
               notifyAfterStatementExecution(75);
            } catch (Exception e) {
               if (aeh.hasSoftException(e)) {
                  row = -1;
                  exceptionLogger(e);
               }
            }
            if (row >= 0) {
               RuleInstanceImpl rule_inst_Convert_abbreviation = getRuleInstance(SEQEngineDefinition.rulesArray[1], p);
               currentRule = rule_inst_Convert_abbreviation;
               if (rule_inst_Convert_abbreviation != null) {
                  // The same row index picks this action and, further down, STATE_NAMES[row]. The
                  // code array, the rule's actions and STATE_NAMES must therefore share one order
                  // and one length.
                  rule_inst_Convert_abbreviation.setRuleAction((FastRuleAction)((Rule)SEQEngineDefinition.rulesArray[1]).getRuleActions().get(row));
                  AbstractEngineData data = engineData;
                  try {
                     super.ruleExecutionStarted(this, rule_inst_Convert_abbreviation);
                     ruleCounter ++;
                     try {
                        data.pushExecutionObject(rule_inst_Convert_abbreviation);
                        AdressRecord ad = engineData.fixStateName;
                        // If no copy exists yet, a new record holding only the converted state is
                        // created and stored, so fixStateName is set whenever a row fires.
                        if (ad == null) {
                           engineData.fixStateName = ad = new AdressRecord();
                        }
                        // The reported statement id is offset by the row, so row 3 reports 79.
                        notifyBeforeStatementExecution(76 + row);
                        // Only state is overwritten; every other field keeps what the copy rule
                        // brought over.
                        ad.setState(STATE_NAMES[row]);
                        notifyAfterStatementExecution(76 + row);
                     } finally {
                        data.popExecutionObject();
                     }
                  } catch (Exception e) {
                     handleExceptionRaisedInAction(e, getLocation());
                  }
                  super.ruleExecutionEnded(this, rule_inst_Convert_abbreviation);
               }
            }
         }
      } catch (EngineExecutionException e) {
         throw e;
      } catch (Exception e) {
         handleExceptionRaisedInCondition(e, getLocation());
      }
   }

   /**
    * Tells the engine listeners about the absorbed exception, then logs it at FINE, using the
    * location's message when one exists. Any exception raised while reporting is swallowed, so
    * logging can never break a rule's condition.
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
    * The order matters. If the copy ran after the conversion, it would replace fixStateName with
    * an unconverted copy.
    */
   public void callRules() {
      rule_Copy$0020by$0020default();
      rule_Convert$0020abbreviation();
   }

   /**
    * A setup failure always surfaces as EngineServiceRuntimeException: an existing one is rethrown
    * as is, and any other exception is wrapped with its cause.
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

   public RuleEngineOutput execute(RuleEngineInput input) {
      priorExecute(input);
      StandardWorkingMemory wm = (StandardWorkingMemory) ((EngineWithWorkingMemoryInput) input).getWorkingMemory();
      setWorkingMemory(wm);
      _controller = input.getExecutionController();
      // Each non-null tuple from the iterator triggers one pass of callRules. The loop ends when
      // the iterator returns null or when stop is set.
      WorkingMemoryIterator it = new wmIterImpl_0(input.getData(), wm, 0);
      AbstractEngineData data = engineData;
      RunningEngine oldEngine = null;
      try {
         // The previous engine is saved here and restored in finally, so the shared data points
         // back to its caller's engine even if a rule throws.
         oldEngine = data.engine;
         data.engine = this;
         Object[] values = it.next(this);
         while (!stop && values != null) {
            callRules();
            values = it.next(this);
         }
      } finally {
         data.engine = oldEngine;
         // The run-context depth is decremented only when beforeEngineDepth was recorded, that is,
         // when it is not -1.
         if (beforeEngineDepth != -1) {
            ((RunContextImpl)data.getRunContext()).decrementEngineDepth();
         }
      }
      // The output wraps the same engineData object, so results are read from it by name, together
      // with the fired-rule count.
      SeqEngineOutputImpl res = new SeqEngineOutputImpl(engineData);
      res.setFiredRuleCount(ruleCounter);
      wm.decLevel();
      res.setWorkingMemory(wm);
      afterExecute(input);
      return res;
   }
}
