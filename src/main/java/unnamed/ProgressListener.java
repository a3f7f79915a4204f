package unnamed;

/** Told the progress (as a float) that ProgressHolder's flow carries. */
public interface ProgressListener {
    void onProgress(float progress);
}
