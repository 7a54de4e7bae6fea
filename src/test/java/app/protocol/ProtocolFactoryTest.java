/*
 * Checks that a ProtocolFactory hands out default segments of the right classes and, once its six
 * segments are set, returns equal copies of them.
 */
package app.protocol;

import static org.junit.Assert.*;

import framework.core.elements.spec.SegmentElement;
import org.junit.Test;

public class ProtocolFactoryTest {

    @Test
    public void gettersGiveDefaultsOrCopies() {
        ProtocolFactory factory = new ProtocolFactory();
        assertEquals(Header.class, factory.getHeader().getClass());
        assertEquals(Body.class, factory.getBody().getClass());
        assertEquals(Trailer.class, factory.getTrailer().getClass());
        // Padding defaults to a plain Segment, not to a subclass.
        assertEquals(Segment.class, factory.getPadding().getClass());
        assertEquals(Checksum.class, factory.getChecksum().getClass());
        assertEquals(Signature.class, factory.getSignature().getClass());

        Header header = new Header();
        Body body = new Body();
        Trailer trailer = new Trailer();
        Segment padding = new Segment();
        Checksum checksum = new Checksum();
        Signature signature = new Signature();
        factory.setHeader(header);
        factory.setBody(body);
        factory.setTrailer(trailer);
        factory.setPadding(padding);
        factory.setChecksum(checksum);
        factory.setSignature(signature);
        Segment[] set = {header, body, trailer, padding, checksum, signature};
        // Lengths 1 to 6 are set after the setters have run. The copies at 608 still show them, so
        // the factory keeps the given objects and copies them only when a getter is called.
        for (int i = 0; i < set.length; i++) {
            set[i].setLength(i + 1);
        }
        SegmentElement[] copies = {factory.getHeader(), factory.getBody(), factory.getTrailer(),
                                   factory.getPadding(), factory.getChecksum(), factory.getSignature()};
        for (int i = 0; i < set.length; i++) {
            // Each getter result must be a distinct object of the same class that compares equal
            // to the segment that was set.
            assertNotSame(set[i], copies[i]);
            assertEquals(set[i], copies[i]);
            assertEquals(set[i].getClass(), copies[i].getClass());
            assertEquals(i + 1, copies[i].getTotalLength());
        }
    }
}
