/*
 * Builds one decision Input, either from Input.initExample() or from field=value arguments, then
 * runs the cleanAddress engine once on it. It prints the input, the returned cleanAddress record
 * and each of that record's error lines.
 */
import cleanAddress.DecisionEngine;
import cleanAddress.DecisionEngineDefinition;
import cleanAddress.Input;

import com.ibm.rules.engine.decia.runtime.impl.AbstractDeciaEngineInput;
import com.ibm.rules.engine.service.EngineService;

import java.util.ArrayList;

import unnamed.AdressRecord;

/**
 * Does the host's part: loads the cleanAddress decision, runs it on one address and prints the result.
 * Run after the build: java -cp target/classes examples/CleanAddress.java street="12 Main St" city=Springfield state=IL zipCode=62701
 * With no argument, it runs on Input.initExample().
 */
public class CleanAddress {
    public static void main(String[] args) {
        // The engine is created with an empty service array, so the run has no engine services.
        DecisionEngine engine = new DecisionEngineDefinition(new EngineService[0]).createEngine();
        Input input = new Input();
        if (args.length == 0) {
            input.initExample();
        } else {
            // Each argument run starts from a fresh record whose errors list is empty rather than
            // null, ready for the decision to add messages.
            input.address = new AdressRecord();
            input.address.setErrors(new ArrayList<String>());
            for (String arg : args) {
                // The split limit of 2 keeps any later '=' in the value, so street=a=b sets street
                // to "a=b". An argument with no '=' gives the field an empty value.
                String[] pair = arg.split("=", 2);
                String value = pair.length > 1 ? pair[1] : "";
                switch (pair[0]) {
                    case "addressee": input.address.setAddressee(value); break;
                    case "street": input.address.setStreet(value); break;
                    case "secondaryAddressInfo": input.address.setSecondaryAddressInfo(value); break;
                    case "city": input.address.setCity(value); break;
                    case "state": input.address.setState(value); break;
                    case "zipCode": input.address.setZipCode(value); break;
                    case "lastLine": input.address.setLastLine(value); break;
                    // An unknown name stops the program before the engine runs. A name given twice
                    // keeps the last value, because each setter overwrites the field.
                    default: throw new IllegalArgumentException("Unknown field: " + pair[0]);
                }
            }
        }
        System.out.println("input: " + input);
        AbstractDeciaEngineInput engineInput = engine.createInput();
        engineInput.setParameters(input.asMap());
        // The result is read back by the parameter name "cleanAddress" and cast to AdressRecord.
        AdressRecord clean = (AdressRecord) engine.execute(engineInput).getData().get("cleanAddress");
        System.out.println("cleanAddress: " + clean);
        // This guards against both a missing result record and a record whose errors list was
        // never set.
        if (clean != null && clean.getErrors() != null) {
            for (String line : clean.getErrors()) {
                System.out.println("  " + line);
            }
        }
    }
}
