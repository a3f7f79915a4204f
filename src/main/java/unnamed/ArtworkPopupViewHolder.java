/*
 * RecyclerView view holder for one artwork popup list item; it inflates the item binding into the
 * parent and keeps the binding for the adapter to fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.AdapterPopupToolbarArtworkBinding;

/**
 * @Description 插画popup列表项的ViewHolder
 */
public final class ArtworkPopupViewHolder extends RecyclerView.ViewHolder {

    public final AdapterPopupToolbarArtworkBinding binding;

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    public ArtworkPopupViewHolder(ViewGroup parent) {
        this(AdapterPopupToolbarArtworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ArtworkPopupViewHolder(AdapterPopupToolbarArtworkBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
