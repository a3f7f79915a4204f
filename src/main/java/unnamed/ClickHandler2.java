/*
 * Serves as both a list item click listener and an okhttp EventListener.Factory, with kind
 * choosing what target is and what a click does. Kind 5 checks a first-page entry. Kind 0 requests
 * image and camera permissions for the advice screen. Any other kind opens the detail screen for a
 * collected artwork. The factory path ignores kind and casts target to EventListener, so target
 * must hold a listener when used that way.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.melvitec.metis.beans.FirstPageMultiItemEntity;
import com.melvitec.metis.http.beans.MyCollectItem;
import com.melvitec.metis.ui.fragment.AdviseFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.ProfileCollectFragment;
import com.melvitec.metis.ui.fragment.ScratchDetailFragment;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;

import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ClickHandler2 implements BaseQuickAdapter.OnItemClickListener, EventListener.Factory {

    /**
     * Each click branch casts target to a different fragment type, so kind and target must be
     * paired to match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler2(int kind, Object fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public EventListener create(Call call) {
        // okhttp's asFactory: every call gets the one listener held in target.
        return (EventListener) target;
    }

    @Override
    public void onClick(BaseQuickAdapter baseListAdapter, View view, int position) {
        switch (kind) {
            case 5:
                PhoneFirstPageFragment fragment = (PhoneFirstPageFragment) target;
                FirstPageMultiItemEntity entity;
                // getOrNull yields null for an out-of-range position, so a stale click does
                // nothing. Only entries of item type 90005 show a fixed toast.
                if ((entity = (FirstPageMultiItemEntity) CollectionsKt.getOrNull(fragment.entities, position)) != null) {
                    if (entity.getItemType() == 90005) {
                        ToastUtils.showMessage(fragment.requireContext(), "资讯详情");
                    }

                }
                break;

            case 0:
                AdviseFragment adviseFragment = (AdviseFragment) target;
                // Permissions are requested only when the position is at or past the last selected
                // index. Example: with 3 selected images, position 2 passes (3 <= 3) and position
                // 1 does not (3 <= 2 is false).
                if (adviseFragment.getSelectedImages().size() <= position + 1) {
                    // Android 13 (TIRAMISU) and later ask for the media-images permission instead
                    // of the external storage read permission.
                    String permission =
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                    ? "android.permission.READ_MEDIA_IMAGES"
                                    : "android.permission.READ_EXTERNAL_STORAGE";
                    // The camera and storage write permissions are requested together with the
                    // chosen read permission. The outcome goes to a PermissionResultHandler built
                    // with 9 and the fragment.
                    XXPermissions.with(adviseFragment).permission(CollectionsKt.listOf(
                            new String[]{permission, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})).request(
                            new PermissionResultHandler(9, adviseFragment));
                }
                break;
            default:
                // 获取我的收藏列表adapter里的artworkId
                String id = null;
                // id stays null when the adapter, its item list or the item is null. An
                // out-of-range position still makes items.get throw.
                ProfileCollectFragment collectFragment = (ProfileCollectFragment) target;
                BaseListAdapter collectAdapter = collectFragment.getAdapter();
                if (collectAdapter != null) {
                    List items = collectAdapter.getItems();
                    if (items != null) {
                        MyCollectItem item = (MyCollectItem) items.get(position);
                        if (item != null) {
                            id = item.getId();
                        }
                    }
                }

                // MainFragment is looked up in the collect fragment's parent fragment manager and
                // starts the detail fragment for a result, passing the possibly null id under the
                // artworkId key.
                MainFragment mainFragment = (MainFragment) FragmentFinder.find(collectFragment.getParentFragmentManager(), MainFragment.class);
                ScratchDetailFragment mFragment = new ScratchDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString("artworkId", id);
                mFragment.setArguments(bundle);
                mainFragment.startForResult(mFragment);
        }
    }
}
