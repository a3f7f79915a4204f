package unnamed

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.melvitec.metis.http.beans.Child

/**
 * CircleFragment's event-bus observers: [kind] 0 "key_goto_news" turns the pager to the news page,
 * 1 "key_switch_user" shows the newly chosen child's name and avatar.
 */
class CircleEventObserver<T>(private val fragment: CircleFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> fragment.binding.viewPager.currentItem = 1
            else -> (value as Child?)?.let {
                fragment.binding.tvChildName.text = it.nickname
                Glide.with(fragment).load(it.avatarUrl).apply(OptionsSupplier(4).invoke()).into(fragment.binding.ivAvatar)
            }
        }
    }
}
