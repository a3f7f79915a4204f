package unnamed

import com.melvitec.metis.http.interceptor.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server, as Retrofit services of ApiService: one per service address of ApiConfig2
 * (cached in ApiConfig2.endpoints, so a new services.json takes effect at the next call), all on
 * one OkHttp client (built as InstanceProvider 10 builds it: request time, 403 watch, the common
 * headers of ApiConfig2 with the token, logging) and Gson. Accounts and children go to
 * userService, community topics to communityService, the rest to businessService.
 */
object ApiServices {
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(HeaderInterceptor(ApiConfig2.getHeaders()))
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()
    }

    val service: Lazy<ApiService>
        get() = lazyOf(create(ApiConfig2.communityService))

    private fun create(baseUrl: String): ApiService = ApiConfig2.endpoints.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun userApi(): ApiService = create(ApiConfig2.userService)

    fun childService(): ApiService = create(ApiConfig2.userService)

    fun childApi(): ApiService = create(ApiConfig2.userService)

    fun settingApi(): ApiService = create(ApiConfig2.userService)

    fun service(): ApiService = create(ApiConfig2.businessService)

    fun getApiService(): ApiService = create(ApiConfig2.businessService)

    fun getApi(): ApiService = create(ApiConfig2.businessService)

    fun api(): ApiService = create(ApiConfig2.businessService)

    fun homeApi(): ApiService = create(ApiConfig2.businessService)

    fun contentService(): ApiService = create(ApiConfig2.businessService)

    fun artworkApi(): ApiService = create(ApiConfig2.businessService)

    fun courseApi(): ApiService = create(ApiConfig2.businessService)

    fun rechargeApi(): ApiService = create(ApiConfig2.businessService)
}
