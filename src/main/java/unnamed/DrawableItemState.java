/*
 * Plain mutable holder of a row's position, icon, checked flag and RecyclerView.ViewHolder; it has
 * no methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawableItemState {
    public int position;
    public Drawable icon;
    public boolean checked;
    public RecyclerView.ViewHolder listener;
}
