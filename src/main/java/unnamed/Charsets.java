/*
 * Charset constants looked up once during class initialization; forName throws for an unsupported
 * name, so a missing charset makes the class fail to load.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static volatile Charset cachedCharset;
    public static volatile Charset cachedCharsetAlt;
    public static final Charset UTF_16BE;
    public static final Charset UTF_8;

    static {
        UTF_8 = Charset.forName("UTF-8");
        // The remaining lookups are resolved eagerly but not kept
        Charset.forName("UTF-16");
        UTF_16BE = Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        Charset.forName("US-ASCII");
        Charset.forName("ISO-8859-1");
    }
}
