/*
 * Stand-in for Fragmentation's FragmentAnimator (not served by any registry): the four animation
 * resources of a fragment transition, Parcelable so it survives in saved state. The app reads
 * and writes them by their obfuscated names: a enter, b exit, c pop enter, d pop exit (0 = none).
 */
package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentAnimator implements Parcelable {
    public int a;
    public int b;
    public int c;
    public int d;

    public FragmentAnimator() {
    }

    protected FragmentAnimator(Parcel in) {
        a = in.readInt();
        b = in.readInt();
        c = in.readInt();
        d = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentAnimator> CREATOR = new Creator<>() {
        @Override
        public FragmentAnimator createFromParcel(Parcel in) {
            return new FragmentAnimator(in);
        }

        @Override
        public FragmentAnimator[] newArray(int size) {
            return new FragmentAnimator[size];
        }
    };
}
