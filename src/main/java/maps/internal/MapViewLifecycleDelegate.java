/*
 * Declares the same lifecycle and getMapAsync calls as MapViewDelegate, but without initialize,
 * onInflate or onCreateView.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Delegate for a map view's lifecycle.
 */
public interface MapViewLifecycleDelegate extends IInterface {
  void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

  void onDestroy() throws RemoteException;

  void onPause() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onResume() throws RemoteException;

  void onStart() throws RemoteException;

  /**
   * Returns the view as an ObjectWrapper, in place of the view that onCreateView returns in
   * MapViewDelegate.
   */
  ObjectWrapper getView() throws RemoteException;

  void onStop() throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;
}
