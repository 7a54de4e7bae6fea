/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core;

import java.math.BigInteger;

public interface Agreement {
    void init(Parameters parameters);

    BigInteger calculateAgreement(Parameters publicKey);
}
