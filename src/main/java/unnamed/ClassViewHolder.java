/*
 * Inflates one grade row and keeps its binding; the private constructor makes the binding's root
 * the holder's item view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemClassBinding;

/** Row of ClassAdapter: one school grade (item_class). */
public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public final ItemClassBinding binding;

    public ClassViewHolder(ViewGroup viewGroup) {
        // The parent only supplies the context and layout params; RecyclerView attaches the row
        // itself.
        this(ItemClassBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private ClassViewHolder(ItemClassBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
