package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences store (token, childId, ...), read and written through DataStoreUtils. */
val Context.dataStore by preferencesDataStore(name = "metis")
