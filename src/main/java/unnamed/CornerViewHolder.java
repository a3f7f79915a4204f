/*
 * RecyclerView row holder that inflates the corner item layout into the given parent and keeps its
 * binding so the adapter can fill the row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemMyCornerBinding;

public final class CornerViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyCornerBinding binding;

    public CornerViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        this(ItemMyCornerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private CornerViewHolder(ItemMyCornerBinding itemMyCornerBinding) {
        super(itemMyCornerBinding.getRoot());
        itemMyCornerBinding.getClass();
        this.binding = itemMyCornerBinding;
    }
}
