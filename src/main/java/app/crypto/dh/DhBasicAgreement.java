/*
 * Computes a raw Diffie-Hellman shared secret: init stores a private key with its domain
 * parameters, and calculateAgreement raises the peer's public value to that private exponent
 * modulo the prime p. init must run first, since calculateAgreement reads both fields it sets.
 * Error texts come from a static table that decode builds when the class loads.
 */
package app.crypto.dh;

import lib.crypto.core.Agreement;
import lib.crypto.core.Parameters;
import lib.crypto.core.params.DhParameters;
import lib.crypto.core.params.DhPrivateKeyParameters;
import lib.crypto.core.params.DhPublicKeyParameters;
import lib.crypto.core.params.KeyParameters;
import lib.crypto.core.params.RandomizedParameters;
import lib.platform.security.random.RandomProvider;

import java.math.BigInteger;
import java.util.Random;

public class DhBasicAgreement
	implements Agreement
{
    private DhPrivateKeyParameters privateKey;
    private DhParameters domainParams;
    private Random random;

    /**
     * Accepts either a private key directly or one wrapped with a Random source; without a
     * wrapper, the random source comes from RandomProvider.
     */
    public void init(Parameters p)
    {
        KeyParameters param;
        if (p instanceof RandomizedParameters)
        {
            RandomizedParameters    rParam = (RandomizedParameters)p;
            random = rParam.getRandom();
            param = (KeyParameters)rParam.getParameters();
        }
        else
        {
            random = RandomProvider.getInstance().getRandom();
            param = (KeyParameters)p;
        }

        // This check runs only after random is assigned, so a rejected key still replaces random
        // while leaving the earlier key in place.
        if (!(param instanceof DhPrivateKeyParameters))
        {
            throw new IllegalArgumentException(errorMessages[1]);
        }

        privateKey = (DhPrivateKeyParameters)param;
        domainParams = privateKey.getParameters();
    }

    public BigInteger calculateAgreement(
        Parameters  pubKey)
    {
        DhPublicKeyParameters   pub = (DhPublicKeyParameters)pubKey;

        // A key from a different group is refused before any arithmetic is done.
        if (!pub.getParameters().equals(domainParams))
        {
            throw new IllegalArgumentException(errorMessages[0]);
        }

        BigInteger p = domainParams.getModulus();
        BigInteger y = pub.getValue();
        // Accepts only 2 <= y <= p-2. For p = 23, y = 1 and y = 22 are refused, because raising
        // them to any power gives only 1 or p-1.
        if (y == null || y.compareTo(BigInteger.ONE) <= 0
            || y.compareTo(p.subtract(BigInteger.ONE)) >= 0)
        {
            throw new IllegalArgumentException("Diffie-Hellman public key is out of range");
        }

        BigInteger result = y.modPow(privateKey.getValue(), p);
        // A result of 1 means the private exponent is a multiple of y's order. For p = 23, y = 2
        // and x = 11, 2^11 = 2048 = 89*23 + 1, so this case is refused.
        if (result.equals(BigInteger.ONE))
        {
            throw new IllegalArgumentException("Shared key can't be 1");
        }

        return result;
    }
    private static String[] errorMessages = {
        decode(""),
        decode("")
    };

    // messages are stored XOR-obfuscated with a repeating five-value key
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 78;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 36;
                    break;
                case 3:
                    key = 89;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
