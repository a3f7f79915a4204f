/*
 * View holder that keeps nothing: the constructor ignores the item view it is given.
 */
package unnamed;

import android.view.View;

public final class EmptyViewHolder implements ViewHolderBase {
    public EmptyViewHolder(View itemView) {
    }
}
