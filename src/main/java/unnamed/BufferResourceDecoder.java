package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

/**
 * Decodes through the shared Downsampler, with type 0 taking a ByteBuffer and any other value a
 * ParcelFileDescriptor.
 */
public final class BufferResourceDecoder implements ResourceDecoder {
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
                String str = Build.MANUFACTURER;
                // Large descriptors are refused on HUAWEI and HONOR devices
                return (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && parcelFileDescriptor.getStatSize() > 536870912) ? false : true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Downsampler downsampler2 = this.downsampler;
                // Both branches pass the same decode options, and only the parser's source
                // differs.
                return downsampler2.decodeWith(new ImageParser(byteBuffer, downsampler2.parsers, downsampler2.arrayPool, 15), i, i2, options, Downsampler.DECODE_OPTIONS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                Downsampler downsampler3 = this.downsampler;
                return downsampler3.decodeWith(new ImageParser(parcelFileDescriptor, downsampler3.parsers, downsampler3.arrayPool), i, i2, options, Downsampler.DECODE_OPTIONS);
        }
    }
}
