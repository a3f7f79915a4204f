/*
 * Wraps one inflated switch-user item binding as a RecyclerView row. The public constructor
 * inflates it from the parent's context without attaching it, and binding gives access to the
 * inflated views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemSwitchUserBinding;

public final class SwitchUserViewHolder extends RecyclerView.ViewHolder {

    public final ItemSwitchUserBinding binding;

    public SwitchUserViewHolder(ViewGroup parent) {
        this(ItemSwitchUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private SwitchUserViewHolder(ItemSwitchUserBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
