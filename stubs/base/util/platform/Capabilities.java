/* Stand-in for the base.util.platform library, which is not here: only what this project calls. */
package base.util.platform;

public final class Capabilities {
    /** True when the platform reports the capability: its system property is "true". */
    public static boolean isAvailable(String name) {
        return Boolean.getBoolean(name);
    }
}
