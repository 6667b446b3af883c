/*
 * Binder-capable callback interface with one method, onPolygonClick, which receives a
 * PolygonDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.PolygonDelegate;

/**
 * IOnPolygonClickListener
 */
public interface OnPolygonClickListener extends IInterface {
  void onPolygonClick(PolygonDelegate polygon);
}
