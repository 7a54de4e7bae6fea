/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.codec;

public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
