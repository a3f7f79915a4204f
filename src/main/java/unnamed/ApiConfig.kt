package unnamed

import com.melvitec.metis.http.model.HttpHeaders

/**
 * The main API server, for the calls that build their own client (the multipart uploads). Its
 * address is the one the code names for its server; [headers] are the common request headers.
 */
object ApiConfig {
    val baseUrl: String
        get() = ServerAddress.of("http://203.0.113.10:40402/")

    fun headers(): HttpHeaders = ApiConfig2.getHeaders()
}
