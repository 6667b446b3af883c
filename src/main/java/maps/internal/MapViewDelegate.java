/*
 * Declares the calls a map view host forwards: initialize, the create, start, resume, pause, stop
 * and destroy lifecycle steps, low memory, state saving, inflation with GoogleMapOptions, and
 * getMapAsync for a ready callback.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import wrapper.ObjectWrapper;

/**
 * Delegate for a map view and its lifecycle.
 */
public interface MapViewDelegate extends IInterface {
  void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

  void initialize() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onPause() throws RemoteException;

  void onLowMemory() throws RemoteException;

  /**
   * The inflater and the container arrive wrapped in ObjectWrapper, and the created view comes
   * back wrapped the same way.
   */
  ObjectWrapper onCreateView(ObjectWrapper inflater, ObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

  void onResume() throws RemoteException;

  void onStart() throws RemoteException;

  void onStop() throws RemoteException;

  void onInflate(ObjectWrapper host, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;
}
