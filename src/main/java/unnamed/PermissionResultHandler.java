package unnamed;

import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.melvitec.metis.ui.fragment.AdviseFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;

/**
 * A permission result; kind picks what target is. Kind 9 (ClickHandler2): target is the
 * AdviseFragment whose image slot was tapped; once every permission is granted the Matisse picker
 * opens with request code 1, which AdviseFragment.onActivityResult reads.
 */
public final class PermissionResultHandler implements OnPermissionCallback {
    public final int kind;
    public final Object target;

    public PermissionResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (kind == 9 && all) {
            AdviseFragment fragment = (AdviseFragment) target;
            fragment.startActivityForResult(new Intent(fragment.requireContext(), MatisseActivity.class), 1);
        }
    }
}
