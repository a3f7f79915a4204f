package unnamed;

/**
 * Matisse's SelectionSpec under the name the renamed copies use; only the member they read: the
 * image engine, the Glide one as Matisse's default spec has it.
 */
public final class SelectionConfig {
    public PreviewImageLoader imageLoader = new PreviewImageLoader();
}
