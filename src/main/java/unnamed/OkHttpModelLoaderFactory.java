package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import okhttp3.Call;

public final class OkHttpModelLoaderFactory implements ModelLoader {
    public final Call.Factory callFactory;

    public OkHttpModelLoaderFactory(Call.Factory factory) {
        this.callFactory = factory;
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        // handles accepts everything, so a model that is not a GlideUrl throws
        // ClassCastException here; width, height and options are ignored.
        GlideUrl model = (GlideUrl) obj;
        return new ModelLoader.LoadData(model, new OkHttpStreamFetcher(this.callFactory, model));
    }
}
