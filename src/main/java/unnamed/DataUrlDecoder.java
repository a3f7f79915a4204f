/*
 * Checks a data URL in three steps, then decodes the part after the first comma from base64 into
 * an in-memory stream.
 */
package unnamed;

import android.util.Base64;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Glide's DataUrlLoader stream decoder: a base64 "data:image...;base64,..." URL to its bytes. */
public final class DataUrlDecoder {
    public static InputStream decode(String url) {
        // Each failed check throws IllegalArgumentException instead of returning null.
        if (!url.startsWith("data:image")) throw new IllegalArgumentException("Not a valid image data URL.");
        int comma = url.indexOf(',');
        if (comma == -1) throw new IllegalArgumentException("Missing comma in data URL.");
        // Only the header before the first comma is checked, so a header such as
        // "data:image/png;charset=x" is refused.
        if (!url.substring(0, comma).endsWith(";base64")) throw new IllegalArgumentException("Not a base64 image data URL.");
        // Payload that is not valid base64 makes Base64.decode throw IllegalArgumentException.
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }
}
