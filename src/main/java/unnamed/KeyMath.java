package unnamed;

/**
 * Compose ui's DistanceAndInLayer.compareTo (HitTestResult.kt) under the name the renamed copies use;
 * only the members they call.
 */
public final class KeyMath {
    private KeyMath() {
    }

    /**
     * Orders two keys packed by CloseHelper.packKey: a hit in a layer comes before one that is not,
     * then the smaller distance comes first.
     */
    public static int compare(long key, long other) {
        boolean inLayer = (int) (key & 0xffff_ffffL) != 0;
        boolean otherInLayer = (int) (other & 0xffff_ffffL) != 0;
        if (inLayer != otherInLayer) {
            return inLayer ? -1 : 1;
        }
        float diff = Float.intBitsToFloat((int) (key >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        return (int) Math.signum(diff);
    }
}
