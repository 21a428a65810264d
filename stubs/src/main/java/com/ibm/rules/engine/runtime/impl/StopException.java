// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.impl;

public class StopException extends RuntimeException {
    public StopException(String message) {
        super(message);
    }
}
