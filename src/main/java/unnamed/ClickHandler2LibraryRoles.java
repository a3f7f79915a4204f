package unnamed;

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library role that R8 merged into ClickHandler2, moved here unchanged from ClickHandler2.java:
// Material's BottomSheetDragHandleView tap handler (ViewAction.onInterceptTap), which reads the
// obfuscated private fields of the drag handle (no getters) and BottomSheetBehavior. No served library
// exposes them; the app never builds this role.

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import android.view.View;
import com.chad.library.adapter4.BaseQuickAdapter;
import okhttp3.EventListener;

/** ClickHandler2's library role as it stood in the merged class (supertypes as they were). */
public final class ClickHandler2 implements BaseQuickAdapter.OnItemClickListener, ViewAction, EventListener.Factory {

    public final int kind;
    public final Object target;

    @Override
    public boolean onInterceptTap(View view) {
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView)target;
        // Returns false without changing the sheet when handle.f is false.
        if (!handle.f) {
            return false;
        }
        BottomSheetBehavior behavior = handle.d;
        boolean isDraggableFromBottomSheet = behavior.b;
        int state = behavior.L;
        // Half-expanded is kept only when the sheet is collapsed or expanded and
        // isDraggableFromBottomSheet is false. With the flag set, those two states toggle to each
        // other.
        int index = BottomSheetBehavior.STATE_HALF_EXPANDED;
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (isDraggableFromBottomSheet) {
                index = BottomSheetBehavior.STATE_EXPANDED;
            }
        } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
            if (isDraggableFromBottomSheet) {
                index = BottomSheetBehavior.STATE_COLLAPSED;
            }
        } else {
            // Any other state goes to expanded or collapsed depending on handle.g.
            index = handle.g ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED;
        }
        behavior.F(index);
        return true;
    }
}
