/*
 * Builds the standard Base64 alphabet as a byte array during static initialisation, encoding the
 * 64-character string as UTF-8 through okio ByteString.
 */
package unnamed;

import okio.ByteString;

public abstract class Base642 {
   public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading this field makes sure ByteString is initialised first
        ByteString empty = ByteString.EMPTY;
        // Every character is ASCII, so the array holds exactly 64 bytes, and index i is the symbol
        // for the 6-bit value i.
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }

    public Base642() {
    }
}
