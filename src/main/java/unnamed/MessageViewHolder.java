/*
 * RecyclerView holder for one message row: the public constructor inflates the row binding and the
 * private one passes the binding's root view to the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemMessageBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
  public final ItemMessageBinding binding;

  public MessageViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches item views itself.
    this(ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  private MessageViewHolder(ItemMessageBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
