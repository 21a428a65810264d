/*
 * Runs the City node once. It builds a fresh rule-engine input, loads the caller's parameters,
 * clears city, executes the rules and returns city in a one-entry map. Observers are told when
 * execution starts and ends. The constructor finds the node by the name "City" and creates a rule
 * engine from that node's definition with the decision engine's services.
 */
package cleanAddress.generated.City;

import com.ibm.decision.run.RunContext;
import com.ibm.rules.engine.decia.runtime.DeciaEngine;
import com.ibm.rules.engine.decia.runtime.Node;
import com.ibm.rules.engine.decia.runtime.NodeInstance;
import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngine;
import com.ibm.rules.engine.decia.runtime.impl.AbstractNode;
import com.ibm.rules.engine.decia.runtime.impl.DeciaObserverManager;
import com.ibm.rules.engine.ruledef.runtime.RuleEngine;
import com.ibm.rules.engine.ruledef.runtime.RuleEngineInput;
import com.ibm.rules.engine.runtime.EngineOutput;
import com.ibm.rules.engine.util.EngineException;

import java.util.HashMap;
import java.util.Map;

public class NodeInstanceImpl implements NodeInstance {
    private EngineData engineData;
    private AbstractDeciaEngine deciaEngine;
    private Node node;
    private RuleEngine ruleEngine;

    public NodeInstanceImpl(com.ibm.rules.engine.runtime.EngineData engineData, DeciaEngine deciaEngine) {
        this.engineData = (EngineData)engineData;
        this.deciaEngine = (AbstractDeciaEngine)deciaEngine;
        this.node = this.deciaEngine.getDefinition().getNode("City");
        // The cast to AbstractNode is needed to reach getDefinition on the node.
        this.ruleEngine = ((AbstractNode)this.node).getDefinition().createEngine(this.deciaEngine.getServices());
    }

    protected void initialAction() {
        this.engineData.put("city", null);
    }

    public Map<String, Object> run(Map<String, Object> parameters, RunContext runContext) throws EngineException {
        Map<String, Object> resultMap = null;
        RuleEngineInput ruleEngineInput = (RuleEngineInput)this.ruleEngine.createInput(runContext);
        // The field is replaced by the new input's data, so getEngineData reflects the most recent
        // run, not the constructor argument.
        this.engineData = (EngineData)ruleEngineInput.getData();
        ruleEngineInput.setParameters(parameters);
        ((DeciaObserverManager)this.deciaEngine).nodeStarted(this.deciaEngine, this.node, this.engineData);
        // Runs after setParameters, so a city value passed in parameters is overwritten with null
        // before the rules execute.
        this.initialAction();
        EngineOutput output = this.ruleEngine.execute(ruleEngineInput);
        ((DeciaObserverManager)this.deciaEngine).nodeEnded(this.deciaEngine, this.node, this.engineData);
        resultMap = new HashMap();
        // Only city is returned; preprocessing is not copied out.
        resultMap.put("city", output.getData().get("city"));
        return resultMap;
    }

    public Node getNode() {
        return this.node;
    }

    public com.ibm.rules.engine.runtime.EngineData getEngineData() {
        return this.engineData;
    }
}
