package app.config;

import static org.junit.Assert.*;

import app.media.core.Cube;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;
import org.junit.After;
import org.junit.Test;

// Runs in target/ (surefire's working directory), where Cube reads cube.properties.
public class ModeResolverTest {

    private final File file = new File("cube.properties");

    private void writeCube(String text) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @After
    public void removeCube() {
        file.delete();
    }

    @Test
    public void cubeReadsTheFileAtEachCall() throws Exception {
        try {
            Cube.getInstance().getProperty("a", "d");
            fail();
        } catch (IOException expected) {
        }
        writeCube("a=1\n");
        assertEquals("1", Cube.getInstance().getProperty("a", "d"));
        assertEquals("d", Cube.getInstance().getProperty("b", "d"));
        writeCube("a=2\n");
        assertEquals("2", Cube.getInstance().getProperty("a", "d"));
    }

    @Test
    public void loadModeFallsBackToASupportedMode() throws Exception {
        ModeResolver resolver = ModeResolver.getInstance();
        resolver.loadMode(new Properties());
        assertTrue(resolver.isEnabled());
        // the hidden keys are empty as built: this value matches no mode
        writeCube("=unknown\n");
        resolver.loadMode(new Properties());
        assertTrue(resolver.isEnabled());
    }

    @Test
    public void onlyModeZeroAndAnAvailableModeOneAreSupported() {
        assertTrue(ModeResolver.isSupported(0));
        // mode 1's capability name is the empty hidden string, which no platform reports
        assertFalse(ModeResolver.isSupported(1));
        assertFalse(ModeResolver.isSupported(2));
    }
}
