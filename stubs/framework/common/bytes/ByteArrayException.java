/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.bytes;

public class ByteArrayException extends Exception {
    public ByteArrayException(String message) {
        super(message);
    }
}
