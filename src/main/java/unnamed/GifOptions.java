package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final OptionKey decodeFormat = OptionKey.withDefault(DecodeFormat.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    /**
     * disableAnimation defaults to false, so GIFs animate unless the option is set.
     */
    public static final OptionKey disableAnimation = OptionKey.withDefault(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
