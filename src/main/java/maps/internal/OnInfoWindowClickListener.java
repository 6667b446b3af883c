/*
 * Binder-capable callback interface with one method, which receives the MarkerDelegate whose info
 * window was clicked.
 */
package maps.internal;

import android.os.IInterface;

import delegate.MarkerDelegate;

/**
 * IOnInfoWindowClickListener
 */
public interface OnInfoWindowClickListener extends IInterface {
  void onInfoWindowClick(MarkerDelegate marker);
}
