/*
 * Binds a layout whose LinearLayout root wraps a Google Maps MapView. inflate builds it from
 * view_selvoria_route_map, optionally adds it to a parent, and passes it to bind, which returns
 * only once the map child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding for view_selvoria_route_map. selvoriaRouteMap is the root LinearLayout, and the
 * MapView is its only required child.
 */
public final class ViewSelvoriaRouteMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed publicly while getRoot meets the ViewBinding contract.
   */
  @NonNull
  public final LinearLayout selvoriaRouteMap;

  @NonNull
  public final MapView selvoriaRouteMapView;

  private ViewSelvoriaRouteMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selvoriaRouteMap, @NonNull MapView selvoriaRouteMapView) {
    this.rootView = rootView;
    this.selvoriaRouteMap = selvoriaRouteMap;
    this.selvoriaRouteMapView = selvoriaRouteMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelvoriaRouteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root itself. When attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_selvoria_route_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelvoriaRouteMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before the
      // map is looked up.
      LinearLayout selvoriaRouteMap = (LinearLayout) rootView;

      id = R.id.selvoriaRouteMapView;
      // This is the only lookup that can break out of the block, so the thrown message always
      // names selvoriaRouteMapView.
      MapView selvoriaRouteMapView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRouteMapView == null) {
        break missingId;
      }

      return new ViewSelvoriaRouteMapBinding((LinearLayout) rootView, selvoriaRouteMap,
          selvoriaRouteMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
