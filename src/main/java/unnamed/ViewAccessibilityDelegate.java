/*
 * Supplies accessibility data for several Material views, and type fixes the class of target: 0 is
 * CheckableImageButton, 1 MaterialButtonToggleGroup, 2 MaterialCalendar, and any other value
 * NavigationMenuItemView. Each branch first lets the default or original delegate fill the event
 * or node. It then overwrites checked, checkable, collection position or hint from fields of the
 * target. Only type 0 changes accessibility events.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final int type;
    public final Object target;

    public ViewAccessibilityDelegate(int i, Object obj) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // The event's checked state is copied from the button's d field.
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Inherited field. Calling it first keeps the platform's node values, which the setters in
        // each branch then override.
        View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.info;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                // Checkable comes from e and checked from d, the same d used for events.
                accessibilityNodeInfo.setCheckable(checkableImageButton.e);
                accessibilityNodeInfo.setChecked(checkableImageButton.d);
                return;
            case 1:
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
                int i = MaterialButtonToggleGroup.k;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // Stays -1 when view is not a MaterialButton or is not found among the group's
                // children.
                int i2 = -1;
                if (view instanceof MaterialButton) {
                    int i3 = 0;
                    int i4 = 0;
                    // Counts, in child order, the MaterialButton children before view for which
                    // c(index) is true. For example, children [A with c true, B with c false,
                    // view] give position 1.
                    while (true) {
                        if (i3 >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i3) == view) {
                            i2 = i4;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i3) instanceof MaterialButton) && materialButtonToggleGroup.c(i3)) {
                            i4++;
                        }
                        i3++;
                    }
                }
                // Passes 0, 1, the position, 1 and the button's o. view must be a MaterialButton
                // here, or the cast throws ClassCastException.
                accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, i2, 1, ((MaterialButton) view).o));
                return;
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo2 = accessibilityNodeInfoCompat.info;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                MaterialCalendar materialCalendar = (MaterialCalendar) obj;
                // Visibility 0 is View.VISIBLE. While k0 is visible the hint is the year-selection
                // string, otherwise the day-selection string, both fetched through o.
                accessibilityNodeInfo2.setHintText(materialCalendar.k0.getVisibility() == 0 ? materialCalendar.o(R.string.mtrl_picker_toggle_to_year_selection) : materialCalendar.o(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo3 = accessibilityNodeInfoCompat.info;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                // Checkable is taken from the item view's x field.
                accessibilityNodeInfo3.setCheckable(((NavigationMenuItemView) obj).x);
                return;
        }
    }
}
