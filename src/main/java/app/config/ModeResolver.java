/*
 * Picks mode 0 or mode 1 from a property read through Cube and records whether the platform
 * supports that mode. One shared instance is created at class load and reached through
 * getInstance. Callers run loadMode first and then read isEnabled. Mode 0 counts as supported on
 * every platform, while mode 1 depends on a Capabilities check.
 */
package app.config;

import app.media.core.Cube;
import base.util.platform.Capabilities;

import java.io.IOException;
import java.util.Properties;

public class ModeResolver 
{
    /**
     * Each entry is decoded once at class load and used by index below, so the order of the
     * entries must stay the same.
     */
    private static String[] strings = {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        decode("")
    };

    private static ModeResolver instance = new ModeResolver();

    private int mode = 0;
    private boolean enabled;

    // Strings are stored XOR-scrambled with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        // The key comes from the index modulo 5, so index 7 uses 7 % 5 = 2, which is key 118. XOR
        // undoes itself, so this one loop both scrambles and restores a string.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 73;
                break;
            case 1:
                key = 99;
                break;
            case 2:
                key = 118;
                break;
            case 3:
                key = 101;
                break;
            default:
                key = 126;
                break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static ModeResolver getInstance()
    {
        return instance;
    }

    private ModeResolver() 
    {
        // Until loadMode runs, isEnabled reports true and mode stays 0.
        enabled = true;
    }

    public void loadMode(Properties settings)
    {
        // The default is set here as well, so a null result and a caught IOException both end up
        // with the same default text.
        String modeString =
            strings[3];
        int modeValue = -1;
	
        try {
            modeString =
                Cube.getInstance().getProperty(strings[2],
                                               strings[3]);
        } catch (IOException e) {
            modeString =
                strings[3];
        }
	
        if (modeString != null) {
            if (modeString.equalsIgnoreCase(strings[4])) {
                modeValue = 0;
            } else if (modeString.equalsIgnoreCase(strings[1])) {
                modeValue = 1;
            }
        } 
	
        // Fall back to mode 1 when it is available, else to mode 0.
        if (modeValue == -1) {
            if(isSupported(1)) {
                modeValue = 1;
            } else {
                modeValue = 0;
            }
        }
	
        mode = modeValue;
        // A mode that the property names explicitly is kept even when it is unsupported, and only
        // enabled is set false. For example, text selecting mode 1 on a platform without the
        // capability gives mode 1 with enabled false.
        enabled = isSupported(mode);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public static boolean isSupported(int mode)
    {
        // Any value other than 0 or 1 returns false.
        boolean rc = false;
        if (mode == 1) {
            rc = Capabilities.isAvailable(strings[0]);
        } else if (mode == 0) {
            rc = true;
        }
	
        return rc;
    }
}
