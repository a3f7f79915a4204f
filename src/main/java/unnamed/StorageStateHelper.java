/*
 * Returns the external storage state that Environment reports for the storage holding the given
 * path.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public abstract class StorageStateHelper {
    public static String getStorageState(File path) {
        return Environment.getExternalStorageState(path);
    }
}
