/* Stand-in for the lib.platform library, which is not here: only what this project calls. */
package lib.platform.security.random;

import java.security.SecureRandom;

public final class RandomProvider {
    private static final RandomProvider instance = new RandomProvider();
    private final SecureRandom random = new SecureRandom();

    public static RandomProvider getInstance() {
        return instance;
    }

    public SecureRandom getRandom() {
        return random;
    }
}
