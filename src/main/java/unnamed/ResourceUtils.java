package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.melvitec.metis.App;

/**
 * Every method reads through App.instance, so the application instance must be set first; if it is
 * null, getClass throws NullPointerException.
 */
public abstract class ResourceUtils {
    public static final int ZERO;

    static {
        // Two dp conversions whose results nobody kept (Tools.dpToPx of 4 and 16) are gone: they
        // tied this class to Tools and so to every screen.
        ZERO = 0;
    }

    public static final int getColor(int i) {
        App application = App.instance;
        application.getClass();
        return ContextCompat.getColor(application, i);
    }

    /** Same as {@link #getColor(int)}. */
    public static final int getColor2(int i) {
        return getColor(i);
    }

    public static final float getDimension(int i) {
        return getResources().getDimension(i);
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

    public static final String getString(int i) {
        return getString2(i);
    }

    /** The font resource i, loaded through the app's context. */
    public static final Typeface getFont(int i) {
        return ResourcesCompat.getFont(App.instance, i);
    }

    public static final String getFormattedString(int i, Object obj) {
        String string = getResources().getString(i, obj);
        string.getClass();
        return string;
    }
}
