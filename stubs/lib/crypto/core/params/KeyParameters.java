/* Stand-in for the lib.crypto.core library, which is not here: only what this project calls. */
package lib.crypto.core.params;

import lib.crypto.core.Parameters;

public interface KeyParameters extends Parameters {
}
