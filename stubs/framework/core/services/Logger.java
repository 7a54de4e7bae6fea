/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.services;

public class Logger {
    private final String name;

    Logger(String name) {
        this.name = name;
    }

    /** Writes the logger's name and the message to standard error. */
    public void error(String message) {
        System.err.println(name + ": " + message);
    }
}
