package unnamed;

import android.os.LocaleList;
import java.util.Locale;

/** androidx.core LocaleListCompat's Api24Impl: builds a platform LocaleList. */
public final class LocaleListApi {
    public static LocaleList createLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }
}
