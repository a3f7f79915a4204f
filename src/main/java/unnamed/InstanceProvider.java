/*
 * Supplies instances chosen by an integer type. Most types produce Glide RequestOptions for
 * fixed-size, center-cropped, disk-cached image loads. Type 10 builds an OkHttpClient, type 11
 * assembles the common request headers, and a few types return constants or write a log. Any type
 * missing from the switch, including negative values, falls through to building a Retrofit
 * FileDownloadApi wrapped in a DownloadManager. Each invoke builds new objects, so a caller that
 * needs one shared instance must keep the result.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melvitec.metis.R;
import com.melvitec.metis.http.interceptor.HttpLoggingInterceptor;
import com.melvitec.metis.http.model.HttpHeaders;
import com.melvitec.metis.util.DataStoreUtils;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @Description 按type返回对应的实例：图片加载选项、OkHttpClient、公共请求头及接口实现
 */
public final class InstanceProvider implements Function0<Object> {

    /**
     * Selects the branch that invoke takes; it is fixed for the life of the instance.
     */
    public final int type;

    public InstanceProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Object val;

        // The type of the returned object depends on the branch, so callers must cast to what
        // their type code produces.
        switch (type) {
            case 0:
                // Types 0, 3 and 5 yield identical options: a 300x300 override, center crop and
                // caching of all data.
                return (RequestOptions) ((RequestOptions) ((RequestOptions) RequestOptions.overrideOf(300, 300)).centerCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            case 1: {
                // The dimension resource is truncated to whole pixels for the corner radius; for
                // example, 24.7 becomes 24.
                int radius = (int) ResourceUtils.getDimension(R.dimen.dp_24);
                // Avatar style: the placeholder shows while loading, then center crop runs before
                // rounded corners, so the corners are cut from the cropped square.
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(100, 100)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(), new RoundedCorners(radius));
            }
            case 2: {
                int radius = (int) ResourceUtils.getDimension(R.dimen.dp_26);
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(120, 120)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(), new RoundedCorners(radius));
            }
            case 3:
                return (RequestOptions) ((RequestOptions) ((RequestOptions) RequestOptions.overrideOf(300, 300)).centerCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            case 4: {
                int radius = (int) ResourceUtils.getDimension(R.dimen.dp_14);
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(100, 100)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(), new RoundedCorners(radius));
            }
            case 5:
                return (RequestOptions) ((RequestOptions) ((RequestOptions) RequestOptions.overrideOf(300, 300)).centerCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Types 6 and 7 are identical: 100x100 avatar options with a 10dp corner radius.
            case 6:
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(100, 100)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(),
                        new RoundedCorners((int) ResourceUtils.getDimension(R.dimen.dp_10)));
            case 7:
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(100, 100)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(),
                        new RoundedCorners((int) ResourceUtils.getDimension(R.dimen.dp_10)));
            // Types 8, 9 and 17 keep the source size and only crop and cache.
            case 8:
                return (RequestOptions) ((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
            case 9:
                return (RequestOptions) ((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
            case 10:
                OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
                // Connect and read each time out after 30 seconds.
                okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
                okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                // OkHttp runs application interceptors in the order they were added. The logging
                // interceptor, added last, therefore sees each request after the header
                // interceptor has handled it.
                okHttpClientBuilder.addInterceptor(new RequestInterceptor());
                okHttpClientBuilder.addInterceptor(new ResponseInterceptor());
                // The headers are read once while the client is built and handed to
                // HeaderInterceptor.
                HttpHeaders headers = ApiConfig2.getHeaders();

                okHttpClientBuilder.addInterceptor(new HeaderInterceptor(headers));

                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY;

                // Body logging is attached only when the running application is debuggable.
                if ((AppContext.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    okHttpClientBuilder.addInterceptor(loggingInterceptor);
                }
                val = okHttpClientBuilder.build();
                return val;
            case 11:
                HttpHeaders headers2 = new HttpHeaders();
                // Any exception inside this block is swallowed. The returned headers may then hold
                // only the entries set before the failure.
                try {
                    /** 移动网络类型 */
                    NetworkUtils.NetworkType mobileNetworkType = NetworkUtils.getNetworkType();

                    // Network types without a mapped case keep the value unknown.
                    String mobileNet = "unknown";
                    switch (NetworkTypeMapping.$SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType[mobileNetworkType.ordinal()]) {
                        case 5:
                            mobileNet = "5G";
                            break;
                        case 4:
                            mobileNet = "4G";
                            break;
                        case 3:
                            mobileNet = "3G";
                            break;
                        case 2:
                            mobileNet = "2G";
                            break;
                        case 6:
                            mobileNet = "wifi";
                            break;
                    }

                    /** App包名 */
                    String packgeid = AppContext.getApplication().getPackageName();
                    headers2.putHeader("appid", packgeid);

                    // The trace id is generated once, stored and reused on later calls. It stays
                    // the same across launches until the stored value is removed.
                    String guid = DataStoreUtils.getString("guid");
                    if (TextUtils.isEmpty(guid)) {
                        guid = UUID.randomUUID().toString();

                        DataStoreUtils.putString("guid", guid);
                    }
                    headers2.putHeader("traceid", guid); // 追踪id，首次生成后持久保存

                    Application application = AppContext.getApplication();
                    String deviceChannelName = MiscUtils.getChannel(application);

                    headers2.putHeader("appchannel", deviceChannelName);
                    Context context = AppContext.getApplication();
                    // From Android P on, the long version code is read and narrowed to int;
                    // earlier releases use the older int field.
                    int versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode() : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    headers2.putHeader("appversion", String.valueOf(versionCode));
                    headers2.putHeader("appversionname", "1.0.6");

                    headers2.putHeader("devicebrand", Build.BRAND);

                    /** 手机型号 */
                    String model = Build.MODEL;
                    headers2.putHeader("devicename", model);
                    headers2.putHeader("deviceuuid", UMUtils.getUMId(AppContext.getApplication()));


                    // Formatted as width x height in pixels, for example 1080x2340.
                    headers2.putHeader("deviceresolution", ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight());
                    headers2.putHeader("platform", "android"); // 平台
                    headers2.putHeader("osversion", Build.VERSION.RELEASE); // 操作系统版本
                    headers2.putHeader("nettype", mobileNet); // 网络类型
                    // Taken when the headers are built, so each invoke gets a new timestamp.
                    headers2.putHeader("ctime", String.valueOf(System.currentTimeMillis())); // 请求时间,精确到毫秒

                    String token = DataStoreUtils.getString("token");
                    // The token header is left out entirely when no token is stored or the stored
                    // token is empty.
                    if (!TextUtils.isEmpty(token)) {
                        headers2.putHeader("token", token);
                    }
                    headers2.putHeader("sign", "");
                } catch (Exception e3) {
                }
                return headers2;
            case 12:
                // Types 12 and 18 produce only Unit; type 18 also writes a debug log.
                return Unit.INSTANCE;
            case 13: {
                int radius = (int) ResourceUtils.getDimension(R.dimen.dp_19);
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(100, 100)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.ic_default_avatar)).transform(new CenterCrop(), new RoundedCorners(radius));
            }
            case 14:
                // Type 14 returns a constant true.
                return Boolean.TRUE;
            case 15:
                // Same crop and caching as the other options, but with a transparent placeholder
                // instead of the avatar.
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(200, 200)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.bg_trans);
            case 16:
                return (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions)
                        RequestOptions.overrideOf(80, 80)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.ic_default_avatar);
            case 17:
                return (RequestOptions) ((RequestOptions) new RequestOptions().centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
            case 18:
                Log.d("WebFragment", "BuyMaterialDialog dismissed");
                return Unit.INSTANCE;
        }



        // Fallback for all unhandled types: a Retrofit service whose base address comes from
        // ServerAddress.of.
        Class clazz = FileDownloadApi.class;
        String baseUrl = ServerAddress.of("http://203.0.113.10:40402");
        val = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .build().create(clazz);
        // Callers receive the service wrapped in a DownloadManager rather than the raw interface.
        return new DownloadManager((FileDownloadApi) val);
    }
}
