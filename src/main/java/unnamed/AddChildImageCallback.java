/*
 * Serves AddOrEditChildDialog as three kinds of callback at once: a click listener for its grade
 * list, a storage-permission callback that opens an image picker, and the Retrofit callback for
 * the avatar upload. All of them read and write the dialog's shared fields (studyGradeIndex,
 * genderIndex, binding, viewModelRef). Both upload callbacks end by saving the child through
 * LoginViewModel. They call editChild when getChildId() is non-empty and addChild otherwise, so
 * the child is saved whether or not the upload worked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvitec.metis.R;
import com.melvitec.metis.databinding.DialogAddChildBinding;
import com.melvitec.metis.http.beans.UploadBean;
import com.melvitec.metis.http.model.BaseModel;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;
import com.melvitec.metis.widget.dialog.AddOrEditChildDialog;

import java.lang.ref.Reference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddChildImageCallback implements BaseQuickAdapter.OnItemClickListener<Object> , OnPermissionCallback , Callback<BaseModel<UploadBean>> {
    /**
     * The dialog whose selection indexes, views and view model reference every callback here
     * reads.
     */
    public final AddOrEditChildDialog dialog;

    public AddChildImageCallback(AddOrEditChildDialog addOrEditChildDialog) {
        this.dialog = addOrEditChildDialog;
    }

    @Override
    public void onClick(BaseQuickAdapter<Object, ?> firstPageAdapter, View v, int i) {
        AddOrEditChildDialog dialog = this.dialog;
        // studyGradeIndex is -1 until a grade is picked, and the adapter's selectedIndex is kept
        // in step with it.
        int previousIndex = dialog.studyGradeIndex;
        // With an earlier selection, both the new and the old row are redrawn; going from 2 to 4
        // refreshes rows 4 and 2. Clicking the already selected row changes nothing in the adapter
        // but still reaches the button update below.
        if (previousIndex != -1) {
            if (previousIndex != i) {
                dialog.studyGradeIndex = i;
                // Assumes the list's adapter is a ClassAdapter; any other adapter fails this cast.
                ClassAdapter gradeAdapter = (ClassAdapter) firstPageAdapter;
                gradeAdapter.selectedIndex = i;
                gradeAdapter.notifyItemChanged(i);
                gradeAdapter.notifyItemChanged(previousIndex);
            }
        } else {
            // On the first selection there is no old row to clear, so only row i is refreshed.
            dialog.studyGradeIndex = i;
            ClassAdapter gradeAdapter = (ClassAdapter) firstPageAdapter;
            gradeAdapter.selectedIndex = i;
            gradeAdapter.notifyItemChanged(i);
        }
        int genderIndex = dialog.genderIndex;
        DialogAddChildBinding binding = dialog.binding;
        // The confirm button is highlighted only when gender, grade and name are all set.
        if (genderIndex != -1) {
            // In that case color_F7752A goes to h. When gender is unset or the name is empty,
            // color_66F7752A goes to h instead.
            boolean isEmpty = TextUtils.isEmpty(binding.etName.getText());
            DialogAddChildBinding currentBinding = dialog.binding;
            if (!isEmpty) {
                currentBinding.tvSure.h(ResourceUtils.getColor(R.color.color_F7752A));
                return;
            }
            currentBinding.tvSure.h(ResourceUtils.getColor(R.color.color_66F7752A));
            return;
        }
        binding.tvSure.h(ResourceUtils.getColor(R.color.color_66F7752A));
    }

    @Override
    public void onDenied(List list, boolean z) {
        // Runs the interface's default onDenied first, then posts false on
        // key_show_storage_explain, as onGranted also does, and shows a toast.
        OnPermissionCallback.super.onDenied(list, z);
        LiveEventBus.get("key_show_storage_explain", boolean.class).post(Boolean.FALSE);
        ToastUtils.show(dialog.getContext(), "\u8bf7\u5230\u8bbe\u7f6e\u9875\u6253\u5f00\u6743\u9650");
    }

    @Override
    public void onFailure(Call<BaseModel<UploadBean>> call, Throwable e) {
        AddOrEditChildDialog dialog = this.dialog;
        // Needs studyGradeIndex to be a valid index into getClassData(), since the grade string is
        // read before anything else.
        String grade = (String) dialog.getClassData().get(dialog.studyGradeIndex);
        ToastUtils.show(dialog.getContext(), "\u4e0a\u4f20\u5931\u8d25");
        // Submitting is re-enabled, and the child is still saved below, only with an empty avatar
        // path.
        dialog.setCanSubmit(true);
        int length = dialog.getChildId().length();
        Reference viewModelRef = dialog.viewModelRef;
        String female = "female";
        // A non-empty child id means an existing child is edited; an empty one means a new child
        // is added.
        if (length > 0) {
            // If viewModelRef is null or its referent has been cleared, nothing is saved and the
            // method ends without notice.
            if (viewModelRef != null) {
                LoginViewModel viewModel = (LoginViewModel) viewModelRef.get();
                if (viewModel != null) {
                    String childId = dialog.getChildId();
                    DialogAddChildBinding binding = dialog.binding;
                    // genderIndex 1 maps to male, and every other value, including -1, maps to
                    // female.
                    viewModel.editChild(childId, "", binding.etName.getText().toString(), dialog.genderIndex == 1 ? "male" : "female", grade);
                    return;
                }
            }
        } else if (viewModelRef != null) {
            LoginViewModel viewModel = (LoginViewModel) viewModelRef.get();
            if (viewModel != null) {
                DialogAddChildBinding binding = dialog.binding;
                viewModel.addChild("", binding.etName.getText().toString(), dialog.genderIndex == 1 ? "male" : female, grade);
                return;
            }
        }
    }

    @Override
    public void onGranted(List list, boolean z) {
        // Acts only when z is true; otherwise nothing happens, not even the explanation event.
        if (z) {
            LiveEventBus.get("key_show_storage_explain", boolean.class).post(Boolean.FALSE);
            // Builds a GET_CONTENT request for a single image of any image type.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
            Context context = dialog.getContext();
            // The dialog's context must be a MainActivity. Its openImageLauncher receives the
            // request, and a null launcher means no picker opens.
            ActivityResultLauncher<Intent> launcher = ((MainActivity) context).openImageLauncher;
            if (launcher != null) {
                launcher.launch(intent);
            }
        }
    }

    @Override
    public void onResponse(Call<BaseModel<UploadBean>> call, Response<BaseModel<UploadBean>> response) {
        AddOrEditChildDialog dialog = this.dialog;
        Context context = dialog.getContext();
        String grade = (String) dialog.getClassData().get(dialog.studyGradeIndex);
        // Success needs both an HTTP success and a body code of 1001. A null body counts as code
        // 0, so it is treated as a failure.
        boolean successful = response.isSuccessful();
        String avatarPath;
        if (successful) {
            BaseModel model = (BaseModel) response.body();
            if ((model != null ? model.getCode() : 0) == 1001) {
                ToastUtils.show(context, "\u4e0a\u4f20\u6210\u529f");
                BaseModel resultModel = (BaseModel) response.body();
                UploadBean result;
                String accessPath;
                if (resultModel != null && (result = (UploadBean) resultModel.getResult()) != null) {
                    accessPath = result.getAccessPath();
                } else {
                    accessPath = null;
                }
                // A missing result or accessPath becomes an empty string, the same value used on
                // failure. For example, a 1001 body without a result still shows the success toast
                // but saves with an empty avatar path.
                avatarPath = accessPath != null ? accessPath : "";
            } else {
                ToastUtils.show(context, "\u4e0a\u4f20\u5931\u8d25");
                avatarPath = "";
            }
        } else {
            ToastUtils.show(context, "\u4e0a\u4f20\u5931\u8d25");
            avatarPath = "";
        }
        // canSubmit is set whatever the outcome, before the child is saved.
        dialog.setCanSubmit(true);
        // Same save step as onFailure, now passing avatarPath, which holds the uploaded access
        // path or an empty string.
        boolean isEdit = dialog.getChildId().length() > 0;
        Reference viewModelRef = dialog.viewModelRef;
        String female = "female";
        if (isEdit) {
            if (viewModelRef != null) {
                LoginViewModel viewModel = (LoginViewModel) viewModelRef.get();
                if (viewModel != null) {
                    String childId = dialog.getChildId();
                    DialogAddChildBinding binding = dialog.binding;
                    viewModel.editChild(childId, avatarPath, binding.etName.getText().toString(), dialog.genderIndex == 1 ? "male" : "female", grade);
                    return;
                }
            }
        } else if (viewModelRef != null) {
            LoginViewModel viewModel = (LoginViewModel) viewModelRef.get();
            if (viewModel != null) {
                DialogAddChildBinding binding = dialog.binding;
                viewModel.addChild(avatarPath, binding.etName.getText().toString(), dialog.genderIndex == 1 ? "male" : female, grade);
                return;
            }
        }
    }
}
