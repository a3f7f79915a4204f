/*
 * Holds the inflated item binding for one RecyclerView row; the public constructor inflates the
 * layout with the parent's context, and the private one passes the binding's root view to the base
 * holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemAdviseSnapshotBinding;

public final class AdviseSnapshotViewHolder extends RecyclerView.ViewHolder {
   public final ItemAdviseSnapshotBinding binding;

    public AdviseSnapshotViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the row view to RecyclerView itself.
        this(ItemAdviseSnapshotBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    private AdviseSnapshotViewHolder(ItemAdviseSnapshotBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
