/*
 * Item holder that looks up its hint TextView once at construction; hintView is null when the
 * layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.R;

public final class HintViewHolder extends RecyclerView.ViewHolder {

    public final TextView hintView;

    public HintViewHolder(View itemView) {
        super(itemView);
        hintView = (TextView) itemView.findViewById(R.id.hint);
    }

}
