/*
 * Client-side binder proxy for the UI settings. Each setter writes its one boolean into a parcel
 * from obtainData with ParcelHelper.writeBoolean and sends it through transactWithoutReply under
 * its own fixed code, reading nothing back. The codes are 16, 18, 6, 5, 3, 4, 2, 20, 1 and 7, and
 * they do not follow the order of declaration. Each code must match the one the remote side maps
 * to that setting, or a call would change a different control.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import delegate.BaseProxy;
import delegate.ParcelHelper;

public final class UiSettingsDelegateProxy extends BaseProxy
    implements UiSettingsDelegate {
  @Override
  public final void setCompassEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    // No reply parcel is read here, so the setter returns as soon as the transaction call returns.
    transactWithoutReply(16, localData);
  }

  @Override
  public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(18, localData);
  }

  @Override
  public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(6, localData);
  }

  @Override
  public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(5, localData);
  }

  @Override
  public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(3, localData);
  }

  @Override
  public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(4, localData);
  }

  @Override
  public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(2, localData);
  }

  @Override
  public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(20, localData);
  }

  @Override
  public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    transactWithoutReply(1, localData);
  }

  @Override
  public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel localData = obtainData();
    ParcelHelper.writeBoolean(localData, enabled);
    // This setter sends its own code, 7, rather than calling the individual gesture setters.
    transactWithoutReply(7, localData);
  }

  UiSettingsDelegateProxy(IBinder binder) {
    // Passes the interface descriptor and the target binder to BaseProxy.
    super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
  }
}
