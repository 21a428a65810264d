package com.ibm.rules.generated.cleanAddress;

import com.ibm.rules.engine.service.internal.EngineServiceHandler;
import com.ibm.rules.engine.service.internal.EngineServiceHandlerFactory;
import com.ibm.rules.engine.service.internal.EngineServicesImpl;

/** The services of the cleanAddress decision: it needs none beyond those handed in. */
public class EngineServiceHandlerImpl implements EngineServiceHandler {
  /**
   * The services argument is not kept: this class holds no state and registers nothing.
   */
  public EngineServiceHandlerImpl(EngineServicesImpl services) {
  }

  /**
   * Both init hooks are empty, so the engine and the definition are left as they were.
   */
  public static void initServicesInEngine(EngineServicesImpl services, EngineServiceHandlerFactory engine) {
  }

  public static void initServicesInDefinition(EngineServicesImpl services, EngineServiceHandlerFactory definition) {
  }
}
