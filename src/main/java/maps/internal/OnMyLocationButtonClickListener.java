/*
 * Binder-capable callback interface with one no-argument method that returns a boolean.
 */
package maps.internal;

import android.os.IInterface;

/**
 * IOnMyLocationButtonClickListener
 */
public interface OnMyLocationButtonClickListener extends IInterface {
  boolean onMyLocationButtonClick();
}
