/*
 * Binder-capable callback interface with one method, onGroundOverlayClick, which receives a
 * GroundOverlayDelegate.
 */
package maps.internal;

import android.os.IInterface;

import delegate.GroundOverlayDelegate;

/**
 * IOnGroundOverlayClickListener
 */
public interface OnGroundOverlayClickListener extends IInterface {
  void onGroundOverlayClick(GroundOverlayDelegate groundOverlay);
}
