package unnamed;

import com.melvitec.metis.util.DataStoreUtils;

/** dataStore is the DataStoreUtils that App installs; it stays null until then. */
public final class CommonUtils {
    public static DataStoreUtils dataStore;
}
