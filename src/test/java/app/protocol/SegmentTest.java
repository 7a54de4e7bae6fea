/*
 * Tests Segment decoding and encoding with and without a nested child, the check on buffer bounds,
 * the handler it builds from the child's handler, and the deep copy made by clone.
 */
package app.protocol;

import static org.junit.Assert.*;

import framework.core.codec.CodecException;
import framework.core.elements.ElementException;
import framework.core.elements.handler.ElementHandler;
import framework.core.elements.handler.SegmentHandler;
import framework.core.elements.nested.handler.NestedHandler;
import framework.core.elements.nested.spec.NestedElement;
import org.junit.Test;

public class SegmentTest {

    /** A child of fixed length that keeps the bytes it decodes. */
    static class Child implements NestedElement {
        /**
         * Fixed at two bytes, so the child always adds 2 to a parent's total length.
         */
        byte[] data = new byte[2];
        /**
         * The same instance is returned each time, so the test can check its identity inside the
         * parent's handler.
         */
        ElementHandler handler = new NestedHandler();

        public int getTotalLength() {
            return data.length;
        }

        public int decodeFrom(byte[] buffer, int position) {
            System.arraycopy(buffer, position, data, 0, data.length);
            return data.length;
        }

        public int encodeTo(byte[] buffer, int position) {
            System.arraycopy(data, 0, buffer, position, data.length);
            return data.length;
        }

        public ElementHandler createHandler() {
            return handler;
        }

        /**
         * Copies the data array as well, which lets cloneCopiesTheChild see the byte without
         * sharing it.
         */
        public Object clone() {
            Child child = new Child();
            child.data = data.clone();
            return child;
        }
    }

    @Test
    public void decodeThenEncodeGivesTheBytesBack() throws Exception {
        byte[] bytes = {1, 2, 3};
        Segment plain = new Segment();
        plain.setLength(3);
        // The single-argument form decodes from position 0 and returns the three bytes consumed.
        assertEquals(3, plain.decodeFrom(bytes));
        assertArrayEquals(bytes, plain.toBytes());

        Segment parent = new Segment(new Child());
        parent.setLength(1);
        // The parent's own length of 1 plus the child's 2 gives 3.
        assertEquals(3, parent.getTotalLength());
        // Decoding from offset 1 skips the leading 0 and consumes bytes 1, 2 and 3.
        assertEquals(3, parent.decodeFrom(new byte[] {0, 1, 2, 3}, 1));
        assertArrayEquals(bytes, parent.toBytes());
    }

    @Test(expected = CodecException.class)
    public void decodingPastTheEndFails() throws Exception {
        Segment segment = new Segment();
        segment.setLength(2);
        // A two-byte segment over a one-byte buffer must throw CodecException.
        segment.decodeFrom(new byte[1]);
    }

    @Test
    public void createHandlerHoldsTheChildHandler() throws Exception {
        Child child = new Child();
        // The segment's handler wraps the child's own handler, and with no child at 684 the nested
        // handler is null.
        SegmentHandler handler = (SegmentHandler) new Segment(child).createHandler();
        assertSame(child.handler, handler.getNestedHandler());
        assertNull(((SegmentHandler) new Segment().createHandler()).getNestedHandler());

        // With a SegmentHandler as the child's handler, createHandler fails with an
        // ElementException whose cause is a ClassCastException.
        child.handler = new SegmentHandler();
        try {
            new Segment(child).createHandler();
            fail();
        } catch (ElementException e) {
            assertTrue(e.getCause() instanceof ClassCastException);
        }
    }

    @Test
    public void cloneCopiesTheChild() {
        Child child = new Child();
        child.data[0] = 7;
        // Cloning the parent also clones the child, so the copy holds a new child that keeps
        // data[0] = 7.
        Segment copy = (Segment) new Segment(child).clone();
        assertNotSame(child, copy.getChild());
        assertEquals(7, ((Child) copy.getChild()).data[0]);
    }
}
