package unnamed

import com.bumptech.glide.request.RequestOptions
import com.melvitec.metis.R

/**
 * Lazily built Glide options of the list adapters: [kind] 4 is for avatars (the default avatar
 * while loading and on failure), every other kind the plain options of covers.
 */
class OptionsSupplier(private val kind: Int) : () -> RequestOptions {
    override fun invoke(): RequestOptions = when (kind) {
        4 -> RequestOptions().placeholder(R.drawable.ic_default_avatar).error(R.drawable.ic_default_avatar)
        else -> RequestOptions()
    }
}
