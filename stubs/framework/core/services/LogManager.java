/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.services;

public class LogManager {
    public Logger getLogger(String name) {
        return new Logger(name);
    }
}
