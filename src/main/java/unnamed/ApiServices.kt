package unnamed

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's Retrofit service; the server address comes from the metis.host setting. */
object ApiServices {
    private val service by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("metis.host", "http://203.0.113.10:40402") + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @JvmStatic
    fun api(): ApiService = service
}
