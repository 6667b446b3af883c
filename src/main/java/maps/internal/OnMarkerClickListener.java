/*
 * Binder-capable callback interface that takes a MarkerDelegate and returns a boolean.
 */
package maps.internal;

import android.os.IInterface;

import delegate.MarkerDelegate;

/**
 * IOnMarkerClickListener
 */
public interface OnMarkerClickListener extends IInterface {
  boolean onMarkerClick(MarkerDelegate marker);
}
