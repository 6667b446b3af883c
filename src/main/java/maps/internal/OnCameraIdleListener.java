/*
 * Binder-capable callback interface with one no-argument method, onCameraIdle, that returns
 * nothing.
 */
package maps.internal;

import android.os.IInterface;

/**
 * IOnCameraIdleListener
 */
public interface OnCameraIdleListener extends IInterface {
  void onCameraIdle();
}
