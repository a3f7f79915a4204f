/*
 * Inflates one row and keeps its binding: the public constructor inflates from the parent, and the
 * private one makes the binding's root the holder's item view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemCircleTypeBinding;

/** Row of CircleTypeAdapter: one circle post (item_circle_type). */
public final class CircleTypeViewHolder extends RecyclerView.ViewHolder {
    public final ItemCircleTypeBinding binding;

    public CircleTypeViewHolder(ViewGroup viewGroup) {
        // Passing false leaves adding the row to RecyclerView, which attaches item views itself.
        this(ItemCircleTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private CircleTypeViewHolder(ItemCircleTypeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
