// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.aggregate;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Collects the values added, in order. */
public class Collect<T> {
    private final List<T> values = new ArrayList<>();

    public void add(T value) {
        values.add(value);
    }

    public List<T> getBoxedResult() {
        return values;
    }

    public Optional<List<T>> getOptionalResult() {
        return values.isEmpty() ? Optional.empty() : Optional.of(values);
    }
}
