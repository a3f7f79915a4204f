package unnamed;

/**
 * Receives a drawable once it has loaded (DrawableLoadCallback hands it to a SuperTextView).
 */
public interface DrawableConsumer {
    void onResourceReady(android.graphics.drawable.Drawable drawable);
}
