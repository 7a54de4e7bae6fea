package app.media.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// Reads its properties from cube.properties in the working directory.
public class Cube
{
    private static Cube instance = new Cube();

    public static Cube getInstance()
    {
        return instance;
    }

    private Cube()
    {
    }

    // The key's value, read anew from the file at each call, or the default.
    public String getProperty(String key, String defaultValue)
        throws IOException
    {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream("cube.properties")) {
            properties.load(in);
        }
        return properties.getProperty(key, defaultValue);
    }
}
