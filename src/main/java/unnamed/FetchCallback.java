package unnamed;

/** Glide's DataFetcher.DataCallback: receives the loaded data or the failure. */
public interface FetchCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
