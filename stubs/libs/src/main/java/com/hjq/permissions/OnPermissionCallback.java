/*
 * Stand-in for XXPermissions' OnPermissionCallback (not served by any registry). onGranted gets
 * the granted permissions and whether that is all of them; onDenied (default: nothing) gets the
 * refused ones and whether any of them was refused for good ("don't ask again").
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
