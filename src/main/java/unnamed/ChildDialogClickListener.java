/*
 * Handles clicks in the add-or-edit child dialog, with action selecting the behaviour. Actions 0
 * and 1 choose one of two gender buttons, 2 dismisses the dialog, and any other value starts the
 * photo-permission flow. The gender branches store the choice in genderIndex, restyle both buttons
 * and then recompute the color of the confirm button tvSure from studyGradeIndex and the name
 * field. Every read of the dialog's binding is checked first, and an unset binding throws Kotlin's
 * UninitializedPropertyAccessException, so clicks must only arrive after the binding is assigned.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.DialogAddChildBinding;
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChildDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 falls to the permission
     * branch.
     */
    public final int action;
    public final AddOrEditChildDialog dialog;

    public ChildDialogClickListener(AddOrEditChildDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        AddOrEditChildDialog dialog = this.dialog;
        switch (i) {
            case 0: {
                // Restyling runs only when the selection changes. Clicking the already chosen
                // tvGirl skips it but still refreshes tvSure below.
                if (dialog.genderIndex != 0) {
                    dialog.genderIndex = 0;
                    DialogAddChildBinding binding = dialog.binding;
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, so the
                    // throw null after it is never reached. The same check guards each read of
                    // binding below.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Selected style: tvGirl gets solid color_19FF8D1A with stroke and text in
                    // color_FFFF8D1A. tvBoy is reset to solid color_F6F7F9, stroke color_trans and
                    // text color_80.
                    binding.tvGirl.setSolidColor(ResourceUtils.getColor(R.color.color_19FF8D1A));
                    DialogAddChildBinding binding1 = dialog.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvGirl.setStrokeColor(ResourceUtils.getColor(R.color.color_FFFF8D1A));
                    DialogAddChildBinding binding2 = dialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvGirl = binding2.tvGirl;
                    tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A));
                    DialogAddChildBinding binding3 = dialog.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvBoy.setSolidColor(ResourceUtils.getColor(R.color.color_F6F7F9));
                    DialogAddChildBinding binding4 = dialog.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.tvBoy.setStrokeColor(ResourceUtils.getColor(R.color.color_trans));
                    DialogAddChildBinding binding5 = dialog.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvBoy = binding5.tvBoy;
                    tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_80));
                }
                // Confirm-button rule: color_F7752A only when studyGradeIndex is not -1 and the
                // name text is non-empty, otherwise color_66F7752A. For example, index 2 with the
                // name Ann gives color_F7752A, and index 2 with an empty name gives
                // color_66F7752A.
                int ageIndex = dialog.studyGradeIndex;
                DialogAddChildBinding binding = dialog.binding;
                if (ageIndex != -1) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // TextUtils.isEmpty treats only null or a zero-length string as empty, so a
                    // name made only of spaces still selects color_F7752A.
                    boolean empty = TextUtils.isEmpty(binding.etName.getText().toString());
                    DialogAddChildBinding binding1 = dialog.binding;
                    if (empty) {
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_66F7752A));
                    } else {
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_F7752A));
                    }
                } else {
                    // A studyGradeIndex of -1 forces color_66F7752A whatever the name text holds.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_66F7752A));
                }
                return;
            }
            case 1: {
                // Mirror of action 0 with tvBoy and tvGirl swapped; genderIndex becomes 1.
                if (dialog.genderIndex != 1) {
                    dialog.genderIndex = 1;
                    DialogAddChildBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvBoy.setSolidColor(ResourceUtils.getColor(R.color.color_19FF8D1A));
                    DialogAddChildBinding binding1 = dialog.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.tvBoy.setStrokeColor(ResourceUtils.getColor(R.color.color_FFFF8D1A));
                    DialogAddChildBinding binding2 = dialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvBoy = binding2.tvBoy;
                    tvBoy.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A));
                    DialogAddChildBinding binding3 = dialog.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.tvGirl.setSolidColor(ResourceUtils.getColor(R.color.color_F6F7F9));
                    DialogAddChildBinding binding4 = dialog.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.tvGirl.setStrokeColor(ResourceUtils.getColor(R.color.color_trans));
                    DialogAddChildBinding binding5 = dialog.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvGirl = binding5.tvGirl;
                    tvGirl.setTextColor(ResourceUtils.getColor(R.color.color_80));
                }
                // The same tvSure rule as for action 0 is repeated here, so the two copies must be
                // changed together.
                int ageIndex = dialog.studyGradeIndex;
                DialogAddChildBinding binding = dialog.binding;
                if (ageIndex != -1) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean empty = TextUtils.isEmpty(binding.etName.getText().toString());
                    DialogAddChildBinding binding1 = dialog.binding;
                    if (empty) {
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_66F7752A));
                    } else {
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_F7752A));
                    }
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvSure.setSolidColor(ResourceUtils.getColor(R.color.color_66F7752A));
                }
                return;
            }
            case 2: {
                int state = AddOrEditChildDialog.DEFAULT_INDEX;
                // Dismisses without reading or saving any field of the dialog.
                dialog.dismiss();
                return;
            }
            default: {
                int state = AddOrEditChildDialog.DEFAULT_INDEX;
                String permission;
                // From TIRAMISU on, image access is requested through READ_MEDIA_IMAGES; on older
                // releases READ_EXTERNAL_STORAGE is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permission = "android.permission.READ_MEDIA_IMAGES";
                } else {
                    permission = "android.permission.READ_EXTERNAL_STORAGE";
                }
                // When the permission is not yet granted, true is posted on the event key
                // key_show_storage_explain before the request is made.
                if (!XXPermissions.isGranted(dialog.getContext(), CollectionsKt.arrayListOf(new String[]{permission}))) {
                    LiveEventBus.get("key_show_storage_explain", boolean.class).post(Boolean.TRUE);
                }
                // The request is made whether or not the permission is already granted.
                // AddChildImageCallback receives the dialog and handles the result.
                XXPermissions.with(dialog.getActivity()).permission(CollectionsKt.arrayListOf(new String[]{permission})).request(new AddChildImageCallback(dialog));
                return;
            }
        }
    }
}
