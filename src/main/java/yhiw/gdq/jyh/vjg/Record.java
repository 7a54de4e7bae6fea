package yhiw.gdq.jyh.vjg;

import framework.core.bytes.Bytes;
import framework.core.bytes.BytesException;
import framework.core.codec.CodecException;
import framework.core.content.spec.RecordBody;
import framework.core.elements.ElementException;
import framework.core.elements.spec.RecordHeader;
import framework.core.records.data.BasicRecordData;
import framework.core.records.data.RecordData;
import framework.core.records.spec.RecordItem;
import framework.core.services.Services;

import java.io.Serializable;

/**
   A record made of a header, a body, a name and a raw payload. <br><br>

   @see RecordHeader
   @see RecordBody
   @see BasicRecordData
*/
public class Record implements RecordItem, Serializable {

    /**
       The header of this record.
    */
    private RecordHeader header;

    /**
       The body of this record.
    */
    private RecordBody body;

    /**
       The name of this record.
    */
    private String name;

    /**
       The length of the raw payload.
    */
    private int length = 0;

    /**
       The raw payload.
    */
    private byte[] payload = new byte[0];

    /**
       Construct an empty record.

       @see #setHeader(RecordHeader)
       @see #setBody(RecordBody)
       @see #setName(String)
    */
    public Record() {
        super();
        setHeader(null);
        setBody(null);
        setName(null);
    }

    /**
       Construct a record.

       @param header the header of this record
       @param body the body of this record
       @param name the name of this record
    */
    public Record(RecordHeader header, RecordBody body, String name) {
        super();
        setHeader(header);
        setBody(body);
        setName(name);
    }

    /**
       Get the header.

       @return the header of this record
    */
    public RecordHeader getHeader() {
        return this.header;
    } // getHeader

    /**
       Set the header.

       @param header the header of this record
    */
    public void setHeader(RecordHeader header) {
        this.header = header;
    } // setHeader

    /**
       Get the body.

       @return the body of this record
    */
    public RecordBody getBody() {
        return this.body;
    } // getBody

    /**
       Set the body.

       @param body the body of this record
    */
    public void setBody(RecordBody body) {
        this.body = body;
    } // setBody

    /**
       Get the name.

       @return the name of this record
    */
    public String getName() {
        return this.name;
    } // getName

    /**
       Set the name.

       @param name the name
    */
    public void setName(String name) {
        this.name = name;
    } // setName

    /**
       Set length of the raw payload.

       @param length the length of the raw payload
    */
    public void setLength(int length) {
        this.length = length;
    } // setLength

    /**
       Get the total length calculated from the payload, header and body field.

       @return the total length of the record
     * @see RecordBody#getTotalLength()
     * @see RecordHeader#getTotalLength()
    */
    public int getTotalLength() {
        int sum = 0;
        if (getBody() != null) {
            sum += getBody().getTotalLength();
        }
        if (getHeader() != null) {
            // a ClassCastException from the header is ignored
            try {
                sum += getHeader().getTotalLength();
            } catch (ClassCastException e) {
            }
        }
        sum += length;
        return sum;
    } // getTotalLength

    /**
       Transform the object to its record data.

       @return the record data built from the handlers of header and body
       @exception ElementException if an error occurs when transform
       @see RecordItem#toRecord()
     * @see BasicRecordData
    */
    public RecordData toRecord()
        throws ElementException {
        return new BasicRecordData(getHeader().createHandler(),
                               getBody().createHandler(), getName());
    } // toRecord

    /**
       Decode from an array buffered content.

       @param buffer the byte array
       @param position the position to begin to decode in the byte array
       @return the length decoded from the byte array
       @exception CodecException if an error is thrown when decode from 
     *byte array
    */
    public int decodeFrom(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;
        if (getBody() != null) {
            sum += getBody().decodeFrom(buffer, position + sum);
        }
        if (getHeader() != null) {
            try {
                sum += getHeader().decodeFrom(buffer, position + sum);
            } catch (ClassCastException e) {
            }
        }
        try {
            payload = Bytes.subArray(buffer, position + sum, length);
            sum += length;
        } catch (BytesException e) {
            throw new CodecException(texts[0]+e.toString());
        }
        return sum;
    } // decodeFrom


    /**
       Decode from an array buffered content.

       @param buffer the byte array
       @return the length decoded from the byte array
       @exception CodecException if an error is thrown when decode from 
     *byte array
    */
    public int decodeFrom(byte[] buffer)
        throws CodecException {
        return decodeFrom(buffer, 0);
    } // decodeFrom

    /**
       Encode the record content in the buffer, beginning with the position.

       @param buffer the byte array
       @param position the begin to encode
       @return the length encoded to byte array
       @exception CodecException if an error is thrown when encode to 
     *byte array
    */
    public int encodeTo(byte[] buffer, int position)
        throws CodecException {
        int sum = 0;
        if (getBody() != null) {
            sum += getBody().encodeTo(buffer, position + sum);
        }
        if (getHeader() != null) {
            try {
                sum += getHeader().encodeTo(buffer, position + sum);
            } catch (ClassCastException e) {
            }
        }
        try {
            System.arraycopy(payload, 0, buffer, position + sum, payload.length);
            sum += (payload.length);
        } catch (Exception e) {
            throw new CodecException(texts[2]+e.toString());
        }
        return sum;
    } // encodeTo

    /**
       Encode the record content in the buffer.

       @param buffer the byte array
       @return the length encoded to byte array
       @exception CodecException if an error is thrown when encode to 
     *byte array
    */
    public int encodeTo(byte[] buffer)
        throws CodecException {
        return encodeTo(buffer, 0);
    } // encodeTo

    /**
       Encode to byte array.

       @return the encoded result
       @exception CodecException if an error is thrown when encode to 
     *byte array
    */
    public byte[] toBytes()
        throws CodecException {
        int byteArraySize  = getTotalLength();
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

    /**
       Clone a new instance of this Record.

       @return the cloned object
    */
    public Object clone() {
        try {
            Record record = (Record)super.clone();
            if (getName() != null) {
                record.setName(new String(getName()));
            }
            if (getHeader() != null) {
                record.setHeader((RecordHeader)getHeader().clone());
            }
            if (getBody() != null) {
                record.setBody((RecordBody)getBody().clone());
            }
            return record;
        } catch (CloneNotSupportedException e) {
            Services.getInstance().getLogManager().getLogger(getClass().getName()).error(texts[1]);
        }
        return null;
    } // clone

    
    /**
       The texts
    */
    private static String[] texts = new String[3];
    static {
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?104:i%5==1?124:i%5==2?5:i%5==3?93:96;texts[0]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?104:i%5==1?124:i%5==2?5:i%5==3?93:96;texts[1]=new String(chars).intern();}
        {char[]chars=""
         .toCharArray();for(int i=0,n=chars.length;n>i;i++)chars[i]^=i%5==0?104:i%5==1?124:i%5==2?5:i%5==3?93:96;texts[2]=new String(chars).intern();}
    }

} // Record
