package unnamed;

/**
 * Decodes a source object into a resource at the requested width and height.
 */
public abstract interface ResourceDecoder {
    public abstract DecodedResource decode(Object source, int width, int height, DecodeOptions options);

    public abstract boolean canDecode(Object source);
}
