/*
 * Binds the day map route screen layout. inflate builds activity_selvoria_route_set_day_map and
 * passes its root to bind. bind finds a back button layout, two MapButtons, a Google Maps MapView
 * and an included card. The included card is found as a plain View and bound through
 * ItemPlaceCardBinding.bind, so this binding holds that nested binding rather than the view
 * itself. Lookups stop at the first missing id, which is named in a thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;
import com.io.startrip.ui.common.button.MapButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class SelvoriaRouteSetDayMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  /**
   * Holds a nested binding for the included card rather than a view; its root is the view found
   * under selvoria_item_view.
   */
  @NonNull
  public final ItemPlaceCardBinding selvoriaItemView;

  /**
   * Only the view reference is held; this class calls none of the MapView lifecycle methods.
   */
  @NonNull
  public final MapView selvoriaRouteMapView;

  @NonNull
  public final MapButton myLocationButton;

  private SelvoriaRouteSetDayMapBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull ItemPlaceCardBinding selvoriaItemView, @NonNull MapView selvoriaRouteMapView,
      @NonNull MapButton myLocationButton) {
    this.rootLayout = rootLayout;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.selvoriaItemView = selvoriaItemView;
    this.selvoriaRouteMapView = selvoriaRouteMapView;
    this.myLocationButton = myLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach; the caller places getRoot() itself.
   */
  @NonNull
  public static SelvoriaRouteSetDayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoriaRouteSetDayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selvoria_route_set_day_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backButtonLayout, copyAddressButton, selvoria_item_view, selvoriaRouteMapView,
   * myLocationButton. For example, a layout missing only myLocationButton passes four lookups and
   * then throws naming myLocationButton.
   */
  @NonNull
  public static SelvoriaRouteSetDayMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.backButtonLayout;
      LinearLayout backButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.copyAddressButton;
      MapButton copyAddressButton = (MapButton) ViewBindings.findChildViewById(rootView, id);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.selvoria_item_view;
      // Kept as a plain View, since it is handed straight to ItemPlaceCardBinding.bind rather than
      // cast.
      View selvoriaItemView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaItemView == null) {
        break missingId;
      }
      // The nested bind runs before selvoriaRouteMapView and myLocationButton are looked up, while
      // id still holds R.id.selvoria_item_view.
      ItemPlaceCardBinding binding_selvoriaItemView = ItemPlaceCardBinding.bind(selvoriaItemView);

      id = R.id.selvoriaRouteMapView;
      MapView selvoriaRouteMapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRouteMapView == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      MapButton myLocationButton = (MapButton) ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      // The nested binding, not the included view, goes into the constructor; its own root is
      // reached through selvoriaItemView.getRoot().
      return new SelvoriaRouteSetDayMapBinding((ConstraintLayout) rootView, backButtonLayout,
          copyAddressButton, binding_selvoriaItemView, selvoriaRouteMapView, myLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
