/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core.params;

import java.security.SecureRandom;
import lib.crypto.core.Parameters;

public class RandomizedParameters implements Parameters {
    private final Parameters parameters;
    private final SecureRandom random;

    public RandomizedParameters(Parameters parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public SecureRandom getRandom() {
        return random;
    }
}
