/*
 * Binder-capable callback interface with one method, onCameraMoveStarted, that takes an int
 * reason.
 */
package maps.internal;

import android.os.IInterface;

/**
 * IOnCameraMoveStartedListener
 */
public interface OnCameraMoveStartedListener extends IInterface {
  void onCameraMoveStarted(int reason);
}
