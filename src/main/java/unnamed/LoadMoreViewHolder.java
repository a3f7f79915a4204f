/*
 * Holder for the trailing load-more row. It inflates the library's load-more layout and keeps one
 * view for each state: complete, loading, failed and end.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.R;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
  public final View completeView;
  public final View loadingView;
  public final View failView;
  public final View endView;

  public LoadMoreViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.brvah_trailing_load_more, parent, false));

    // findViewById returns null if the layout lacks that id, so a state view may be null.
    View completeView = this.itemView.findViewById(R.id.load_more_load_complete_view);
    this.completeView = completeView;
    View loadingView = this.itemView.findViewById(R.id.load_more_loading_view);
    this.loadingView = loadingView;
    View failView = this.itemView.findViewById(R.id.load_more_load_fail_view);
    this.failView = failView;
    View endView = this.itemView.findViewById(R.id.load_more_load_end_view);
    this.endView = endView;
  }
}
