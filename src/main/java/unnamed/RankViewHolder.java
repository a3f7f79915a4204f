/*
 * View holder for one rank list row, built by inflating its binding into the given parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.databinding.ItemWeekMonthRankBinding;

public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final ItemWeekMonthRankBinding binding;

    public RankViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies context and layout params.
        this(ItemWeekMonthRankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    private RankViewHolder(ItemWeekMonthRankBinding itemWeekMonthRankBinding) {
        super(itemWeekMonthRankBinding.getRoot());
        this.binding = itemWeekMonthRankBinding;
    }
}
