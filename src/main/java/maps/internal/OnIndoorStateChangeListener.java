/*
 * Binder-capable callback interface with two methods: one takes no arguments, and the other
 * receives an IndoorBuildingDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.IndoorBuildingDelegate;

/**
 * IOnIndoorStateChangeListener
 */
public interface OnIndoorStateChangeListener extends IInterface {
  void onIndoorLevelActivated();

  void onIndoorBuildingFocused(IndoorBuildingDelegate building);
}
