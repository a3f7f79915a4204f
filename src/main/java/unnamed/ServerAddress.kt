package unnamed

/**
 * The one address setting. The code names fixed addresses (the API and download server, the
 * config CDN, the tutorial CDN, the protocol pages); when the system property `metis.host` is set
 * (for example `http://127.0.0.1:40402`), [of] answers the same URL on that host instead, keeping
 * the path. Without the property every address stays the code's own.
 */
object ServerAddress {
    private val known = listOf(
        "http://203.0.113.10:40402",
        "https://config-cdn.example:41410",
        "https://cdn.example:41410",
        "https://app.example"
    )

    @JvmStatic
    fun of(url: String): String {
        val host = System.getProperty("metis.host")
        if (host.isNullOrEmpty()) return url
        val origin = known.firstOrNull { url == it || url.startsWith("$it/") } ?: return url
        return host.trimEnd('/') + url.substring(origin.length)
    }
}
