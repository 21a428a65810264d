// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.rules.engine.runtime.impl;

import java.util.ArrayList;
import java.util.List;

/** Keeps observers and gives back those of a class. */
public abstract class AbstractObservable {
    private final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public <T> List<T> getObservers(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Object observer : observers) {
            if (type.isInstance(observer)) {
                result.add(type.cast(observer));
            }
        }
        return result;
    }

    public void setObservers(List<?> replacement, Class<?> type) {
        observers.removeIf(type::isInstance);
        observers.addAll(replacement);
    }
}
