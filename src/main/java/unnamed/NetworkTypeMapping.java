/*
 * A lookup table for switching on NetworkUtils.NetworkType. Ordinals 6 down to 1 map to case
 * numbers 1 up to 6, and every other ordinal, including 0, stays 0.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

public abstract class NetworkTypeMapping {
    // Switch table indexed by NetworkType ordinal
    public static final int[] $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType;

    static {
        // The array length follows the enum's current number of constants, so every ordinal has a
        // slot.
        int[] map = new int[NetworkUtils.NetworkType.values().length];
        try {
            map[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType = map;
    }
}
