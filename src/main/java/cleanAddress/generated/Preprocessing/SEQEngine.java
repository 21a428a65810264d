/*
 * Runs a fixed sequence of three rules for each tuple the working-memory iterator yields. The
 * first rule copies the input address record into the preprocessing record. The second blanks the
 * preprocessing record's secondary address info, and the third blanks its addressee, whenever that
 * field of the input address is found in one of the constant value sets. execute drives the loop
 * and callRules fixes the rule order. Each remove rule resets its flag and enters a chain of three
 * checks that call one another, so the innermost check runs first. All checks read
 * engineData.address while all writes go to engineData.preprocessing, so the copy must run before
 * the clears or it would overwrite them.
 */
package cleanAddress.generated.Preprocessing;

import cleanAddress.generated.Preprocessing.fastpath.AbstractDeciaSeqEngine;
import cleanAddress.generated.Preprocessing.fastpath.SeqEngineOutputImpl;

import valleVex.gen.CompileTimeConstantArrayContainsMethods;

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
import com.ibm.rules.generated.cleanAddress.EngineDataClass;
import com.ibm.rules.generated.cleanAddress.EngineServiceHandlerImpl;
import com.ibm.rules.generated.cleanAddress.aeh;

import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.AdressRecord;

@SuppressWarnings("all")
public class SEQEngine extends AbstractDeciaSeqEngine {
    /**
     * Used in this class only by exceptionLogger, which writes its messages at FINE level.
     */
    private final static Logger LOGGER = Logger.getLogger("com.ibm.rules.engine.aeh.Preprocessing.SEQEngine");
    /**
     * Reset to false at the start of the secondary-info rule and set to true by any check in the
     * multi_1_0 chain whose value-set test matches, even when no rule instance is obtained; once
     * true it stays true for the rest of that rule.
     */
    protected boolean secondaryCleared;
    /**
     * Reset to false at the start of the addressee rule and set to true by any check in the
     * multi_2_1 chain whose value-set test matches, whether or not a rule instance is then
     * obtained.
     */
    protected boolean addresseeCleared;

    /**
     * Hands the rule definitions and core services to the base engine; no local state is set here,
     * so both flags start false.
     */
    public SEQEngine(RuleEngineDefinition _ruleEngineDefinition, EngineService[] _coreServices) {
        super(_ruleEngineDefinition, _coreServices);
    }

