/*
 * RecyclerView holder whose item view must itself be a MediaGrid; the constructor casts and keeps
 * it, and throws ClassCastException for any other view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.ui.widget.MediaGrid;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaGrid mediaGrid;

    public MediaViewHolder(View itemView) {
        super(itemView);
        mediaGrid = (MediaGrid) itemView;
    }

}
