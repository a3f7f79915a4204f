/*
 * Carries one percent value as a ResultState, and toString prints it as Progress(progress=N).
 */
package unnamed;

/** A download's progress in percent. */
public final class DownloadProgress extends ResultState {
    public final int progress;

    public DownloadProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "Progress(progress=" + progress + ")";
    }
}
