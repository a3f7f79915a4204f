/*
 * Stand-in for XXPermissions (com.hjq.permissions; not served by any registry): checks
 * permissions with ContextCompat.checkSelfPermission and asks Android for the missing ones. When
 * all are held it calls back onGranted(all, true) at once; otherwise a headless fragment asks
 * through the activity (androidx RequestMultiplePermissions on a FragmentActivity, the platform
 * request otherwise) and reports the answer: onGranted for the granted part, onDenied for the rest.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XXPermissions {
    private final Activity activity;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        if (all.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        if (isGranted(activity, all)) {
            callback.onGranted(all, true);
            return;
        }
        if (activity instanceof FragmentActivity fragmentActivity) {
            PermissionFragment.request(fragmentActivity, all, callback);
        } else {
            PlatformPermissionFragment.request(activity, all, callback);
        }
    }

    /**
     * Splits Android's answer (answers: permission to granted; one missing from it is checked
     * again) into onGranted / onDenied calls.
     */
    static void deliver(Activity activity, List<String> asked, Map<String, Boolean> answers, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : asked) {
            Boolean answer = answers.get(permission);
            if (answer != null ? answer : isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused and Android no longer shows a rationale: the user chose "don't ask again".
                never |= !activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }
}
