/* Stand-in for the framework.core library, which is not here: only what this project calls. */
package framework.core.bytes;

public final class Bytes {
    /** A copy of length bytes of buffer from position. */
    public static byte[] subArray(byte[] buffer, int position, int length)
        throws BytesException {
        if (position < 0 || length < 0 || position > buffer.length - length) {
            throw new BytesException("range " + position + "+" + length
                                     + " is outside a buffer of " + buffer.length);
        }
        byte[] copy = new byte[length];
        System.arraycopy(buffer, position, copy, 0, length);
        return copy;
    }
}
