/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core.params;

import java.math.BigInteger;

public class DhParameters {
    private final BigInteger modulus;
    private final BigInteger generator;

    public DhParameters(BigInteger modulus, BigInteger generator) {
        this.modulus = modulus;
        this.generator = generator;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof DhParameters)) {
            return false;
        }
        DhParameters other = (DhParameters) obj;
        return modulus.equals(other.modulus) && generator.equals(other.generator);
    }

    public int hashCode() {
        return modulus.hashCode() ^ generator.hashCode();
    }
}
