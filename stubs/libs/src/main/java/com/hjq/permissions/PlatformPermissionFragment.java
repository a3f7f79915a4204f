/*
 * Part of the XXPermissions stand-in (not served by any registry): for an Activity that is not a
 * FragmentActivity, a headless platform fragment asks with requestPermissions, passes the answer
 * to XXPermissions.deliver and removes itself.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("deprecation")
public final class PlatformPermissionFragment extends android.app.Fragment {
    private static final String ARG_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x5EED;

    private OnPermissionCallback callback;
    private boolean asked;

    static void request(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PlatformPermissionFragment fragment = new PlatformPermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (!asked) {
            asked = true;
            // Here too every permission goes to requestPermissions, special ones such as
            // SYSTEM_ALERT_WINDOW included, so those are not granted this way, unlike
            // XXPermissions, which sends the user to their settings page.
            requestPermissions(getArguments().getStringArrayList(ARG_PERMISSIONS).toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        OnPermissionCallback target = callback;
        callback = null;
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        Map<String, Boolean> answers = new HashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        XXPermissions.deliver(activity, getArguments().getStringArrayList(ARG_PERMISSIONS), answers, target);
    }
}
