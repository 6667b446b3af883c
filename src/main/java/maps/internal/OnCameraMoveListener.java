/*
 * Binder-capable callback interface with one no-argument method, onCameraMove, that returns
 * nothing.
 */
package maps.internal;

import android.os.IInterface;

/**
 * IOnCameraMoveListener
 */
public interface OnCameraMoveListener extends IInterface {
  void onCameraMove();
}
