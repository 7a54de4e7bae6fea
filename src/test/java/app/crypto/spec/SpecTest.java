/*
 * Checks the SpecRegistry singleton's defaults and copying, the conversion of each spec to its
 * framework ParameterSpec, and byte loading and storing for IntPairSpec and TimeoutSpec.
 */
package app.crypto.spec;

import static org.junit.Assert.*;

import framework.common.config.spec.PairParameterSpec;
import framework.common.config.spec.TimeoutParameterSpec;
import framework.common.error.SerializationException;
import org.junit.Test;

public class SpecTest {

    @Test
    public void registryGivesDefaultsOrCopies() {
        SpecRegistry registry = SpecRegistry.getInstance();
        // With nothing set, the registry yields a 4×0 pair and a timeout of 4000.
        assertEquals(new IntPairSpec(4, 0), registry.getPairSpec());
        assertEquals(new TimeoutSpec(4000), registry.getTimeout());

        IntPairSpec pair = new IntPairSpec(3, 5);
        TimeoutSpec timeout = new TimeoutSpec(10);
        registry.setPairSpec(pair);
        registry.setTimeout(timeout);
        try {
            assertEquals(pair, registry.getPairSpec());
            // The getters return an equal but distinct object each time, so callers cannot change
            // the stored spec.
            assertNotSame(pair, registry.getPairSpec());
            assertEquals(timeout, registry.getTimeout());
            assertNotSame(timeout, registry.getTimeout());
        } finally {
            // Runs even when an assertion fails, so the shared singleton does not keep these
            // values for later tests.
            registry.setPairSpec(null);
            registry.setTimeout(null);
        }
    }

    @Test
    public void specsGiveTheirValues() {
        PairParameterSpec pair = (PairParameterSpec) new IntPairSpec(3, 5).toSpec();
        assertEquals(3, pair.getWidth());
        assertEquals(5, pair.getHeight());
        assertEquals(10, ((TimeoutParameterSpec) new TimeoutSpec(10).toSpec()).getTimeout());
        // A negative timeout, here −1, reads back as the default 4000.
        assertEquals(4000, new TimeoutSpec(-1).getTimeout());
    }

    @Test
    public void loadThenStoreGivesTheBytesBack() throws Exception {
        byte[] source = {9, 1, 2};
        IntPairSpec pair = new IntPairSpec();
        pair.setLength(2);
        // Loads two bytes from offset 1 of {9, 1, 2}, giving {1, 2}.
        assertEquals(2, pair.load(source, 1));
        assertArrayEquals(new byte[] {1, 2}, pair.toBytes());

        TimeoutSpec timeout = new TimeoutSpec();
        timeout.setLength(2);
        assertEquals(2, timeout.load(source, 1));
        byte[] out = new byte[3];
        // Stores at offset 1, so out becomes {0, 1, 2} and out[0] keeps its zero.
        assertEquals(2, timeout.store(out, 1));
        assertArrayEquals(new byte[] {0, 1, 2}, out);
    }

    @Test
    public void loadPastTheEndFails() {
        IntPairSpec pair = new IntPairSpec();
        pair.setLength(3);
        TimeoutSpec timeout = new TimeoutSpec();
        timeout.setLength(3);
        // Each load sits in its own try so that both must fail: three bytes are asked for from a
        // two-byte buffer, and each load must throw SerializationException.
        try {
            pair.load(new byte[2]);
            fail();
        } catch (SerializationException expected) {
        }
        try {
            timeout.load(new byte[2]);
            fail();
        } catch (SerializationException expected) {
        }
    }
}
