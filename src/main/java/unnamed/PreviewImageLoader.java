package unnamed;

/**
 * Matisse's ImageEngine as its default GlideEngine under the name the renamed copies use; no
 * members: PreviewItemFragment has the engine's Glide loads inlined and only checks that the spec
 * holds one.
 */
public class PreviewImageLoader {
}
