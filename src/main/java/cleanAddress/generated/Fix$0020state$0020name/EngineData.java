/*
 * Holds the two ruleset parameters, fixStateName and preprocessing, as AdressRecord fields and
 * lets the engine read and write them by name. get and put both resolve a name through
 * indexOfName, so the names they accept always match; any other name goes to
 * wrongRulesetParameter. reset clears both fields and turns updates back on. The static signature
 * declares both names as INOUT parameters of type AdressRecord.
 */
package cleanAddress.generated.Fix$0020state$0020name;

import com.ibm.rules.engine.runtime.InoutModifier;
import com.ibm.rules.engine.runtime.impl.AbstractEngineData;
import com.ibm.rules.engine.runtime.impl.EngineSignatureImpl;

import java.util.ArrayList;

import unnamed.AdressRecord;

public class EngineData extends AbstractEngineData
{

  /**
   * Built once when the class loads, and shared by every instance;
   * SEQEngineDefinition.getSignature returns this same object.
   */
  public static final com.ibm.rules.engine.runtime.EngineSignature __signature = initSignature();              

  public AdressRecord fixStateName;
  public AdressRecord preprocessing;

  public com.ibm.rules.engine.runtime.EngineSignature getSignature()
  {
    return __signature;
  }

  public EngineData(com.ibm.decision.run.RunContext _runContext, com.ibm.rules.engine.service.EngineServices _services)
  {
    super(_runContext, _services);

    fixStateName = null;
    preprocessing = null;
  }

  public EngineData(com.ibm.rules.engine.service.EngineServices _services)
  {
    this(null, _services);
  }

  protected static void addAllVarNames(ArrayList<String> _allSimpleVars)
  {
    _allSimpleVars.add("fixStateName");
    _allSimpleVars.add("preprocessing");
  }

  public Object get(String name)
  {
    Object _res;
    switch(indexOfName(name))
    {
      //fixStateName
      case 0:
        _res = fixStateName;
      break;
      
      //preprocessing
      case 1:
        _res = preprocessing;
      break;

      default:
        _res = wrongRulesetParameter(name);
    }
    return _res;
  }

  /**
   * Switches on the hash first, then confirms with equals, so another string with a matching hash
   * still gets -1. Result: "fixStateName" gives 0, "preprocessing" gives 1, and null or any other
   * name gives -1.
   */
  protected static int indexOfName(String name)
  {
    int _index;
    if (name != null){
      switch (name.hashCode())
      {
        case -1608688089:
          _index = ("fixStateName".equals(name))?0:-1;
        break;
        
        case -1647103498:
          _index = ("preprocessing".equals(name))?1:-1;
        break;
        
        default:
          _index = -1;
      }
    }else{
      _index = -1;
    }
    return _index;
  }

  public ArrayList<String> getAllVars()
  {
    // Capacity 2 matches the two names that addAllVarNames adds.
    ArrayList<String> _allSimpleVars = new ArrayList<String>(2);
    addAllVarNames(_allSimpleVars);
    return _allSimpleVars;
  }

  public void update()
  {
  }

  public void reset()
  {
    fixStateName = null;
    preprocessing = null;

    super.allowUpdate = true;
  }

  public void put(String name, Object object)
  {
    switch(indexOfName(name))
    {
      //fixStateName
      case 0:
        // A null object is stored as is, as NodeInstanceImpl does; a non-null value of another
        // type throws ClassCastException.
        fixStateName = (AdressRecord) object;
      break;
      
      //preprocessing
      case 1:
        preprocessing = (AdressRecord) object;
      break;
      
      default:
        wrongRulesetParameter(name);
    }
    
  }

  private static com.ibm.rules.engine.runtime.EngineSignature initSignature()
  {
    // The array order here (preprocessing first) is separate from the indices used by get and put.
    com.ibm.rules.engine.runtime.EngineSignature.Parameter[] parameters = new com.ibm.rules.engine.runtime.EngineSignature.Parameter[2];
    parameters[0] = new EngineSignatureImpl.ParameterImpl("preprocessing", "AdressRecord", InoutModifier.INOUT, null, null, 0);
    parameters[1] = new EngineSignatureImpl.ParameterImpl("fixStateName", "AdressRecord", InoutModifier.INOUT, null, null, 0);
    return new EngineSignatureImpl(parameters);
  }
}
