package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.melvitec.metis.App;
import com.melvitec.metis.util.Tools;

/**
 * Every method reads through App.instance, so the application instance must be set first; if it is
 * null, getClass throws NullPointerException.
 */
public abstract class ResourceUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        Tools.dpToPx(4.0f);
        Tools.dpToPx(16.0f);
    }

    public static final int getColor(int i) {
        App application = App.instance;
        application.getClass();
        return ColorCompat.getColor(application, i);
    }

    public static final float getDimension2(int i) {
        return getResources().getDimension(i);
    }

    public static final Resources getResources() {
        Context application = App.instance;
        application.getClass();
        Resources resources = application.getResources();
        resources.getClass();
        return resources;
    }

    public static final String getString2(int i) {
        String string = getResources().getString(i);
        // getClass fails fast with NullPointerException if the lookup returns null.
        string.getClass();
        return string;
    }

    public static final String getFormattedString(int i, Object obj) {
        String string = getResources().getString(i, obj);
        string.getClass();
        return string;
    }
}
