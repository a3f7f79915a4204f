package unnamed;

import android.os.LocaleList;

/** androidx.core's LocaleListPlatformWrapper: holds the platform LocaleList; equal when the lists are. */
public final class LocaleListWrapper {
    public final Object localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }
}
