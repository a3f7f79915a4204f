/*
 * Decides how much to scale a decoded image. Each instance carries a mode code: getScaleFactor
 * turns the source and requested sizes into a factor, and getSampleSizeRounding chooses QUALITY or
 * MEMORY rounding for that mode. Mode 0 uses the mode-2 instance AT_LEAST and caps its result at
 * 1, so it never enlarges. DEFAULT is the mode-1 instance, and DEFAULT_KEY publishes it as a Glide
 * Option.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding;
import com.bumptech.glide.load.Option;

public final class DownsampleStrategy {
    public static final DownsampleStrategy AT_LEAST = new DownsampleStrategy(2);
    public static final DownsampleStrategy AT_MOST = new DownsampleStrategy(0);
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(1);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(3);
    public static final DownsampleStrategy DEFAULT = CENTER_OUTSIDE;

    /**
     * A memory-only Glide option, not part of the cache key, whose default value is the mode-1
     * instance.
     */
    public static final Option<DownsampleStrategy> DEFAULT_KEY = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    /**
     * Set to true in the static block, which makes mode 2 use exact ratios in both methods.
     */
    public static final boolean EXACT_SAMPLING_ENABLED;

    // 0: fit scale capped at 1, 1: scale to cover, 2: scale to fit, other: keep size
    public final int mode;

    static {
        EXACT_SAMPLING_ENABLED = true;
    }

    public DownsampleStrategy(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 returns QUALITY when its factor is exactly 1 and otherwise defers to the mode-2
     * instance. Mode 2 returns MEMORY only when exact sampling is off. All other modes return
     * QUALITY.
     */
    public final SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int mode = this.mode;
        SampleSizeRounding rounding = SampleSizeRounding.QUALITY;
        switch (mode) {
            case 0:
                // Example: a 400x300 source requested at 200x200 gives min(1, min(0.5, 0.667)) =
                // 0.5, not 1, so the mode-2 instance decides the rounding.
                return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) != 1.0F
                        ? AT_LEAST.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight)
                        : rounding;
            case 1:
                break;
            case 2:
                if (EXACT_SAMPLING_ENABLED) {
                    break;
                }
                rounding = SampleSizeRounding.MEMORY;
                break;
            default:
                return rounding;
        }
        return rounding;
    }

    /**
     * Returns the factor to multiply source dimensions by; a value of 1 means the image keeps its
     * size.
     */
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int mode = this.mode;
        float factor = 1.0F;
        switch (mode) {
            case 0:
                // Example: a 100x100 source requested at 200x400 gets mode-2 factor 2.0, which is
                // capped here to 1.0 so the image is not enlarged.
                return Math.min(1.0F, AT_LEAST.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 1:
                // Example: a 400x200 source requested at 100x100 gives max(0.25, 0.5) = 0.5, so
                // the result is 200x100 and both sides reach at least the request.
                return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            case 2:
                if (EXACT_SAMPLING_ENABLED) {
                    // Example: a 400x300 source requested at 200x200 gives min(0.5, 0.667) = 0.5.
                    // Float division means a zero source size yields infinity or NaN, not an
                    // exception.
                    factor = Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
                } else {
                    // Integer division, so a zero requested size throws ArithmeticException.
                    // Example: a 1000x600 source requested at 300x300 gives max(2, 3) = 3,
                    // highestOneBit(3) = 2, and the factor is 0.5.
                    int maxRatio = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                    // A maxRatio of 0 means the source is smaller than the request on both axes,
                    // so the factor stays 1.
                    if (maxRatio != 0) {
                        factor = 1.0F / Integer.highestOneBit(maxRatio);
                    }
                }
                return factor;
            default:
                return 1.0F;
        }
    }
}
