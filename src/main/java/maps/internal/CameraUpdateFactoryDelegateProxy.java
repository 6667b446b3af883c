/*
 * Client-side binder proxy for the camera update factory. Each method writes its arguments into a
 * parcel from obtainData and sends it with a fixed transaction code through transactForReply. It
 * then turns the strong binder in the reply into an ObjectWrapper. The codes used are 11, 10, 7
 * and 9; they must match what the remote side dispatches, and the order the fields are written in
 * must match the order it reads them.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegate.BaseProxy;
import delegate.ParcelHelper;
import wrapper.ObjectWrapper;

public final class CameraUpdateFactoryDelegateProxy extends BaseProxy
    implements CameraUpdateFactoryDelegate {
  @Override
  public final ObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) throws RemoteException {
    Parcel localData = obtainData();
    // Fields go out as bounds, width, height, padding; swapping two of the ints would change their
    // meaning without any error, since all three are plain ints.
    ParcelHelper.writeParcelable(localData, bounds);
    localData.writeInt(width);
    localData.writeInt(height);
    localData.writeInt(padding);
    Parcel localParcel = transactForReply(11, localData);
    ObjectWrapper localWrapper = ObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
    // The reply parcel is recycled only after the binder has been read from it.
    localParcel.recycle();
    return localWrapper;
  }

  @Override
  public final ObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeParcelable(localData, bounds);
    localData.writeInt(padding);
    Parcel localParcel = transactForReply(10, localData);
    ObjectWrapper localWrapper = ObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
    localParcel.recycle();
    return localWrapper;
  }

  @Override
  public final ObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeParcelable(localData, cameraPosition);
    Parcel localParcel = transactForReply(7, localData);
    ObjectWrapper localWrapper = ObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
    localParcel.recycle();
    return localWrapper;
  }

  @Override
  public final ObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeParcelable(localData, latLng);
    localData.writeFloat(zoom);
    Parcel localParcel = transactForReply(9, localData);
    ObjectWrapper localWrapper = ObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
    localParcel.recycle();
    return localWrapper;
  }

  CameraUpdateFactoryDelegateProxy(IBinder binder) {
    // Passes the interface descriptor for this binder to the base proxy along with the target
    // binder.
    super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }
}
