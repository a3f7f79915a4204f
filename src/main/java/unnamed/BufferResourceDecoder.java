/*
 * Decodes images for Glide through a shared Downsampler, taking a ByteBuffer or a
 * ParcelFileDescriptor depending on the type given to the constructor. Type 0 takes buffers and
 * every other value takes descriptors. Both handles and decode switch on that field, so an
 * instance must only receive the source class its type expects, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferResourceDecoder implements ResourceDecoder {
    /**
     * 0 selects ByteBuffer input; any other value selects ParcelFileDescriptor input.
     */
    public final int type;
    public final Downsampler downsampler;

    public BufferResourceDecoder(Downsampler downsampler, int i) {
        this.type = i;
        this.downsampler = downsampler;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                // getStatSize is in bytes, so the limit is 536870912 bytes (512 MiB). A 600 MiB
                // file on either listed maker gets false, and Glide does not use this decoder for
                // it.
                String str = Build.MANUFACTURER;
                // Large descriptors are refused on HUAWEI and HONOR devices
                return (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && parcelFileDescriptor.getStatSize() > 536870912) ? false : true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Downsampler downsampler2 = this.downsampler;
                return downsampler2.decode(byteBuffer, i, i2, options);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                Downsampler downsampler3 = this.downsampler;
                return downsampler3.decode(parcelFileDescriptor, i, i2, options);
        }
    }
}
