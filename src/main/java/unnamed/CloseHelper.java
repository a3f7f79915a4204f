package unnamed;

/**
 * Compose ui's DistanceAndInLayer packing (HitTestResult.kt) under the name the renamed copies use;
 * only the members they call.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    /**
     * Packs a hit distance and whether the hit is in a layer into one long: the float's bits in the
     * high 32 bits, 1 or 0 in the low 32.
     */
    public static long packKey(float distance, boolean isInLayer) {
        long bits = Float.floatToIntBits(distance);
        long inLayer = isInLayer ? 1L : 0L;
        return (bits << 32) | (inLayer & 0xffff_ffffL);
    }
}
