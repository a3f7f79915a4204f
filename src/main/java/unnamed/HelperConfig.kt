package unnamed

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The "load more" footer of TutorialSubTypeFragment's case list: reaching the end of the list,
 * or tapping retry after a failure, calls [callback] (with Unit).
 */
class HelperConfig {
    val trailingAdapter = LoadMoreFooter()

    var callback: Function1<*, *>? = null
        set(value) {
            field = value
            trailingAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                @Suppress("UNCHECKED_CAST")
                override fun onLoad() {
                    (value as Function1<Any?, Any?>?)?.invoke(Unit)
                }

                @Suppress("UNCHECKED_CAST")
                override fun onFailRetry() {
                    (value as Function1<Any?, Any?>?)?.invoke(Unit)
                }
            })
        }
}
