/*
 * Binder-capable callback interface with one method, onPolylineClick, which receives a
 * PolylineDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.PolylineDelegate;

/**
 * IOnPolylineClickListener
 */
public interface OnPolylineClickListener extends IInterface {
  void onPolylineClick(PolylineDelegate polyline);
}
