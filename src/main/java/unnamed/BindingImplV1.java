/*
 * Logs each change of App.dataReady with Log.d under the "App" tag, as a data-binding property
 * callback.
 */
package unnamed;

import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.melvitec.metis.App;

/** App's watcher of App.dataReady: logs each new value. */
public final class BindingImplV1 extends Observable.OnPropertyChangedCallback {
    public final App app;

    public BindingImplV1(App app) {
        this.app = app;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The cast requires the callback to be added to an ObservableBoolean; any other sender
        // throws ClassCastException.
        Log.d("App", "dataReady: " + ((ObservableBoolean) sender).get());
    }
}
