/*
 * Checks an Attribute's payload codec and its equality rules.
 */
package app.attribute;

import static org.junit.Assert.*;

import framework.core.codec.CodecException;
import org.junit.Test;

public class AttributeTest {

    @Test
    public void readsAndWritesItsPayload() throws Exception {
        Attribute attribute = new Attribute("a", "int", 1);
        attribute.setLength(2);
        // Reads setLength bytes starting at offset 1, skipping the leading 9, and returns the
        // count read, 2.
        assertEquals(2, attribute.readPayload(new byte[] {9, 1, 2, 3}, 1));
        assertArrayEquals(new byte[] {1, 2}, attribute.toBytes());
        byte[] out = new byte[3];
        assertEquals(2, attribute.writePayload(out, 1));
        // Writing at offset 1 leaves out[0] at its initial zero.
        assertArrayEquals(new byte[] {0, 1, 2}, out);
    }

    @Test(expected = CodecException.class)
    public void readingPastTheEndFails() throws Exception {
        Attribute attribute = new Attribute("a", "int", 1);
        attribute.setLength(3);
        // Three bytes are asked for from a two-byte array, so the read must throw CodecException.
        attribute.readPayload(new byte[] {1, 2}, 0);
    }

    @Test
    public void equalsComparesLabelKindAndOrdinal() {
        Attribute attribute = new Attribute("a", "int", 1);
        assertEquals(attribute, new Attribute("a", "int", 1));
        assertNotEquals(attribute, new Attribute("b", "int", 1));
        assertNotEquals(attribute, new Attribute("a", "str", 1));
        assertNotEquals(attribute, new Attribute("a", "int", 2));
        assertNotEquals(attribute, "a");
    }
}
