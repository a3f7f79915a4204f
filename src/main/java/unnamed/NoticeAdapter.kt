package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.http.beans.SystemNotice

/** The notices of MessageFragment (item_message): title, summary and content of each notice. */
class NoticeAdapter : BaseListAdapter() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MessageViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as MessageViewHolder).binding
        val notice = item as SystemNotice? ?: return
        binding.tvTitle.text = notice.title
        binding.tvDesc.text = notice.desc
        binding.tvContent.text = notice.content
        // A system notice asks for no answer, so the pass and refuse buttons stay hidden.
        binding.tvPass.visibility = View.GONE
        binding.tvRefuse.visibility = View.GONE
    }
}
