/*
 * Handles taps in the popup menu shown for one SB3 item. Position 0 opens its detail page, 1 opens
 * an editor and 2 asks to confirm deletion, each using the item's id. The first two navigate
 * through the MainFragment found in the hosting MainActivity, and each handled tap dismisses the
 * popup.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter4.BaseQuickAdapter;

import com.melvitec.metis.http.beans.SB3;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.ScratchDetailFragment;
import com.melvitec.metis.widget.dialog.ConfirmDialog;

public final class ScratchMenuListener implements BaseQuickAdapter.OnItemClickListener {
    public final SB3 scratch;
    public final ToolbarAdapter activity;
    public final PopupWindow popup;
    public final ArtworkListAdapter owner;

    public ScratchMenuListener(SB3 scratch, ToolbarAdapter activity, PopupWindow popup, ArtworkListAdapter owner) {
        this.scratch = scratch;
        this.activity = activity;
        this.popup = popup;
        this.owner = owner;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int i) {
        SB3 scratch = this.scratch;
        BaseListAdapter activity = this.activity;
        PopupWindow popup = this.popup;
        // Positions other than 0, 1 and 2 do nothing and leave the popup open.
        switch (i) {
            case 0:
                String scratchId = scratch.getId();
                // The adapter's context must be a MainActivity, or this cast throws.
                MainFragment hostFragment = (MainFragment) ((MainActivity) activity.getContext()).findFragment(MainFragment.class);
                ScratchDetailFragment detailFragment = new ScratchDetailFragment();
                Bundle bundle = new Bundle();
                // The item id goes into the fragment arguments under the key artworkId.
                bundle.putString("artworkId", scratchId);
                detailFragment.setArguments(bundle);
                hostFragment.start(detailFragment);
                popup.dismiss();
                break;
            case 1:
                String detailScratchId = scratch.getId();
                MainFragment mainFragment = (MainFragment) ((MainActivity) activity.getContext()).findFragment(MainFragment.class);
                mainFragment.start(ArtworkEditorFactory.create(detailScratchId));
                popup.dismiss();
                break;
            case 2:
                String deleteScratchId = scratch.getId();
                BaseListAdapter owner = this.owner;
                ConfirmDialog confirmDialog = new ConfirmDialog(owner.getContext());
                confirmDialog.setTitle("确认删除吗？");
                confirmDialog.setContent("删除后将不可恢复哦");
                // Deletion waits for the dialog's listener, which gets the owner adapter and the
                // id. The popup is dismissed right after the dialog is shown, before the user
                // answers.
                confirmDialog.setListener(new IndexedCallback(owner, 16, deleteScratchId));
                confirmDialog.show();
                popup.dismiss();
                break;
            default:
                break;
        }
    }
}
