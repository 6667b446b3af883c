/*
 * Binder-capable callback interface with one method, which receives an android.location.Location.
 */
package maps.internal;

import android.location.Location;
import android.os.IInterface;

/**
 * IOnMyLocationClickListener
 */
public interface OnMyLocationClickListener extends IInterface {
  void onMyLocationClick(Location location);
}
