// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.impl;

import com.ibm.rules.engine.runtime.EngineSignature;
import com.ibm.rules.engine.runtime.InoutModifier;

public class EngineSignatureImpl implements EngineSignature {
    private final Parameter[] parameters;

    public EngineSignatureImpl(Parameter[] parameters) {
        this.parameters = parameters;
    }

    public Parameter[] getParameters() {
        return parameters;
    }

    public static class ParameterImpl implements Parameter {
        private final String name;

        public ParameterImpl(String name, String type, InoutModifier modifier, String verbalization, String comment, int flags) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
