// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.util;

public class EngineExecutionException extends EngineException {
    public EngineExecutionException(Exception cause, Location[] locations) {
        super(cause.toString(), cause);
    }
}
