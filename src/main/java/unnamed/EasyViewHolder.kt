/*
 * Wraps a RecyclerView item view and caches child lookups by id in a SparseArray, so repeated
 * lookups of a found id skip findViewById.
 */
package unnamed

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: Adapter通用Holder，缓存在[convertView]中找到的view
 */
class EasyViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    val viewCache = SparseArray<View>()

    /**
     * 代理 findViewById，recycler会缓存该holder，所以同ViewHolder的view会被缓存
     * @param id view id
     */
    fun getView(@IdRes id: Int): View {
        return (viewCache[id] ?: convertView.findViewById<View>(id).also { viewCache.put(id, it) }) as View
    }

    /**
     * 功能同[getView]，但是findViewById会返回null，而不是找不到id直接抛异常
     *
     * @param id view id
     */
    fun findViewOrNull(@IdRes id: Int): View? {
        // A missing id stores null, and because a null read falls through, the search runs again
        // on the next call.
        return viewCache[id] ?: convertView.findViewById<View>(id).also {
            viewCache.put(id, it)
        }
    }
}
