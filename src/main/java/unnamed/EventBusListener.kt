package unnamed

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.ui.fragment.FirstPageFragment

/**
 * The tablet home page's event-bus observers: [kind] 0 "key_switch_user" shows the chosen child's
 * name and avatar and loads that child's works, 2 "key_refresh_my_net_scratch" loads the works again.
 * Kind 1 ("key_back_show_dialog", the splash's privacy dialog) changes nothing on this page.
 */
class EventBusListener<T>(private val fragment: FirstPageFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                (value as Child?)?.let {
                    fragment.binding.tvChildName.text = it.nickname
                    Glide.with(fragment).load(it.avatarUrl).apply(OptionsSupplier(4).invoke()).into(fragment.binding.ivAvatar)
                }
                fragment.viewModel.getMyScratch()
            }
            2 -> fragment.viewModel.getMyScratch()
        }
    }
}
