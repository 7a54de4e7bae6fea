/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.config.spec;

public interface ParameterSpec {
}
