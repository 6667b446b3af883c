/*
 * Declares ten setters that each turn one map UI control or gesture on or off from a boolean. None
 * of them returns a value, and each may throw RemoteException. UiSettingsDelegateProxy implements
 * them as binder calls.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Interface for the IUiSettingsDelegate binder.
 */
public interface UiSettingsDelegate extends IInterface {
  void setCompassEnabled(boolean enabled) throws RemoteException;

  void setMapToolbarEnabled(boolean enabled) throws RemoteException;

  void setZoomControlsEnabled(boolean enabled) throws RemoteException;

  void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

  void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

  void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

  void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

  void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

  void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

  void setAllGesturesEnabled(boolean enabled) throws RemoteException;
}
