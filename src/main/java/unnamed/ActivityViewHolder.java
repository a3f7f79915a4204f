/*
 * RecyclerView holder for one activity row: the public constructor inflates the row binding and
 * the private one passes the binding's root view to the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemActivityBinding;

public final class ActivityViewHolder extends RecyclerView.ViewHolder {
  public final ItemActivityBinding binding;

  public ActivityViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches item views itself; the parent only
    // supplies layout parameters.
    this(ItemActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private ActivityViewHolder(ItemActivityBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
