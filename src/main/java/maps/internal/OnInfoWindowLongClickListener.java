/*
 * Binder-capable callback interface with one method, onInfoWindowLongClick, which receives a
 * MarkerDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.MarkerDelegate;

/**
 * IOnInfoWindowLongClickListener
 */
public interface OnInfoWindowLongClickListener extends IInterface {
  void onInfoWindowLongClick(MarkerDelegate marker);
}
