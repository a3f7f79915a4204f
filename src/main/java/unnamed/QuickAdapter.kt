/*
 * Turns Case items into tutorial rows. BaseListAdapter hands each bind its item and the context.
 * The holder is cast back to the BindingHolder made in onCreateViewHolder, then the texts and two
 * Glide loads are filled from the case.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melvitec.metis.databinding.ItemTutorialCaseBinding
import com.melvitec.metis.http.beans.Case

/**
 * The excellent cases of the tutorial tab (TutorialSubTypeFragment type 1, item_tutorial_case):
 * cover, title, author; the video button shows only for a case with a course video.
 */
class QuickAdapter : BaseListAdapter() {
    /**
     * Built on first bind, then reused for every cover load.
     */
    private val coverOptions by lazy(OptionsSupplier(3))
    private val avatarOptions by lazy(OptionsSupplier(4))

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemTutorialCaseBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemTutorialCaseBinding>).binding
        // A null item returns before any view is touched.
        val case = item as Case? ?: return
        binding.tv.text = case.title
        binding.tvName.text = case.childNickname
        Glide.with(context).load(case.coverUrl).apply(coverOptions).into(binding.ivCover)
        Glide.with(context).load(case.childAvatarUrl).apply(avatarOptions).into(binding.ivAvatar)
        // Null and empty URLs both hide the button; setting it both ways keeps a recycled row from
        // showing a stale state.
        binding.tvVideo.visibility = if (case.courseVideoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
