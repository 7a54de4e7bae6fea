/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.config.spec;

public class TimeoutParameterSpec implements ParameterSpec {
    private final long timeout;

    public TimeoutParameterSpec(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }
}
