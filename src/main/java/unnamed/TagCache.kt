package unnamed

import com.melvitec.metis.TagList

/** The community tag lists, restored by App from SharedPreferences tag_cache_V12. */
object TagCache {
    val tags = mutableListOf<TagList>()
}
