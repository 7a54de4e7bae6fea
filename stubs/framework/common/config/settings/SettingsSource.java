/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.config.settings;

public interface SettingsSource {
    PairSettings getPairSpec();

    TimeoutSettings getTimeout();
}
