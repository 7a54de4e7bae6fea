/*
 * Holds a width/height pair as mutable settings, plus a raw byte buffer that load fills and that
 * store and toBytes write out. The pair and the buffer are independent: equals and toSpec use only
 * width and height, while the serialization methods use only length and buffer. setLength must be
 * called before load to say how many bytes to read, because length starts at 0. Copy errors are
 * rethrown as SerializationException with a prefix from a static message table.
 */
package app.crypto.spec;

import framework.common.bytes.ByteArrayException;
import framework.common.bytes.ByteArrays;
import framework.common.config.settings.PairSettings;
import framework.common.config.spec.PairParameterSpec;
import framework.common.config.spec.ParameterSpec;
import framework.common.error.SerializationException;

public class IntPairSpec
   implements PairSettings
{
   public final static int TYPE_NONE = 0;
   public final static int TYPE_FIRST = 1;
   public final static int TYPE_SECOND = 2;
   public final static int TYPE_THIRD = 3;

   private final static int DEFAULT_WIDTH = 4;
   private final static int DEFAULT_LENGTH = 0;

   private int width;
   private int height;

   /**
    * Byte count that load reads and that toBytes sizes its array by; it is never derived from
    * buffer.
    */
   private int length = DEFAULT_LENGTH;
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
               key = 73;
               break;
            case 1:
               key = 11;
               break;
            case 2:
               key = 84;
               break;
            case 3:
               key = 115;
               break;
            default:
               key = 97;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   public IntPairSpec()
   {
      // Chains to width 4 and height TYPE_NONE (0).
      this(DEFAULT_WIDTH);
   }

   public IntPairSpec(int width)
   {
      this(width, TYPE_NONE);
   }

   /**
    * There are no range checks, so any int is stored, including values outside the TYPE constants.
    */
   public IntPairSpec(int width, int height)
   {
      setWidth(width);
      setHeight(height);
   }

   /* get/set methods */
   public int getWidth()
   {
      return width;
   }

   public void setWidth(int width)
   {
      this.width = width;
   }

   public int getHeight()
   {
      return height;
   }

   public void setHeight(int height)
   {
      this.height = height;
   }

   /* Object implementation */
   public boolean equals(Object v)
   {
      try
      {
         if (v == null)
            return false;
         IntPairSpec pair = (IntPairSpec) v;
         // An argument that is not an IntPairSpec fails the cast and falls through to false;
         // length and buffer play no part in the comparison.
         return (getWidth()  == pair.getWidth() && getHeight() == pair.getHeight());
      }
      catch (ClassCastException e) { }
      return false;
   }

   public ParameterSpec toSpec()
   {
      return new PairParameterSpec(width, height);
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
         // Takes length bytes starting at offset, so with the default length of 0 nothing is read.
         // The return value is length itself, not a count reported by extract.
         buffer = ByteArrays.extract(src, offset, length);
      }
      catch (ByteArrayException t)
      {
         throw new SerializationException(
	    errorMessages[0] + t.toString());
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
         // Writes all of buffer, not length bytes; if dest is too small for offset +
         // buffer.length, the resulting exception is wrapped.
         System.arraycopy(buffer, 0, dest, offset, buffer.length);
      }
      catch (Exception e)
      {
         throw new SerializationException(
	    errorMessages[1]+ e.toString());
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

         // Trims the array when buffer is shorter than length: length 8 with a 5-byte buffer
         // returns 5 bytes. A longer buffer makes store throw instead.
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
         // Object.clone copies fields shallowly, so the copy shares buffer with the original; null
         // comes back when the class is not Cloneable.
         return super.clone();
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }
}
