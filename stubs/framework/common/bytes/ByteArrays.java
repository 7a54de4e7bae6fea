/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.bytes;

public final class ByteArrays {
    /** A copy of length bytes of source from offset. */
    public static byte[] extract(byte[] source, int offset, int length)
        throws ByteArrayException {
        if (offset < 0 || length < 0 || offset > source.length - length) {
            throw new ByteArrayException("range " + offset + "+" + length
                                         + " is outside a source of " + source.length);
        }
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }
}
