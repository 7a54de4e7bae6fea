/*
 * Holds a single non-negative timeout as settings, plus a raw byte buffer that load fills and that
 * store and toBytes write out. The timeout and the buffer are independent: equals and toSpec read
 * only the timeout, while the serialization methods read only length and buffer. setLength must
 * come before load, since length starts at 0. Copy failures are rethrown as SerializationException
 * with a prefix from a static message table.
 */
package app.crypto.spec;

import framework.common.bytes.ByteArrayException;
import framework.common.bytes.ByteArrays;
import framework.common.config.settings.TimeoutSettings;
import framework.common.config.spec.ParameterSpec;
import framework.common.config.spec.TimeoutParameterSpec;
import framework.common.error.SerializationException;

public class TimeoutSpec
    implements TimeoutSettings
{
    /**
     * Used both by the no-argument constructor and as the replacement for negative values.
     */
    private final static long DEFAULT_TIMEOUT = 4000;

    private long timeout;

    private int length = 0;
    private byte[] buffer = new byte[0];

    private static String[] errorMessages = {
        decode(""),
        decode("")
    };

    // messages are stored XOR-obfuscated with a repeating five-value key
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 12;
                    break;
                case 1:
                    key = 37;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 86;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }


    public TimeoutSpec()
    {
        this(DEFAULT_TIMEOUT);
    }

    public TimeoutSpec(long timeout)
    {
        setTimeout(timeout);
    }

    /* get/set methods */
    public long getTimeout()
    {
        return timeout;
    }

    public void setTimeout(long timeout)
    {
        // Zero is kept, and negatives are replaced rather than rejected: setTimeout(-5) leaves
        // 4000 and setTimeout(0) leaves 0. The constructor routes through here too, so new
        // TimeoutSpec(-1) also holds 4000.
        if (timeout >= 0)
        {
            this.timeout = timeout;
        }
        else
        {
            this.timeout = DEFAULT_TIMEOUT;
        }
    }

    /* Object implementation */
    public boolean equals(Object v)
    {
        try
        {
            if (v == null)
                return false;
            TimeoutSpec timeout = (TimeoutSpec) v;
            // Only the timeout is compared; an argument that is not a TimeoutSpec fails the cast
            // and returns false.
            return (getTimeout() == timeout.getTimeout());
        }
        catch (ClassCastException e) { }

        return false;
    }

    public ParameterSpec toSpec()
    {
        return new TimeoutParameterSpec(timeout);
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public int getLength()
    {
        return length;
    }

    public int load(byte[] src, int offset)
        throws SerializationException
    {
        try
        {
            // Reads length bytes starting at offset and returns length itself as the count
            // consumed.
            buffer = ByteArrays.extract(src, offset, length);
        }
        catch (ByteArrayException t)
        {
            throw new SerializationException(errorMessages[0] + t.toString());
        }

        return length;
    }

    public int load(byte[] src)
        throws SerializationException
    {
        return load(src, 0);
    }

    public int store(byte[] dest, int offset)
        throws SerializationException
    {
        try
        {
            // Copies the whole buffer regardless of length; an out-of-range offset or a null dest
            // comes back as SerializationException.
            System.arraycopy(buffer, 0, dest, offset, buffer.length);
        }
        catch (Exception e)
        {
            throw new SerializationException(errorMessages[1] + e.toString());
        }

        return buffer.length;
    }

    public int store(byte[] dest)
        throws SerializationException
    {
        return store(dest, 0);
    }

    public byte[] toBytes()
        throws SerializationException
    {
        int length = getLength();
        if (length == 0)
        {
            return new byte[0];
        }
        else
        {
            byte[] array;
            int    size;

            array = new byte[length];
            size  = store(array, 0);

            // If buffer is shorter than length, the array is trimmed: length 6 with a 2-byte
            // buffer yields 2 bytes. A longer buffer makes store fail instead.
            if (size < array.length)
            {
                byte[] newArray = new byte[size];

                System.arraycopy(array, 0, newArray, 0, size);

                array = newArray;
            }

            return array;
        }
    }

    /* Object implementation */
    public Object clone()
    {
        try
        {
            // Performs a shallow field copy, so buffer is shared with the original; returns null
            // when the class is not Cloneable.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            return null;
        }
    }
}
