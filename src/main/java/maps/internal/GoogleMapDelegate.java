/*
 * Declares the calls on one map: adding markers and polylines, reading and moving the camera,
 * restricting bounds and zoom, toggling layers and location, setting padding and map type, and
 * registering a listener of each kind from this package. Every method may throw RemoteException.
 * Several of its types link to other files here: MarkerDelegate and PolylineDelegate are the types
 * the marker and polyline listeners receive, and moveCamera takes an ObjectWrapper, the type that
 * CameraUpdateFactoryDelegate returns.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import delegate.MarkerDelegate;
import delegate.PolylineDelegate;
import mapmodel.MapOverlay;
import mapmodel.MarkerOptions;
import mapmodel.PolylineOptions;
import wrapper.ObjectWrapper;

/**
 * Delegate for a map's state, overlays and listeners.
 */
public interface GoogleMapDelegate extends IInterface {
  /**
   * Returns a MarkerDelegate, the same type that is passed to the marker click, drag and info
   * window listeners.
   */
  MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

  void setInfoWindowAdapter(InfoWindowAdapter adapter) throws RemoteException;

  void setOnPolylineClickListener(OnPolylineClickListener listener) throws RemoteException;

  PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

  void setOnMapLongClickListener(OnMapLongClickListener listener) throws RemoteException;

  CameraPosition getCameraPosition() throws RemoteException;

  void setIndoorEnabled(boolean enabled) throws RemoteException;

  void setOnCircleClickListener(OnCircleClickListener listener) throws RemoteException;

  void setOnMarkerClickListener(OnMarkerClickListener listener) throws RemoteException;

  void setLocationSource(ObjectWrapper locationSource) throws RemoteException;

  void setOnMarkerDragListener(OnMarkerDragListener listener) throws RemoteException;

  /**
   * Returns a UiSettingsDelegate, whose calls UiSettingsDelegateProxy sends as transactions that
   * read no reply.
   */
  UiSettingsDelegate getUiSettings() throws RemoteException;

  void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) throws RemoteException;

  void setOnMapClickListener(OnMapClickListener listener) throws RemoteException;

  void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) throws RemoteException;

  void setMapId(String mapId) throws RemoteException;

  void setOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException;

  void setOnMyLocationClickListener(OnMyLocationClickListener listener) throws RemoteException;

  /**
   * The stub for this listener reads one int reason from each incoming call.
   */
  void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) throws RemoteException;

  /**
   * Returns a boolean, unlike the other enable setters here, which all return void.
   */
  boolean setTrafficEnabled(boolean enabled) throws RemoteException;

  void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) throws RemoteException;

  void setOnPolygonClickListener(OnPolygonClickListener listener) throws RemoteException;

  void setOnCameraIdleListener(OnCameraIdleListener listener) throws RemoteException;

  void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) throws RemoteException;

  void setOnCameraMoveListener(OnCameraMoveListener listener) throws RemoteException;

  /**
   * An ActivatableCallback takes an ActivationListener on activate and has a deactivate with no
   * arguments.
   */
  void setActivatableCallback(ActivatableCallback callback) throws RemoteException;

  void setLatLngBoundsRestriction(LatLngBounds bounds) throws RemoteException;

  /**
   * The minimum and maximum zoom preferences are set by separate calls, this one and
   * setMaxZoomPreference.
   */
  void setMinZoomPreference(float zoom) throws RemoteException;

  void setBuildingsEnabled(boolean enabled) throws RemoteException;

  void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) throws RemoteException;

  void setMaxZoomPreference(float zoom) throws RemoteException;

  void setOnPoiClickListener(OnPoiClickListener listener) throws RemoteException;

  void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) throws RemoteException;

  void setMyLocationEnabled(boolean enabled) throws RemoteException;

  void setMapType(int mapType) throws RemoteException;

  /**
   * Takes the camera update as an ObjectWrapper rather than as a typed object.
   */
  void moveCamera(ObjectWrapper cameraUpdate) throws RemoteException;

  void setPadding(int left, int top, int right, int bottom) throws RemoteException;

  void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) throws RemoteException;

  boolean removeOverlay(MapOverlay overlay) throws RemoteException;

  void clear() throws RemoteException;
}
