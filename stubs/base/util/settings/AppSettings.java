/* Stand-in for the base.util.settings library, which is not here: only what this project calls. */
package base.util.settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;

public class AppSettings {
    private final File file;
    private final Properties properties = new Properties();

    /** Reads the settings from a properties file. */
    public AppSettings(File file) throws IOException {
        this.file = file;
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
    }

    public Properties getProperties() {
        return properties;
    }

    /** The bytes of the named file beside the settings file; empty when there are none. */
    public byte[] loadBytes(String name) {
        if (name == null) {
            return new byte[0];
        }
        try {
            return Files.readAllBytes(new File(file.getAbsoluteFile().getParentFile(), name).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
