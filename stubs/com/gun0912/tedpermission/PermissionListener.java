// Stand-in for TedPermission's PermissionListener (io.github.ParkSangGwon:tedpermission-normal),
// which no registry here serves: the callback that gets the outcome of a permission check.
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
