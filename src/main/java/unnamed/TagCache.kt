package unnamed

import android.content.Context
import com.google.gson.Gson
import com.melvitec.metis.App
import com.melvitec.metis.TagList

/** The community tag lists, restored by App from SharedPreferences tag_cache_V12. */
object TagCache {
    val tags = mutableListOf<TagList>()

    /** Keeps [list] as the cached tags, also in the SharedPreferences that App restores them from. */
    fun save(list: List<TagList>) {
        tags.clear()
        tags.addAll(list)
        App.instance.getSharedPreferences("tag_cache_V12", Context.MODE_PRIVATE).edit().putString("tags_list_V12", Gson().toJson(list)).apply()
    }
}
