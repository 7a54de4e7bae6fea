/*
 * Tests a Record built from a header and a body copied out of a ProtocolFactory. It checks the
 * total length, decoding and re-encoding, conversion to BasicRecordData, and the deep copies that
 * ConfigFactory makes.
 */
package yhiw.gdq.jyh.vjg;

import static org.junit.Assert.*;

import app.protocol.Body;
import app.protocol.Header;
import app.protocol.ProtocolFactory;
import framework.core.codec.CodecException;
import framework.core.elements.handler.SegmentHandler;
import framework.core.records.data.BasicRecordData;
import org.junit.Test;

public class RecordTest {

    /**
     * The header (length 1) and body (length 2) are set on the factory, and the Record receives
     * the factory's copies. Its own length is 3.
     */
    private static Record record() {
        ProtocolFactory factory = new ProtocolFactory();
        Header header = new Header();
        header.setLength(1);
        factory.setHeader(header);
        Body body = new Body();
        body.setLength(2);
        factory.setBody(body);
        Record record = new Record(factory.getHeader(), factory.getBody(), "rec");
        record.setLength(3);
        return record;
    }

    @Test
    public void decodesThenEncodesTheSameBytes() throws Exception {
        Record record = record();
        // 1 + 2 + 3 gives a total of 6.
        assertEquals(6, record.getTotalLength());
        byte[] bytes = {1, 2, 3, 4, 5, 6};
        // Decodes six bytes from offset 1 of a seven-byte array and returns 6.
        assertEquals(6, record.decodeFrom(new byte[] {0, 1, 2, 3, 4, 5, 6}, 1));
        assertArrayEquals(bytes, record.toBytes());
        // The body holds the first two decoded bytes and the header the third.
        assertArrayEquals(new byte[] {1, 2}, ((Body) record.getBody()).toBytes());
        assertArrayEquals(new byte[] {3}, ((Header) record.getHeader()).toBytes());
    }

    @Test(expected = CodecException.class)
    public void decodingPastTheEndFails() throws Exception {
        // Five bytes cannot cover the six the record needs.
        record().decodeFrom(new byte[5]);
    }

    @Test
    public void toRecordKeepsBothHandlersAndTheName() throws Exception {
        // Both handlers come out as SegmentHandlers, and the name passed to the constructor is
        // kept.
        BasicRecordData data = (BasicRecordData) record().toRecord();
        assertTrue(data.getHeaderHandler() instanceof SegmentHandler);
        assertTrue(data.getBodyHandler() instanceof SegmentHandler);
        assertEquals("rec", data.getName());
    }

    @Test
    public void copyConfigClonesTheSetRecord() {
        ConfigFactory factory = new ConfigFactory();
        // With no record set, copyConfig still returns a Record, but its header and body are null.
        Record empty = (Record) factory.copyConfig();
        assertNull(empty.getHeader());
        assertNull(empty.getBody());

        Record record = record();
        factory.setConfig(record);
        // The copy is distinct down to its header and body, while the name and total length match.
        Record copy = (Record) factory.copyConfig();
        assertNotSame(record, copy);
        assertNotSame(record.getHeader(), copy.getHeader());
        assertNotSame(record.getBody(), copy.getBody());
        assertEquals(record.getName(), copy.getName());
        assertEquals(record.getTotalLength(), copy.getTotalLength());
    }
}
