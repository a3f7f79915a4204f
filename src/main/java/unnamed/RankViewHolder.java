package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemRankBinding;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final ItemRankBinding binding;

    public RankViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView adds the item view itself; the binding root
        // becomes itemView.
        this(ItemRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private RankViewHolder(ItemRankBinding itemRankBinding) {
        super(itemRankBinding.getRoot());
        this.binding = itemRankBinding;
    }
}
