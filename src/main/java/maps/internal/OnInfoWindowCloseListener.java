/*
 * Binder-capable callback interface with one method, onInfoWindowClose, which receives a
 * MarkerDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.MarkerDelegate;

/**
 * IOnInfoWindowCloseListener
 */
public interface OnInfoWindowCloseListener extends IInterface {
  void onInfoWindowClose(MarkerDelegate marker);
}
