/*
 * Inflates a row's view binding and builds the holder on its root view, keeping the binding so the
 * adapter can fill the row's views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemMyScratchBinding;

/** Row of MyScratchAdapter: one work of the profile child (item_my_scratch). */
public final class ArtworkViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyScratchBinding binding;

    public ArtworkViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds row views itself; the parent only
        // supplies layout parameters.
        this(ItemMyScratchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ArtworkViewHolder(ItemMyScratchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
