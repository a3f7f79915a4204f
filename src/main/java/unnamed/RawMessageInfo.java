/*
 * Holds a message's default instance, layout string and object table, and decodes an int of flags
 * from the leading chars of the layout.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

public final class RawMessageInfo {
    public final MessageLite factory;
    public final int flags;
    public final Object[] objects;
    public final String layout;

    public RawMessageInfo(MessageLite eVar, String str, Object[] objArr) {
        this.factory = eVar;
        this.layout = str;
        this.objects = objArr;
        // The flags are packed into the leading chars, 13 bits per char at or above 0xD800
        char charAt = str.charAt(0);
        int i = charAt;
        if (charAt >= 55296) {
            int i2 = charAt & 8191;
            int i3 = 1;
            int i4 = 13;
            while (true) {
                int i5 = i3 + 1;
                char charAt2 = str.charAt(i3);
                if (charAt2 < 55296) {
                    i = i2 | (charAt2 << i4);
                    break;
                } else {
                    i2 |= (charAt2 & 8191) << i4;
                    i4 += 13;
                    i3 = i5;
                }
            }
        }
        this.flags = i;
    }
}
