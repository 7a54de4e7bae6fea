/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.bytes;

public class BytesException extends Exception {
    public BytesException(String message) {
        super(message);
    }
}
