// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback), which no
// registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system will not ask for one again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
