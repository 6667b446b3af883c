/*
 * Binder-capable callback interface with three methods, for drag start, drag and drag end, each
 * receiving a MarkerDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.MarkerDelegate;

/**
 * IOnMarkerDragListener
 */
public interface OnMarkerDragListener extends IInterface {
  void onMarkerDragStart(MarkerDelegate marker);

  void onMarkerDrag(MarkerDelegate marker);

  void onMarkerDragEnd(MarkerDelegate marker);
}
