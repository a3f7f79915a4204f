/*
 * Stand-in for Fragmentation's ResultRecord (not served by any registry): the request code, result
 * code and result bundle a fragment started for a result hands back, Parcelable so it travels in
 * the fragment's arguments.
 */
package me.yokeyword.fragmentation.helper.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultRecord implements Parcelable {
    public int requestCode;
    public int resultCode;
    public Bundle resultBundle;

    public ResultRecord() {
    }

    private ResultRecord(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        resultBundle = in.readBundle(ResultRecord.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestCode);
        dest.writeInt(resultCode);
        dest.writeBundle(resultBundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultRecord> CREATOR = new Creator<>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            return new ResultRecord(in);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };
}
