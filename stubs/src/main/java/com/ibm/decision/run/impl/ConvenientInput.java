// Stand-in for IBM's decision runtime, which no registry serves: written from its callers in this project.
package com.ibm.decision.run.impl;

import java.util.Map;

public interface ConvenientInput {
    void set(Map<String, Object> data);

    Map<String, Object> asMap();

    void initExample();
}
