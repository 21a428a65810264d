// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.util;

public class Location {
    private final int index;

    public Location(int index) {
        this.index = index;
    }

    public String getMessage() {
        return "statement " + index;
    }
}
