package unnamed;

import com.melvitec.metis.http.model.HttpHeaders;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Addresses of the server's services and the common request headers. The services start at the
 * main server (ApiConfig.baseUrl) and are replaced by the values of services.json once it is
 * downloaded; endpoints caches one ApiService per address and is cleared when they change.
 */
public final class ApiConfig2 {
    public static String userService = ApiConfig.INSTANCE.getBaseUrl();
    public static String filesService = ApiConfig.INSTANCE.getBaseUrl();
    public static String businessService = ApiConfig.INSTANCE.getBaseUrl();
    public static String communityService = ApiConfig.INSTANCE.getBaseUrl();

    public static final Map<String, ApiService> endpoints = new ConcurrentHashMap<>();

    private static HttpHeaders headers;

    private ApiConfig2() {
    }

    /**
     * The common headers, one object for the app's life, made by InstanceProvider 11 at first use
     * (app, device, network, trace id and stored token): HeaderInterceptor reads it at each
     * request, so a token set here applies to the next call.
     */
    public static synchronized HttpHeaders getHeaders() {
        if (headers == null) {
            headers = (HttpHeaders) new InstanceProvider(11).invoke();
        }
        return headers;
    }

    public static void setHeaderToken(String token) {
        HttpHeaders h = getHeaders();
        synchronized (h) {
            h.putHeader("token", token);
        }
    }
}