    /**
     * Rule: Copy by default
     */
    public final void rule_Copy$0020by$0020default() {
        // The labelled block lets a failed or null read of the input address leave the rule
        // through break EXIT without firing. The surrounding try still sends other condition
        // errors to the engine's condition handler.
        EXIT: {
            try {
                AdressRecord _tmp_0 = null;

                // Any exception while reading engineData.address leaves this flag false, so the
                // rule is skipped; hasSoftException only decides whether the exception is also
                // logged.
                boolean _engineDataReadSuccessful_1 = false;
                try {
                    _tmp_0 = engineData.address;
                    _engineDataReadSuccessful_1 = true;
                } catch (Exception _ignoreEx) {
                    if (aeh.hasSoftException(_ignoreEx)) {
                        _engineDataReadSuccessful_1 = false;

                        exceptionLogger(_ignoreEx);
                    }
                }
                // A null address and a failed read both become null here, and the check below then
                // ends the rule.
                final AdressRecord _cobjAdRe_2 = (_engineDataReadSuccessful_1 ? _tmp_0 : null);
                if (_cobjAdRe_2 == null) {
                    break EXIT;
                }

                RuleInstanceImpl _tmp_3 = null;
                // Asks the engine for an instance of the first rule bound to the address; a null
                // instance means the rule does not fire and ruleCounter is not incremented.
                RuleInstanceImpl _instance_4 = getRuleInstance(SEQEngineDefinition.rulesArray[0], _cobjAdRe_2);
                // currentRule is updated before the null check, so it holds null when no instance
                // was obtained.
                currentRule = _instance_4;

                if (_instance_4 != null) {
                    // Action index 0 is the only action this rule selects.
                    _instance_4.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[0])
                            .getRuleActions().get(0));
                    final AbstractEngineData _data_7 = this.engineData;
                    try {
                        this.ruleExecutionStarted(this, _instance_4);
                        // Each firing adds one here, and execute reports the accumulated value as
                        // the fired-rule count.
                        ruleCounter++;
                        try {
                            // The instance stays on the engine data's execution stack while the
                            // action runs; the pop in finally keeps the stack balanced even when
                            // the action throws.
                            _data_7.pushExecutionObject(_instance_4);
                            notifyBeforeStatementExecution(18);
                            // Replaces the preprocessing record with a copy of the input address,
                            // dropping any clears left from a previous tuple; the later rules then
                            // blank fields only in this copy.
                            this.engineData.preprocessing = EngineDataClass.copy_adressRecord(this.engineData.address);
                            notifyAfterStatementExecution(18);
                            // updateData and updateGenerators run only after the assignment
                            // succeeds, because an exception jumps to the finally and then to the
                            // action handler.
                            updateData();
                            updateGenerators();
                        } finally {
                            _data_7.popExecutionObject();
                        }
                    } catch (Exception _error_9) {
                        // Action errors go to the engine together with the current location;
                        // ruleExecutionEnded below is still called unless that handler throws.
                        handleExceptionRaisedInAction(_error_9, getLocation());
                    }
                    this.ruleExecutionEnded(this, _instance_4);
                }
            } catch (EngineExecutionException e) {
                // EngineExecutionException is rethrown so it ends the run instead of being treated
                // as a condition error.
                throw e;
            } catch (Exception e) {
                handleExceptionRaisedInCondition(e, this.getLocation());
            }
        }
    }

    /**
     * Chained checks of the addressee against the constant value sets; each match clears it.
     */
    public void multi_2_1__2(final AdressRecord _cobjAdRe_6) {
        // Runs the two earlier addressee checks first, so the tests happen in the order contains2,
        // contains1, then contains0. The checks are independent: a value found in several sets
        // fires the rule once per match, adding one to ruleCounter each time.
        multi_2_1__1(_cobjAdRe_6);
        boolean _engineDataReadSuccessful_10 = false;
        boolean _rightCond_11 = false;
        try {
            // Tests the input address's addressee, not the preprocessing copy, so a clear made
            // earlier in the chain does not change this result; any exception here leaves the
            // condition false.
            _rightCond_11 = CompileTimeConstantArrayContainsMethods.contains0(this.engineData.address.getAddressee());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_11 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_11) {
            // The flag is set as soon as the test matches, before and regardless of whether a rule
            // instance is available.
            addresseeCleared = true;
            RuleInstanceImpl _tmp_13 = null;
            RuleInstanceImpl _instance_14 = getRuleInstance(SEQEngineDefinition.rulesArray[2], _cobjAdRe_6);
            currentRule = _instance_14;
            if (_instance_14 != null) {
                // This check uses action index 2 of the addressee rule; across the chain, indexes
                // 0, 1 and 2 follow call order.
                _instance_14.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2])
                        .getRuleActions().get(2));
                final AbstractEngineData _data_17 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_14);
                    ruleCounter++;
                    try {
                        _data_17.pushExecutionObject(_instance_14);

                        notifyBeforeStatementExecution(0);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(0);
                        
                        notifyBeforeStatementExecution(1);
                        // When no preprocessing record exists, a new one is created and stored in
                        // engineData, so the clear below has a target.
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(1);
                        
                        notifyBeforeStatementExecution(2);
                        // Blanks the addressee with an empty string rather than null.
                        preprocessing.setAddressee("");
                        notifyAfterStatementExecution(2);
                    } finally {
                        _data_17.popExecutionObject();
                    }
                } catch (Exception _error_19) {
                    handleExceptionRaisedInAction(_error_19, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_14);
            }
        }
        if (_engineDataReadSuccessful_10) {
            addresseeCleared = true;
        }
        if (_engineDataReadSuccessful_10) {
            addresseeCleared = true;
        }
    }

    /**
     * Reports an exception swallowed while evaluating a condition to the engine, then writes it at
     * FINE level. The log line carries the location's message when a location exists and FINE is
     * enabled, and a fixed text otherwise. Any exception raised while reporting is dropped, so
     * condition evaluation carries on.
     */
    private void exceptionLogger(final Exception _ignoreEx) {
        try {
            exceptionAutomaticallyHandledInCondition(this, _ignoreEx);
            if (getLocation() != null && LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "AEH_LOG: " + _ignoreEx.toString() + ": " + getLocation().getMessage());
            } else {
                LOGGER.log(Level.FINE, "AEH_LOG: " + _ignoreEx.toString() + ": " + "EXCEPTION HANDLING");
            }
        } catch (final Exception _logEx) {}
    }

    /**
     * Middle link of the addressee chain: runs the contains2 check first, then tests against
     * contains1 and fires action index 1 of the addressee rule on a match.
     */
    public void multi_2_1__1(final AdressRecord _cobjAdRe_20) {
        multi_2_1__0(_cobjAdRe_20);
        boolean _engineDataReadSuccessful_24 = false;
        boolean _rightCond_25 = false;
        try {
            // Example: an addressee found only in the contains1 set leaves the contains2 and
            // contains0 tests false, so only this action fires and ruleCounter rises by one.
            _rightCond_25 = CompileTimeConstantArrayContainsMethods.contains1(this.engineData.address.getAddressee());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_25 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_25) {
            addresseeCleared = true;
            RuleInstanceImpl _tmp_27 = null;
            RuleInstanceImpl _instance_28 = getRuleInstance(SEQEngineDefinition.rulesArray[2], _cobjAdRe_20);
            currentRule = _instance_28;
            if (_instance_28 != null) {
                _instance_28.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2])
                        .getRuleActions().get(1));
                final AbstractEngineData _data_31 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_28);
                    ruleCounter++;
                    try {
                        _data_31.pushExecutionObject(_instance_28);

                        notifyBeforeStatementExecution(6);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(6);
                        
                        notifyBeforeStatementExecution(7);
                        // Creating the record here keeps the clear from failing when the copy step
                        // left no preprocessing record.
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(7);
                        
                        notifyBeforeStatementExecution(8);
                        preprocessing.setAddressee("");
                        notifyAfterStatementExecution(8);
                    } finally {
                        _data_31.popExecutionObject();
                    }
                } catch (Exception _error_33) {
                    handleExceptionRaisedInAction(_error_33, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_28);
            }
        }
        if (_engineDataReadSuccessful_24) {
            addresseeCleared = true;
        }
    }

    /**
     * Middle link of the secondary-info chain: runs the contains2 check first, then tests against
     * contains0 and fires action index 1 of the second rule. The secondary chain therefore tests
     * contains2, contains0, contains1, while the addressee chain tests contains2, contains1,
     * contains0.
     */
    public void multi_1_0__1(final AdressRecord _cobjAdRe_34) {
        multi_1_0__0(_cobjAdRe_34);
        boolean _engineDataReadSuccessful_38 = false;
        boolean _rightCond_39 = false;
        try {
            // Reads the input record's secondary address info, so clears already made to the
            // preprocessing copy earlier in the chain do not change this result.
            _rightCond_39 = CompileTimeConstantArrayContainsMethods.contains0(this.engineData.address.getSecondaryAddressInfo());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_39 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_39) {
            secondaryCleared = true;
            RuleInstanceImpl _tmp_41 = null;
            RuleInstanceImpl _instance_42 = getRuleInstance(SEQEngineDefinition.rulesArray[1], _cobjAdRe_34);
            currentRule = _instance_42;
            if (_instance_42 != null) {
                _instance_42.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                        .getRuleActions().get(1));
                final AbstractEngineData _data_45 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_42);
                    ruleCounter++;
                    try {
                        _data_45.pushExecutionObject(_instance_42);

                        notifyBeforeStatementExecution(3);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(3);
                        
                        notifyBeforeStatementExecution(4);
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(4);
                        
                        notifyBeforeStatementExecution(5);
                        // Blanks only the secondary info; the addressee is left to the later rule.
                        preprocessing.setSecondaryAddressInfo("");

                        notifyAfterStatementExecution(5);
                    } finally {
                        _data_45.popExecutionObject();
                    }
                } catch (Exception _error_47) {
                    handleExceptionRaisedInAction(_error_47, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_42);
            }
        }
        if (_engineDataReadSuccessful_38) {
            secondaryCleared = true;
        }
    }

    /**
     * First check of the addressee chain and the only one in it that calls no other check; it
     * tests contains2 and fires action index 0 of the addressee rule.
     */
    public void multi_2_1__0(final AdressRecord _cobjAdRe_48) {
        boolean _engineDataReadSuccessful_52 = false;
        boolean _rightCond_53 = false;
        try {
            // When the addressee lookup throws, the condition stays false whether or not the
            // exception is soft; only soft exceptions are logged.
            _rightCond_53 = CompileTimeConstantArrayContainsMethods.contains2(this.engineData.address.getAddressee());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_53 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_53) {
            addresseeCleared = true;
            RuleInstanceImpl _tmp_55 = null;
            // rulesArray[2] is the rule object shared by all three addressee checks; only the
            // selected action differs between them.
            RuleInstanceImpl _instance_56 = getRuleInstance(SEQEngineDefinition.rulesArray[2], _cobjAdRe_48);
            currentRule = _instance_56;
            if (_instance_56 != null) {
                _instance_56.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[2])
                        .getRuleActions().get(0));
                final AbstractEngineData _data_59 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_56);
                    ruleCounter++;
                    try {
                        _data_59.pushExecutionObject(_instance_56);

                        notifyBeforeStatementExecution(12);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(12);
                        
                        notifyBeforeStatementExecution(13);
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(13);
                        
                        notifyBeforeStatementExecution(14);
                        preprocessing.setAddressee("");
                        notifyAfterStatementExecution(14);
                    } finally {
                        _data_59.popExecutionObject();
                    }
                } catch (Exception _error_61) {
                    handleExceptionRaisedInAction(_error_61, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_56);
            }
        }
        if (_engineDataReadSuccessful_52) {
            addresseeCleared = true;
        }
    }

    /**
     * First check of the secondary-info chain; it tests contains2 and fires action index 0 of the
     * second rule.
     */
    public void multi_1_0__0(final AdressRecord _cobjAdRe_62) {
        boolean _engineDataReadSuccessful_66 = false;
        boolean _rightCond_67 = false;
        try {
            _rightCond_67 = CompileTimeConstantArrayContainsMethods.contains2(this.engineData.address.getSecondaryAddressInfo());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_67 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_67) {
            secondaryCleared = true;
            RuleInstanceImpl _tmp_69 = null;
            // rulesArray[1] is shared by the three secondary-info checks, each of which selects
            // its own action.
            RuleInstanceImpl _instance_70 = getRuleInstance(SEQEngineDefinition.rulesArray[1], _cobjAdRe_62);
            currentRule = _instance_70;
            if (_instance_70 != null) {
                _instance_70.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                        .getRuleActions().get(0));
                final AbstractEngineData _data_73 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_70);
                    ruleCounter++;
                    try {
                        _data_73.pushExecutionObject(_instance_70);

                        notifyBeforeStatementExecution(9);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(9);
                        
                        notifyBeforeStatementExecution(10);
                        // Same null guard as in the other clears, so setSecondaryAddressInfo
                        // always has a record to write to.
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(10);
                        
                        notifyBeforeStatementExecution(11);
                        preprocessing.setSecondaryAddressInfo("");

                        notifyAfterStatementExecution(11);
                    } finally {
                        _data_73.popExecutionObject();
                    }
                } catch (Exception _error_75) {
                    handleExceptionRaisedInAction(_error_75, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_70);
            }
        }
        if (_engineDataReadSuccessful_66) {
            secondaryCleared = true;
        }
    }

    /**
     * Fixed order for each tuple: the copy comes first because it replaces the whole preprocessing
     * record. The two clear rules then act on that copy, and they write separate fields while both
     * read only the input address.
     */
    public void callRules() {
        rule_Copy$0020by$0020default();
        rule_Remove$0020empty$0020secondary$0020info();
        rule_Remove$0020empty$0020addressee();
    }

    /**
     * Chained checks of the secondary address info against the constant value sets; each match clears it.
     */
    public void multi_1_0__2(final AdressRecord _cobjAdRe_76) {
        // Outermost link, called by the secondary-info rule: after multi_1_0__1 and multi_1_0__0
        // finish, it tests contains1 and fires action index 2 of the second rule.
        multi_1_0__1(_cobjAdRe_76);
        boolean _engineDataReadSuccessful_80 = false;
        boolean _rightCond_81 = false;
        try {
            // Example: secondary info present in both the contains2 and contains1 sets fires
            // actions 0 and 2, adds two to ruleCounter, and sets the copy's secondary info to an
            // empty string twice.
            _rightCond_81 = CompileTimeConstantArrayContainsMethods.contains1(this.engineData.address.getSecondaryAddressInfo());
        } catch (Exception _ignoreEx) {
            if (aeh.hasSoftException(_ignoreEx)) {
                _rightCond_81 = false;

                exceptionLogger(_ignoreEx);
            }
        }
        if (_rightCond_81) {
            secondaryCleared = true;
            RuleInstanceImpl _tmp_83 = null;
            RuleInstanceImpl _instance_84 = getRuleInstance(SEQEngineDefinition.rulesArray[1], _cobjAdRe_76);
            currentRule = _instance_84;
            if (_instance_84 != null) {
                _instance_84.setRuleAction((FastRuleAction) ((Rule) SEQEngineDefinition.rulesArray[1])
                        .getRuleActions().get(2));
                final AbstractEngineData _data_87 = this.engineData;
                try {
                    this.ruleExecutionStarted(this, _instance_84);
                    ruleCounter++;
                    try {
                        _data_87.pushExecutionObject(_instance_84);

                        notifyBeforeStatementExecution(15);
                        AdressRecord preprocessing = this.engineData.preprocessing;
                        notifyAfterStatementExecution(15);
                        
                        notifyBeforeStatementExecution(16);
                        // Guards against a missing preprocessing record in the same way as the
                        // other two secondary-info clears.
                        if (preprocessing == null) {
                            this.engineData.preprocessing = preprocessing = new AdressRecord();
                        }
                        notifyAfterStatementExecution(16);
                        
                        notifyBeforeStatementExecution(17);
                        preprocessing.setSecondaryAddressInfo("");
                        
                        notifyAfterStatementExecution(17);
                    } finally {
                        _data_87.popExecutionObject();
                    }
                } catch (Exception _error_89) {
                    handleExceptionRaisedInAction(_error_89, getLocation());
                }
                this.ruleExecutionEnded(this, _instance_84);
            }
        }
        if (_engineDataReadSuccessful_80) {
            secondaryCleared = true;
        }
        if (_engineDataReadSuccessful_80) {
            secondaryCleared = true;
        }
    }

    /**
     * Rule: Remove empty addressee
     */
    public final void rule_Remove$0020empty$0020addressee() {
        // Reads the input address the same way as the copy rule and exits without firing when the
        // read fails or yields null; otherwise it resets addresseeCleared and runs the three-check
        // chain.
        EXIT: {
            try {
                AdressRecord _tmp_90 = null;

                boolean _engineDataReadSuccessful_91 = false;
                try {
                    _tmp_90 = engineData.address;
                    _engineDataReadSuccessful_91 = true;
                } catch (Exception _ignoreEx) {
                    if (aeh.hasSoftException(_ignoreEx)) {
                        _engineDataReadSuccessful_91 = false;

                        exceptionLogger(_ignoreEx);
                    }
                }
                final AdressRecord _cobjAdRe_92 = (_engineDataReadSuccessful_91 ? _tmp_90 : null);
                if (_cobjAdRe_92 == null) {
                    break EXIT;
                }

                // Resetting before the chain makes the flag reflect only the matches for the
                // current tuple.
                addresseeCleared = false;
                multi_2_1__2(_cobjAdRe_92);
            } catch (EngineExecutionException e) {
                throw e;
            } catch (Exception e) {
                // Exceptions the chain does not catch itself, other than EngineExecutionException,
                // are reported here as condition errors.
                handleExceptionRaisedInCondition(e, this.getLocation());
            }
        }
    }

    /**
     * Rule: Remove empty secondary info
     */
    public final void rule_Remove$0020empty$0020secondary$0020info() {
        // Mirrors the addressee rule for the secondary address info: it guards the address read,
        // resets secondaryCleared, then runs the multi_1_0 chain.
        EXIT: {
            try {
                AdressRecord _tmp_95 = null;

                boolean _engineDataReadSuccessful_96 = false;
                try {
                    _tmp_95 = engineData.address;
                    _engineDataReadSuccessful_96 = true;
                } catch (Exception _ignoreEx) {
                    if (aeh.hasSoftException(_ignoreEx)) {
                        _engineDataReadSuccessful_96 = false;

                        exceptionLogger(_ignoreEx);
                    }
                }
                final AdressRecord _cobjAdRe_97 = (_engineDataReadSuccessful_96 ? _tmp_95 : null);
                if (_cobjAdRe_97 == null) {
                    break EXIT;
                }

                // Resetting here means a true value left from an earlier tuple cannot carry into
                // this one.
                secondaryCleared = false;
                // Entering at the outermost link runs all three secondary-info checks, innermost
                // first.
                multi_1_0__2(_cobjAdRe_97);
            } catch (EngineExecutionException e) {
                throw e;
            } catch (Exception e) {
                handleExceptionRaisedInCondition(e, this.getLocation());
            }
        }
    }

    /**
     * Initializes the engine services and returns the service handler associated with them.
     */
    @Override
    public EngineServiceHandler createServiceHandler(final EngineServicesImpl _serviceHolder) {
        // Services are first initialised against this engine and only then wrapped in a new
        // handler. An EngineServiceRuntimeException passes through unchanged, and any other
        // exception is wrapped in one with a fixed message.
        try {
            EngineServiceHandlerImpl.initServicesInEngine(_serviceHolder, this);
            return new EngineServiceHandlerImpl(_serviceHolder);
        } catch (final EngineServiceRuntimeException sre) {
            throw sre;
        } catch (Exception e) {
            throw new EngineServiceRuntimeException("Impossible to create engine services: ", e);
        }
    }

    /**
     * Prepares the run and calls callRules once per working-memory tuple until the iterator
     * returns null or stop is set. It then restores the previous engine and returns an output that
     * carries the engine data and the fired-rule count.
     */
    @Override
    public RuleEngineOutput execute(final RuleEngineInput _ruleEngineInput) {
        this.priorExecute(_ruleEngineInput);
        // The input must implement EngineWithWorkingMemoryInput and hold a StandardWorkingMemory,
        // otherwise these casts throw ClassCastException before any rule runs.
        final StandardWorkingMemory _workingMemory = (StandardWorkingMemory) (((EngineWithWorkingMemoryInput) _ruleEngineInput).getWorkingMemory());
        this.setWorkingMemory(_workingMemory);
        this._controller = _ruleEngineInput.getExecutionController();

        // The iterator walks the input data and the working memory; the objects it yields are not
        // passed to callRules, whose rules read engineData directly.
        final WorkingMemoryIterator _wmIterator = new wmIterImpl_0((((EngineInput) _ruleEngineInput).getData()),
                _workingMemory, 0);

        final AbstractEngineData _data = this.engineData;
        RunningEngine _prevEngine = null;
        
        try {
            // The engine previously set on the shared engine data is saved and restored in
            // finally, so an outer engine is put back even if a rule throws.
            _prevEngine = _data.engine;
            _data.engine = this;
            // stop is tested before each tuple, so setting it during a rule ends the loop once the
            // current callRules returns.
            for (Object[] currentObjects = _wmIterator.next(this); !stop && currentObjects != null;
                    currentObjects = _wmIterator.next(this)) {
                callRules();
            }
        } finally {
            _data.engine = _prevEngine;
            // The run-context engine depth is lowered only when the base class recorded a depth,
            // meaning beforeEngineDepth is not -1.
            if (super.beforeEngineDepth != -1) {
                ((RunContextImpl) _data.getRunContext()).decrementEngineDepth();
            }
        }

        final SeqEngineOutputImpl _theOutput = new SeqEngineOutputImpl(this.engineData);
        // ruleCounter counts one per copy firing and one per matching check; for example, a tuple
        // whose addressee matches one set and whose secondary info matches none adds 2.
        _theOutput.setFiredRuleCount(ruleCounter);
        // The working memory's level is lowered before the memory is attached to the output and
        // afterExecute runs.
        _workingMemory.decLevel();
        _theOutput.setWorkingMemory(_workingMemory);
        this.afterExecute(_ruleEngineInput);
        return _theOutput;
    }

}
