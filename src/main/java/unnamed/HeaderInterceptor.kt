package unnamed

import com.melvitec.metis.http.model.HttpHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers (read at each request, so a new token applies at once) to every request
 * that does not carry a header of that name itself.
 */
class HeaderInterceptor(private val headers: HttpHeaders) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val common = synchronized(headers) { LinkedHashMap(headers.headersMap) }
        for ((name, value) in common) {
            if (request.header(name) == null) {
                builder.header(name, value)
            }
        }
        return chain.proceed(builder.build())
    }
}
