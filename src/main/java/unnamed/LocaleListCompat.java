/*
 * Wraps a platform LocaleList in a LocaleListWrapper. It offers one shared EMPTY instance and
 * parses comma-separated language tags into a new list. Equality delegates to the wrappers, while
 * hashCode and toString read the wrapped LocaleList directly.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleListWrapper wrapper;
    public LocaleListCompat(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }
    static {
        // Built once at class load from an argument-less list, and returned for null or empty
        // input instead of allocating a new list.
        LocaleList localeList = LocaleListApi.createLocaleList();
        LocaleListWrapper wrapper = new LocaleListWrapper(localeList);
        EMPTY = new LocaleListCompat(wrapper);
    }
    public static LocaleListCompat forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // Limit -1 keeps trailing empty pieces, so the array always has one entry per comma
            // plus one.
            String[] split = str.split(",", -1);
            int count = split.length;
            Locale[] newLocales = new Locale[count];
            for (int i = 0; i < count; i++) {
                String str2 = split[i];
                newLocales[i] = Locale.forLanguageTag(str2);
            }
            LocaleList localeList = LocaleListApi.createLocaleList(newLocales);
            LocaleListWrapper wrapper = new LocaleListWrapper(localeList);
            return new LocaleListCompat(wrapper);
        }
        return EMPTY;
    }
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        boolean z = obj instanceof LocaleListCompat;
        if (z) {
            LocaleListCompat localeListCompat = (LocaleListCompat) obj;
            LocaleListWrapper wrapper = this.wrapper;
            result = wrapper.equals(localeListCompat.wrapper);

        } else {
            result = false;
        }
        return result;
    }
    @Override
    public final int hashCode() {
        Object obj = this.wrapper.localeList;
        return obj.hashCode();
    }
    @Override
    public final String toString() {
        Object obj = this.wrapper.localeList;
        return obj.toString();
    }
}
