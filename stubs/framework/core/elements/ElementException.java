/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.elements;

public class ElementException extends Exception {
    public ElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
