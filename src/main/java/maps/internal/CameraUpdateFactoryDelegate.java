/*
 * Declares four calls that each turn camera parameters (bounds, a full camera position, or a point
 * with a zoom) into an ObjectWrapper holding a camera update, and each may throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import wrapper.ObjectWrapper;

/**
 * Interface for the ICameraUpdateFactoryDelegate binder.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
  /**
   * Takes a width and a height on top of the bounds and padding that newLatLngBounds takes.
   */
  ObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) throws RemoteException;

  ObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;

  ObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

  ObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}
