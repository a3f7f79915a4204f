package unnamed;

/**
 * What a Creator builds its Operator from.
 */
public interface BufferConfig {
}
