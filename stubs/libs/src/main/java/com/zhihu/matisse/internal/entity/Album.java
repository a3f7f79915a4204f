/*
 * Stand-in for Matisse's Album (not served by any registry): one media bucket read from an album
 * cursor (columns bucket_id, bucket_display_name, count). Obfuscated names the app uses: b(Cursor)
 * reads one, a() says whether it is the "all media" album, d is the item count.
 */
package com.zhihu.matisse.internal.entity;

import android.database.Cursor;
import android.provider.MediaStore;

public class Album {
    /** Bucket id of the album that holds every medium. */
    public static final String ALBUM_ID_ALL = "-1";

    public final String id;
    public final String displayName;
    /** Number of items. */
    public int d;

    public Album(String id, String displayName, int count) {
        this.id = id;
        this.displayName = displayName;
        this.d = count;
    }

    /** Reads the album at the cursor's current row. */
    public static Album b(Cursor cursor) {
        int countColumn = cursor.getColumnIndex("count");
        return new Album(
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
                countColumn < 0 ? 0 : cursor.getInt(countColumn));
    }

    /** Whether this is the album of all media. */
    public boolean a() {
        return ALBUM_ID_ALL.equals(id);
    }
}
