/*
 * Part of the XXPermissions stand-in (not served by any registry): a headless androidx fragment
 * that asks for permissions with ActivityResultContracts.RequestMultiplePermissions, passes the
 * answer to XXPermissions.deliver and removes itself.
 */
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
    private static final String ARG_PERMISSIONS = "permissions";

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::finish);
    private OnPermissionCallback callback;
    private boolean asked;

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Re-created after a process death: nobody waits for the answer any more.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (!asked) {
            asked = true;
            // This stub puts every permission, special ones such as SYSTEM_ALERT_WINDOW or
            // MANAGE_EXTERNAL_STORAGE included, to the runtime request, so those are not granted
            // this way; XXPermissions instead opens the matching settings page for them.
            launcher.launch(requireArguments().getStringArrayList(ARG_PERMISSIONS).toArray(new String[0]));
        }
    }

    private void finish(Map<String, Boolean> answers) {
        OnPermissionCallback target = callback;
        callback = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (target != null) {
            XXPermissions.deliver(requireActivity(), requireArguments().getStringArrayList(ARG_PERMISSIONS), answers, target);
        }
    }
}
