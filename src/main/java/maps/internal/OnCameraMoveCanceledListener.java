/*
 * Binder-capable callback interface with one no-argument method, onCameraMoveCanceled, that
 * returns nothing.
 */
package maps.internal;

import android.os.IInterface;

/**
 * IOnCameraMoveCanceledListener
 */
public interface OnCameraMoveCanceledListener extends IInterface {
  void onCameraMoveCanceled();
}
