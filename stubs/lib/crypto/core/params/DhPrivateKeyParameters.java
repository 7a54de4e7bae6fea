/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core.params;

import java.math.BigInteger;

public class DhPrivateKeyParameters implements KeyParameters {
    private final BigInteger value;
    private final DhParameters parameters;

    public DhPrivateKeyParameters(BigInteger value, DhParameters parameters) {
        this.value = value;
        this.parameters = parameters;
    }

    public BigInteger getValue() {
        return value;
    }

    public DhParameters getParameters() {
        return parameters;
    }
}
