package unnamed;

/**
 * Holds the charset a CharsetByteArrayOutputStream decodes its bytes with.
 */
public class EncodingHolder {
    public java.nio.charset.Charset charset;
}
