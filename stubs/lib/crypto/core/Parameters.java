/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core;

public interface Parameters {
}
