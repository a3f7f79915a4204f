package unnamed;

/**
 * What a file download emits (DownloadManager.downloadFile): DownloadProgress while it runs, then
 * DownloadSuccess or ErrorState.
 */
public abstract class ResultState {
}
