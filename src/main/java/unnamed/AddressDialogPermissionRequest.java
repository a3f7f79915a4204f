/*
 * Requests fine and coarse location permission from the activity hosting an AddressDialog, storing
 * the dialog in the static AppUtils.addressDialog before the request; the result goes to a
 * TaggedHolder built with 26 and the activity.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.melvitec.metis.widget.dialog.AddressDialog;

import kotlin.collections.CollectionsKt;

public final class AddressDialogPermissionRequest {
    public final AddressDialog dialog;

    public AddressDialogPermissionRequest(AddressDialog dialog) {
        this.dialog = dialog;
    }

    public final void requestLocationPermission() {
        Context context = dialog.getContext();
        // getClass() throws NullPointerException on a null context, and the cast then needs the
        // dialog's context to be an Activity or throws ClassCastException.
        context.getClass();
        Activity activity = (Activity) context;
        AppUtils.addressDialog = dialog;
        XXPermissions.with(activity)
                .permission(CollectionsKt.listOf(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})).request(new TaggedHolder(26, activity));
    }
}
