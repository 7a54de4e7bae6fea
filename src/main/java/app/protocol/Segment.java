/*
 * Codes a byte span made of an optional nested child element followed by a raw payload, and in
 * both directions the child is handled first. decodeFrom reads exactly the number of payload bytes
 * given to setLength, so the length must be set before decoding. encodeTo writes back the payload
 * kept from the last decode. getTotalLength adds the child's total to that length and sizes the
 * buffer that toBytes fills. createHandler wraps the child's handler, if a child is set, in a
 * SegmentHandler.
 */
package app.protocol;

import framework.core.bytes.Bytes;
import framework.core.bytes.BytesException;
import framework.core.codec.CodecException;
import framework.core.elements.ElementException;
import framework.core.elements.handler.ElementHandler;
import framework.core.elements.handler.SegmentHandler;
import framework.core.elements.nested.NestedElementException;
import framework.core.elements.nested.handler.NestedHandler;
import framework.core.elements.nested.spec.NestedElement;
import framework.core.elements.spec.SegmentElement;
import framework.core.services.Services;

/**
   A segment with an optional child element and a raw payload.
*/
public class Segment implements SegmentElement {

    /**
     * May be null, and then only the raw payload is decoded and encoded.
     */
    private NestedElement child;

    /**
       The length of the raw payload.
    */
    private int length;

    /**
       The raw payload.
    */
    private byte[] payload;

    /**
       Construct an empty segment.

       @see #setChild(NestedElement)
    */
    public Segment() {
        this(null);
    } // Segment

    /**
       Construct a segment.

       @param child the child element
    */
    public Segment(NestedElement child) {
        super();
        // The defaults are set before setChild, so a null child still leaves a segment with zero
        // length and an empty, non-null payload.
        this.child = null;
        this.length = 0;
        this.payload = new byte[0];
        setChild(child);
    } // Segment

    @Override
    public void setChild(NestedElement child) {
        this.child = child;
    } // setChild

    @Override
    public NestedElement getChild() {
        return this.child;
    } // getChild

    @Override
    public ElementHandler createHandler()
        throws ElementException {
        ElementHandler segmentHandler = null;

        try {
            if (getChild() == null) {
                segmentHandler = new SegmentHandler();
            } else {
                // The child's handler must be a NestedHandler; otherwise the ClassCastException
                // below becomes an ElementException, as does a NestedElementException raised by
                // the child.
                segmentHandler = new SegmentHandler((NestedHandler)getChild().createHandler());
            }
        } catch (NestedElementException e) {
            throw new ElementException(texts[3], e);
        } catch (ClassCastException e) {
            throw new ElementException(texts[2], e);
        }

        return segmentHandler;
    } // createHandler

    /**
       Set length of the raw payload.

       @param length the length of the raw payload
    */
    public void setLength(int length) {
        this.length = length;
    } // setLength

    /**
       Get the total length.

       @return the total length of the segment
    */
    public int getTotalLength() {
        int sum = 0;
        // This uses the configured length, not the size of the stored payload: length 4 and a
        // child total of 6 give 10.
        sum += length;
        // The child may be unset.
        if (getChild() != null) {
            sum += getChild().getTotalLength();
        }
        return sum;
    } // getTotalLength

    public boolean equals(Object obj) {
        // Incase the argument is null.
        if (obj == null) {
            return false;
        }
        try {
            Segment segment = (Segment)obj;
            // Only the children are compared, null matching only null; length and payload are not
            // part of equality.
            return (getChild() == null) ? segment.getChild() == null :
                getChild().equals(segment.getChild());
        } catch (ClassCastException e) {
            return false;
        }
    } // equals

    @Override
    public int decodeFrom(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;

        if (getChild() != null) {
            // The child decodes at the start position, and the payload begins after the bytes it
            // consumed. For example, position 2, a child that consumes 6 bytes and length 3 read
            // the payload from index 8 and return 9.
            sum += getChild().decodeFrom(buffer, position + sum);
        }

        try {
            // A BytesException from subArray is rethrown as a CodecException, with the original
            // exception's text appended to the message.
            payload = Bytes.subArray(buffer, position + sum, length);
            sum += length;
        } catch (BytesException e) {
            throw new CodecException(texts[4]+e.toString());
        }

        return sum;
    } // decodeFrom

    @Override
    public int decodeFrom(byte[] buffer)
        throws CodecException {
        return decodeFrom(buffer, 0);
    } // decodeFrom

    @Override
    public int encodeTo(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;

        if (getChild() != null) {
            sum += getChild().encodeTo(buffer, position + sum);
        }

        try {
            // Copies payload.length bytes, which is the size kept from the last decode, not the
            // configured length. An out-of-range copy is caught as Exception and rethrown as a
            // CodecException.
            System.arraycopy(payload, 0, buffer, position + sum, payload.length);
            sum += (payload.length);
        } catch (Exception e) {
            throw new CodecException(texts[1]+e.toString());
        }

        return sum;
    } // encodeTo

    @Override
    public int encodeTo(byte[] buffer)
        throws CodecException {
        return encodeTo(buffer, 0);
    } // encodeTo

    @Override
    public byte[] toBytes()
        throws CodecException {
        // With length 4 and no decode yet, the total is 4 but encodeTo writes 0 bytes, so the
        // trimming below returns an empty array.
        int byteArraySize  = getTotalLength();
        // A zero total returns an empty array without calling encodeTo.
        if (byteArraySize == 0) {
            return new byte[0];
        }
        byte[] byteArray = new byte[byteArraySize];
        int bytesSize = encodeTo(byteArray, 0);
        if (bytesSize < byteArray.length) {
            byte[] newArray = new byte[bytesSize];
            System.arraycopy(byteArray, 0, newArray, 0, bytesSize);
            byteArray = newArray;
        }
        return byteArray;
    } // toBytes

    public Object clone() {
        try {
            // Object.clone copies the fields shallowly, so the payload array is shared with the
            // original. Only the child is cloned separately. If CloneNotSupportedException is
            // thrown, an error is logged and null is returned.
            Segment segment = (Segment)super.clone();
            // Clone sub elements.
            if (getChild() != null) {
                segment.setChild((NestedElement)getChild().clone());
            }
            return segment;
        } catch (CloneNotSupportedException e) {
            Services.getInstance().getLogManager().getLogger(getClass().getName()).error(texts[0]);
        }
        return null;
    } // clone

    
    /**
       The texts
    */
    private static String[] texts = new String[5];
    static {
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?71:i%5==1?51:i%5==2?113:i%5==3?67:48;texts[0]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?71:i%5==1?51:i%5==2?113:i%5==3?67:48;texts[1]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?71:i%5==1?51:i%5==2?113:i%5==3?67:48;texts[2]=new String(chars).intern();}
        {char[]chars="".toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?71:i%5==1?51:i%5==2?113:i%5==3?67:48;texts[3]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?71:i%5==1?51:i%5==2?113:i%5==3?67:48;texts[4]=new String(chars).intern();}
    }

} // Segment
