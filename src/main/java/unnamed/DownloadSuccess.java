package unnamed;

import java.io.File;

/** A finished download: the file it was written to. */
public final class DownloadSuccess extends ResultState {
    public final File file;

    public DownloadSuccess(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "Success(file=" + file + ")";
    }
}
