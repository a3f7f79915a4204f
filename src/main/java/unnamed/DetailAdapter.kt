/*
 * Binds each UpdateSB3Record that BaseListAdapter hands in to an item_update_record row as one
 * line: the formatted update time, a space, then the description.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.databinding.ItemUpdateRecordBinding
import com.melvitec.metis.http.beans.UpdateSB3Record

/** The update history of an artwork (ScratchDetailFragment): date and description of each update. */
class DetailAdapter : BaseListAdapter() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(ItemUpdateRecordBinding.inflate(LayoutInflater.from(context), parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val binding = (holder as BindingHolder<ItemUpdateRecordBinding>).binding
        // A null item returns early and leaves the recycled row's old text in place.
        val record = item as UpdateSB3Record? ?: return
        // HH is the 24-hour clock in the device's time zone, so an afternoon update shows an hour
        // from 12 to 23.
        binding.tvRecord.text = "${DateFormat.format("yyyy-MM-dd HH:mm", record.updateTime)} ${record.desc}"
    }
}
