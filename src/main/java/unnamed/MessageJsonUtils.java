/*
 * Serializes an AppToH5Message to JSON with one lazily created shared Gson; on any exception it
 * returns the exception's message, or an empty string if there is none, so the result may be error
 * text instead of JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.melvitec.metis.beans.AppToH5Message;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MessageJsonUtils {
    public static final Lazy lazyGson = LazyKt.lazy(Gson::new);

    public static final String toJson2(AppToH5Message appToH5Message) {
        try {
            Object value = lazyGson.getValue();
            value.getClass();
            String json = ((Gson) value).toJson(appToH5Message);
            json.getClass();
            return json;
        } catch (Exception e) {
            if (e.getMessage() != null) {
                String message = e.getMessage();
                message.getClass();
                return message;
            }
            return "";
        }
    }
}
