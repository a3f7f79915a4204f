/*
 * One class backs several small interfaces, and the int type fixed at construction decides how
 * createBinding, toString, getOaid and isSupported behave, while setDataSource and create ignore
 * it. In getOaid, type 12 reads an identifier from a cached record with an expiry, falling back to
 * a content-provider query, while every other type calls a reflected method on a static manager
 * object. Failures on either path are logged or swallowed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

// Behaviour of each method is selected by type.
public class DeviceIdProvider implements Creator, MetadataSink, DataSourceAdapter, AvailabilityChecker, BinderProvider, StaticHelperAdapter {
    /**
     * Static slot for a shared instance; nothing in this class assigns or reads it.
     */
    public static DeviceIdProvider instance;
    public final int type;

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer or the cast throws ClassCastException; the retriever then reads
        // from it through ByteBufferDataSource.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    public DeviceIdProvider(View view) {
        // The view is not kept; this constructor always gives type 0.
        this.type = 0;
    }

    @Override
    public BindingHolder createBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        // Type 7 uses BindingImplV1 and every other type BindingImplV2; both return the wrapper's
        // reference field, with a cast needed only for V1.
        switch (this.type) {
            case 7:
                return (BindingHolder) new BindingImplV1(viewDataBinding, i, referenceQueue).reference;
            default:
                return new BindingImplV2(viewDataBinding, i, referenceQueue).reference;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                // Type 1 returns a fixed label; other types fall back to Object.toString.
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public String getOaid(Context context) {
        String str = null;
        switch (this.type) {
            case 12:
                if (context != null) {
                    Context application;
                    try {
                        // The reflected currentApplication method is looked up once and cached in
                        // a static field; any failure here is logged and leaves application null,
                        // which makes the method return null.
                        if (ActivityThreadHelper.currentApplicationMethod == null) {
                            ActivityThreadHelper.currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", null);
                            ActivityThreadHelper.currentApplicationMethod.setAccessible(true);
                        }
                        application = (Context) ActivityThreadHelper.currentApplicationMethod.invoke(null, null);
                    } catch (Exception e) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                        application = null;
                    }
                    // Proceeds only when an application was found and the provider reports support
                    // when called with false.
                    if (application == null ? false : IdentifierProvider.getInstance().isSupported(application, false)) {
                        IdentifierProvider identityProvider = IdentifierProvider.getInstance();
                        Context appContext = context.getApplicationContext();
                        CachedIdRecord cache = identityProvider.cache;
                        // A cached value is returned while its expiry in milliseconds is still
                        // ahead of the clock; for example expiresAt 5000 at current time 4000
                        // returns cache.value with no query.
                        if (cache.expiresAt > System.currentTimeMillis()) {
                            str = cache.value;
                        } else if (identityProvider.isSupported(appContext, true)) {
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            Cursor cursor = null;
                            try {
                                // The cache's queryKey is passed as the selection argument, and
                                // the finally block closes the cursor whether parsing succeeds or
                                // throws.
                                cursor = appContext.getContentResolver().query(uri, null, null, new String[]{cache.queryKey}, null);
                                if (cursor != null) {
                                    IdResult result = IdentifierProvider.parseResult(cursor);
                                    str = result.value;
                                    // str keeps the parsed value and is returned even when the
                                    // result code is not 1000.
                                    cache.value = str;
                                    cache.expiresAt = result.expiresAt;
                                    if (result.code != 1000) {
                                        identityProvider.invalidate(appContext);
                                        if (!identityProvider.isSupported(appContext, false)) {
                                            boolean supported = identityProvider.isSupported(appContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(supported));
                                        }
                                    }
                                } else if (identityProvider.isSupported(appContext, false)) {
                                    boolean supported = identityProvider.isSupported(appContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(supported));
                                }
                            } catch (Exception e) {
                                // Query or parse exceptions are swallowed; str keeps whatever was
                                // assigned before the failure, or null.
                                e.getMessage();
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    }
                }
                return str;
            default:
                // Other types need a context plus the static managerClass, manager and idMethod
                // all set; otherwise, or if the call throws or returns null, the result is null.
                if (context != null && IdentifierManagerHolder.managerClass != null && IdentifierManagerHolder.manager != null) {
                    Method method = IdentifierManagerHolder.idMethod;
                    Object obj = IdentifierManagerHolder.manager;
                    if (obj != null && method != null) {
                        try {
                            Object result = method.invoke(obj, context);
                            if (result != null) {
                                // A non-String result fails this cast inside the try and is logged
                                // like the other exceptions.
                                str = (String) result;
                            }
                        } catch (Exception e) {
                            Log.e("IdentifierManager", "invoke exception!", e);
                        }
                    }
                }
                return str;
        }
    }

    public DeviceIdProvider(int i) {
        this.type = i;
    }

    @Override
    public Boolean isSupported(Object obj) {
        switch (this.type) {
            case 10:
                // Type 10 accepts NetworkInfo and other types WifiInfo; null returns true for
                // both.
                return obj instanceof NetworkInfo || obj == null;
            default:
                return obj instanceof WifiInfo || obj == null;
        }
    }

    @Override
    public Operator create(BufferConfig config) {
        // The config is not read; each call returns a new DefaultBuffer.
        return new DefaultBuffer();
    }
}
