/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.config.settings;

import framework.common.config.spec.ParameterSpec;

public interface TimeoutSettings extends Cloneable {
    long getTimeout();

    ParameterSpec toSpec();

    Object clone();
}
