/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.error;

public class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }
}
