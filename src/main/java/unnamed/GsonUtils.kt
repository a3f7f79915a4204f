package unnamed

import com.google.gson.Gson

/** One shared Gson for parsing JSON the server or the web page sends. */
object GsonUtils {
    @JvmField
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
