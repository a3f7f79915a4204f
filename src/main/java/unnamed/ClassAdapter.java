/*
 * Binds a plain list of strings into class item rows and highlights the row whose position equals
 * selectedIndex. Every bind rewrites the same three colour settings on tvClass, so a recycled
 * holder never keeps the previous row's highlight.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.metis.R;
import com.melvitec.metis.databinding.ItemClassBinding;

public final class ClassAdapter extends BaseListAdapter {

    /**
     * Starts at 0, so the first row is highlighted until this changes. Assigning the field
     * triggers no rebind; rows change only when they are bound again.
     */
    public int selectedIndex;

    @Override // unnamed.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup rv, int type) {
        return new ClassViewHolder(rv);
    }

    @Override // unnamed.BaseListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        ClassViewHolder classVH = (ClassViewHolder) holder;
        String info = (String) data;
        ItemClassBinding binding = classVH.binding;
        binding.tvClass.setText(info);
        // The early return stops the unselected colours below from overwriting the highlight just
        // set.
        if (this.selectedIndex == position) {
            binding.tvClass.h(ResourceUtils.getColor(R.color.color_19FF8D1A));
            binding.tvClass.i(ResourceUtils.getColor(R.color.color_FFFF8D1A));
            binding.tvClass.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A));
            return;
        }
        binding.tvClass.h(ResourceUtils.getColor(R.color.color_F6F7F9));
        binding.tvClass.i(ResourceUtils.getColor(R.color.color_trans));
        binding.tvClass.setTextColor(ResourceUtils.getColor(R.color.color_80));
    }
}
