package app.attribute;

import framework.core.bytes.Bytes;
import framework.core.bytes.BytesException;
import framework.core.codec.CodecException;
import framework.core.items.DataItem;

/**
 *    A labelled data item with a raw payload.
 */
public class Attribute implements DataItem {


    /**
       The label
    */
    private String label;

    /**
       The value type
    */
    private String kind;

    /**
       The value number of this kind
    */
    private int ordinal;

    /**
       Construct an Attribute with specified parameters.

       @param label the label
       @param kind the kind
       @param ordinal the ordinal
    */
    public Attribute(String label,
                     String kind,
                     int ordinal) {
        setLabel(label);
        setKind(kind);
        setOrdinal(ordinal);
    }

    /**
       Set the label.

       @param label the label
    */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
       Get the label.

       @return the label
    */
    public String getLabel() {
        return label;
    }

    /**
       Set the kind.

       @param kind the kind
    */
    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
       Get the kind.

       @return the kind
    */
    public String getKind() {
        return kind;
    }

    /**
       Set the ordinal.

       @param ordinal the ordinal
    */
    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
       Get the ordinal.

       @return the ordinal
    */
    public int getOrdinal() {
        return ordinal;
    }

    /**
       Compare this Attribute with another object. <br><br>

       @param obj the object to compare to
       @return true if obj represents an equal Attribute
    */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            Attribute attribute = (Attribute)obj;
            return getLabel().equals(attribute.getLabel()) &&
                getKind().equals(attribute.getKind()) &&
                getOrdinal() == attribute.getOrdinal();
        } catch (ClassCastException e) {
            return false;
        }
    }


    /**
       The payload in bytes
    */
    private byte[] payload = new byte[0];

    /**
       The length of the payload to read.
    */
    private int length = 0;

    /**
       Get the length of the payload.

       @return the length of the payload
    */
    public int getLength() {
        return length;
    }

    /**
       Set the length of the payload.

       @param length the length of the payload
    */
    public void setLength(int length) {
        this.length = length;
    }


    @Override
    public int readPayload(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;
        try {
            payload = Bytes.subArray(buffer, position + sum, length);
            sum += length;
        } catch (BytesException e) {
            throw new CodecException(texts[0]+e.toString());
        }
        return sum;
    }

    /**
       Read the payload from a buffer.

       @param buffer the byte buffer
       @return the length read
       @exception CodecException if an error occurs when reading
    */
    public int readPayload(byte[] buffer)
        throws CodecException {
        return readPayload(buffer, 0);
    }

    @Override
    public int writePayload(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;
        try {
            System.arraycopy(payload, 0, buffer, position + sum, payload.length);
            sum += payload.length;
        } catch (Exception e) {
            throw new CodecException(texts[1]+e.toString());
        }

        return sum;
    }

    /**
       Write the payload to buffer.

       @param buffer the byte buffer
       @return the length written
       @exception CodecException if an error occurs when writing
    */
    public int writePayload(byte[] buffer)
        throws CodecException {
        return writePayload(buffer, 0) ;
    }

    /**
       Convert the this object to a byte array.

       @return the byte array with the result
       @exception CodecException if an error occurs when writing
    */
    public byte[] toBytes()
        throws CodecException {
        int byteArraySize  = getLength();
        if (byteArraySize == 0) {
            return new byte[0];
        }
        byte[] byteArray = new byte[byteArraySize];
        int bytesSize = writePayload(byteArray, 0);
        if (bytesSize < byteArray.length) {
            byte[] newArray = new byte[bytesSize];
            System.arraycopy(byteArray, 0, newArray, 0, bytesSize);
            byteArray = newArray;
        }
        return byteArray;
    }

    
    /**
       The texts
    */
    private static String[] texts = new String[2];
    static {
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?125:i%5==1?13:i%5==2?63:i%5==3?23:74;texts[0]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?125:i%5==1?13:i%5==2?63:i%5==3?23:74;texts[1]=new String(chars).intern();}
    }
}
