package unnamed;

import okhttp3.Call;

public final class OkHttpModelLoaderFactory implements ModelDecoder {
    public final Call.Factory callFactory;

    public OkHttpModelLoaderFactory(Call.Factory factory) {
        this.callFactory = factory;
    }

    @Override
    public final boolean canDecode(Object obj) {
        return true;
    }

    @Override
    public final DecodeResult decode(Object obj, int i, int i2, DecodeOptions options) {
        // canDecode accepts everything, so a model that is not a UrlModel throws
        // ClassCastException here; width, height and options are ignored.
        UrlModel model = (UrlModel) obj;
        return new DecodeResult(model, new OkHttpStreamSource(this.callFactory, model));
    }
}
