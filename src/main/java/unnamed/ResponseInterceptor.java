package unnamed;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.Interceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the envelope code of each JSON answer: 403 (token missing, unknown or expired) is posted on
 * key_token_out_of_time. The answer itself goes on unchanged.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type != null && "json".equals(type.subtype())) {
            try {
                if (new JSONObject(response.peekBody(1 << 20).string()).optInt("code") == 403) {
                    LiveEventBus.get("key_token_out_of_time", String.class).post("key_token_out_of_time");
                }
            } catch (JSONException e) {
                // not an envelope
            }
        }
        return response;
    }
}
