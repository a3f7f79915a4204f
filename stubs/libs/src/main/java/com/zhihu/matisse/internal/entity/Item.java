/*
 * Stand-in for Matisse's Item (not served by any registry): one picked media file (MediaStore id,
 * MIME type, content Uri), Parcelable. The app reads uri, and the MIME type and Uri also by their
 * obfuscated field names b and c.
 */
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.zhihu.matisse.MimeType;

public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    /** Obfuscated name of {@link #mimeType}. */
    public final String b;
    /** Obfuscated name of {@link #uri}. */
    public final Uri c;

    public Item(long id, String mimeType) {
        this.id = id;
        this.mimeType = mimeType;
        Uri table = MimeType.isVideo(mimeType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mimeType != null && mimeType.startsWith("image") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        this.uri = ContentUris.withAppendedId(table, id);
        this.b = mimeType;
        this.c = uri;
    }

    protected Item(Parcel in) {
        this(in.readLong(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item> CREATOR = new Creator<>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
