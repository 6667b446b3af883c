/*
 * Single entry point for filling a PermissionCheckActivity's injected members.
 */
package com.io.startrip.ui.entrance;

public interface PermissionCheckActivityComponent {
  void inject(PermissionCheckActivity permissionCheckActivity);
}
