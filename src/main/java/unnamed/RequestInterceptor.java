package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stamps each request with its own time (header ctime, milliseconds); the common headers hold the
 * time they were built.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("ctime", String.valueOf(System.currentTimeMillis()))
                .build());
    }
}
