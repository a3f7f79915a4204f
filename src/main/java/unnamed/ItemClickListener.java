/*
 * Handles clicks inside rows of a BaseListAdapter: type 0 forwards a whole-row click to the
 * adapter's item click listener, and any other type finds the DeleteListener registered for the
 * clicked view's id and runs onChildClick. onChildClick then acts on that listener's target
 * fragment: it edits an AdviseFragment's selected images, asks through a ConfirmDialog before
 * acting on a ProfileCollectFragment item, or starts a screen on the enclosing MainFragment with
 * an ArgsBundle built from the row item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.melvitec.metis.http.beans.Case;
import com.melvitec.metis.http.beans.MyCollectItem;
import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.fragment.AdviseFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.ProfileCollectFragment;
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment;
import com.melvitec.metis.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final BaseListAdapter owner;
    public final int type;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, BaseListAdapter adapter, int type) {
        super();
        this.type = type;
        this.holder = viewHolder;
        this.owner = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The click is ignored when the holder has no adapter position (-1).
                int position = this.holder.getBindingAdapterPosition();
                if (position != -1) {
                    BaseListAdapter adapter = this.owner;
                    BaseQuickAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onClick(adapter, view, position);
                    }
                }
                return;
            }
            default: {
                // Child clicks use the same -1 guard, then look up childClickListeners by the
                // clicked view's id; with no map or no entry for that id, the click does nothing.
                int position = this.holder.getBindingAdapterPosition();
                if (position != -1) {
                    SparseArray listeners = this.owner.childClickListeners;
                    if (listeners != null) {
                        DeleteListener listener = (DeleteListener) listeners.get(view.getId());
                        if (listener != null) {
                            onChildClick(listener, position);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * A child-view click on row position, for the DeleteListener registered for that view (the
     * adapter calls it through DeleteListener.onItemClick).
     */
    static void onChildClick(DeleteListener listener, int position) {
        String value = null;
        BindingFragment target = listener.target;
        // listener.type fixes the class that target is cast to: 0 AdviseFragment, 1
        // ProfileCollectFragment, 2 ChildListFragment, anything else TutorialSubTypeFragment; a
        // target of another class throws ClassCastException.
        switch (listener.type) {
            case 0: {
                AdviseFragment fragment = (AdviseFragment) target;
                ImageAdapter imageAdapter = fragment.imageAdapter;
                ArrayList uris = fragment.getSelectedImages();
                // The refill path is taken only when the image adapter holds exactly 3 entries;
                // with any other count, or with no adapter, the clicked entry is just removed.
                if (imageAdapter != null && imageAdapter.getItemCount() == 3) {
                    ImageAdapter current = fragment.imageAdapter;
                    if (current != null) {
                        List data = current.getDataSet();
                        if (data != null) {
                            Uri uri = (Uri) data.get(2);
                            if (uri != null) {
                                value = uri.getPath();
                            }
                        }
                    }
                    // value stays null if the adapter, its data or the Uri at index 2 is missing,
                    // and null differs from "", so that case also removes and appends. Example:
                    // with 3 entries and a real path at index 2, the clicked entry is removed and
                    // Uri.parse("") appended, so the list keeps its length; with path "" at index
                    // 2, only the removal happens and the list shrinks by one.
                    if (!Intrinsics.areEqual(value, "")) {
                        uris.remove(position);
                        // put an empty entry back in place of the removed one
                        Uri blank = Uri.parse("");
                        uris.add(blank);
                    } else {
                        uris.remove(position);
                    }
                } else {
                    uris.remove(position);
                }
                // The adapter field is read again and, if it is set, given the edited list to
                // show.
                ImageAdapter refreshed = fragment.imageAdapter;
                if (refreshed != null) {
                    refreshed.setItems(uris);
                }
                break;
            }
            case 1: {
                ProfileCollectFragment fragment = (ProfileCollectFragment) target;
                BaseListAdapter adapter = fragment.getAdapter();
                if (adapter != null) {
                    List data = adapter.getItems();
                    if (data != null) {
                        MyCollectItem item = (MyCollectItem) data.get(position);
                        if (item != null) {
                            value = item.getId();
                        }
                    }
                }

                int style = ConfirmDialog.DEFAULT;
                // The dialog is shown even when value stayed null; the id, null or not, is handed
                // to the MultiRoleHolder listener together with fragment and 29.
                ConfirmDialog dialog = new ConfirmDialog(fragment.requireContext());
                dialog.setContent("确定取消收藏吗？");
                dialog.setListener(new MultiRoleHolder(fragment, 29, value));
                dialog.show();
                break;
            }
            case 2: {
                ChildListFragment fragment = (ChildListFragment) target;
                BaseListAdapter adapter = fragment.adapter;
                List data;
                SB3 item;
                String itemId;
                // itemId is null when the adapter, its items or the row item is missing;
                // navigation still runs with that null id and 14 as the last ArgsBundle argument.
                if (adapter != null && (data = adapter.getItems()) != null
                        && (item = (SB3) data.get(position)) != null) {
                    itemId = item.getId();
                } else {
                    itemId = null;
                }
                ((MainFragment) FragmentFinder.find(fragment.getParentFragmentManager(), MainFragment.class))
                        .start(ArgsBundle.of(itemId, null, null, null, 14));
                break;
            }
            default: {
                TutorialSubTypeFragment fragment = (TutorialSubTypeFragment) target;
                MainFragment navigator = (MainFragment) FragmentFinder.find(fragment.getParentFragmentManager(),
                        MainFragment.class);
                BaseListAdapter adapter = fragment.getQuickAdapter();
                // Both values come from the same row item, which is read twice: its artwork id
                // goes in as the first ArgsBundle argument and its course video url as the fourth,
                // with 6 last.
                navigator.start(ArgsBundle.of(((Case) adapter.getItems().get(position)).getArtworkId(),
                        null, null, ((Case) adapter.getItems().get(position)).getCourseVideoUrl(), 6));
                break;
            }
        }
    }
}
