// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.service.internal;

public class EngineServiceRuntimeException extends RuntimeException {
    public EngineServiceRuntimeException(String message, Throwable cause) {
        super(message + cause, cause);
    }
}
