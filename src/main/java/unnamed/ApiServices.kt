package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's server, as Retrofit services of ApiService: one per service address of ApiConfig2
 * (cached in ApiConfig2.endpoints, so a new services.json takes effect at the next call), all on
 * one OkHttp client (InstanceProvider 10: request time, 403 watch, the common
 * headers of ApiConfig2 with the token, logging) and Gson. Accounts and children go to
 * userService, community topics to communityService, the rest to businessService.
 */
object ApiServices {
    private val client: OkHttpClient by lazy { InstanceProvider(10).invoke() as OkHttpClient }

    @JvmStatic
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

    @JvmStatic
    fun userApi(): ApiService = create(ApiConfig2.userService)

    @JvmStatic
    fun childService(): ApiService = create(ApiConfig2.userService)

    @JvmStatic
    fun childApi(): ApiService = create(ApiConfig2.userService)

    @JvmStatic
    fun settingApi(): ApiService = create(ApiConfig2.userService)

    @JvmStatic
    fun service(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun getApiService(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun getApi(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun api(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun homeApi(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun contentService(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun artworkApi(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun courseApi(): ApiService = create(ApiConfig2.businessService)

    @JvmStatic
    fun rechargeApi(): ApiService = create(ApiConfig2.businessService)
}
