/*
 * Binder-capable callback interface with one method, which receives a PointOfInterest.
 */
package maps.internal;

import android.os.IInterface;

import mapmodel.PointOfInterest;

/**
 * IOnPoiClickListener
 */
public interface OnPoiClickListener extends IInterface {
  void onPoiClick(PointOfInterest poi);
}
