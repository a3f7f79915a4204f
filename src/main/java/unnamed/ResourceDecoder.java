/*
 * Contract for decoders: canDecode tests whether a source is accepted, and decode turns it into a
 * Resource at the requested width and height.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public abstract interface ResourceDecoder {
    public abstract Resource decode(Object source, int width, int height, Options options);

    public abstract boolean canDecode(Object source);
}
