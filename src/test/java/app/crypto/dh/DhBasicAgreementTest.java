/*
 * Checks DhBasicAgreement with the prime 2^31−1 and generator 7. Keys are built from small
 * exponents, and the test compares the agreed secret from both sides and checks that improper keys
 * and results raise IllegalArgumentException.
 */
package app.crypto.dh;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.SecureRandom;
import lib.crypto.core.params.DhParameters;
import lib.crypto.core.params.DhPrivateKeyParameters;
import lib.crypto.core.params.DhPublicKeyParameters;
import lib.crypto.core.params.RandomizedParameters;
import org.junit.Test;

public class DhBasicAgreementTest {

    private static final BigInteger P = BigInteger.valueOf(2147483647);
    private static final BigInteger G = BigInteger.valueOf(7);
    private static final DhParameters PARAMS = new DhParameters(P, G);

    /**
     * The public value for private exponent x is G^x mod P.
     */
    private static DhPublicKeyParameters publicOf(long x) {
        return new DhPublicKeyParameters(G.modPow(BigInteger.valueOf(x), P), PARAMS);
    }

    private static DhBasicAgreement agreement(long x) {
        DhBasicAgreement agreement = new DhBasicAgreement();
        agreement.init(new DhPrivateKeyParameters(BigInteger.valueOf(x), PARAMS));
        return agreement;
    }

    @Test
    public void bothPartiesComputeTheSameSecret() {
        // One party combines its private 12345 with the other's public value. The other party at
        // 462 is given its key wrapped in RandomizedParameters, so init must accept the wrapped
        // form too.
        BigInteger a = agreement(12345).calculateAgreement(publicOf(67890));
        DhBasicAgreement b = new DhBasicAgreement();
        b.init(new RandomizedParameters(
            new DhPrivateKeyParameters(BigInteger.valueOf(67890), PARAMS), new SecureRandom()));
        assertEquals(a, b.calculateAgreement(publicOf(12345)));
        // Both sides must reach G^(12345·67890) mod P. The product, 838102050, fits in a long
        // before it becomes the exponent.
        assertEquals(G.modPow(BigInteger.valueOf(12345L * 67890L), P), a);
    }

    /**
     * Passes only if the call throws IllegalArgumentException. Any other exception type propagates
     * and fails the test.
     */
    private static void assertRefused(Runnable call) {
        try {
            call.run();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void badKeysAreRefused() {
        // Initialising with a public key, not a private one, is refused.
        assertRefused(() -> new DhBasicAgreement().init(publicOf(5)));
        DhParameters other = new DhParameters(BigInteger.valueOf(23), G);
        // A public key whose parameters use a different prime, 23, is refused.
        assertRefused(() -> agreement(5).calculateAgreement(
            new DhPublicKeyParameters(BigInteger.valueOf(2), other)));
        // The values 1 and p−1 are refused because they lie in subgroups of order 1 and 2.
        assertRefused(() -> agreement(5).calculateAgreement(
            new DhPublicKeyParameters(BigInteger.ONE, PARAMS)));
        assertRefused(() -> agreement(5).calculateAgreement(
            new DhPublicKeyParameters(P.subtract(BigInteger.ONE), PARAMS)));
        // any public value to the power p-1 is 1 (Fermat)
        assertRefused(() -> agreement(2147483646).calculateAgreement(publicOf(3)));
    }
}
