/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.services;

public final class Services {
    private static final Services instance = new Services();
    private final LogManager logManager = new LogManager();

    public static Services getInstance() {
        return instance;
    }

    public LogManager getLogManager() {
        return logManager;
    }
}
