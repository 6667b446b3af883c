/*
 * Inflates or wraps the place map detail layout and gathers five required children, the last an
 * included item wrapped in its own binding. bind checks the ids in a fixed order and stops at the
 * first absent one. A view added to the layout needs its lookup inside the labeled block, before
 * the constructor call, to be checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;
import com.io.startrip.ui.common.button.MapButton;

public final class PlaceMapDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  @NonNull
  public final MapButton myLocationButton;

  @NonNull
  public final MapView placeDetailMapView;

  /**
   * Holds the binding of the included item, not the raw View, so its children are reached through
   * this field.
   */
  @NonNull
  public final ThumbnailItemBinding placeItemView;

  private PlaceMapDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull MapButton myLocationButton, @NonNull MapView placeDetailMapView,
      @NonNull ThumbnailItemBinding placeItemView) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.myLocationButton = myLocationButton;
    this.placeDetailMapView = placeDetailMapView;
    this.placeItemView = placeItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done below so that
    // bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_place_map_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceMapDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.backButtonLayout;
      LinearLayout backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.copyAddressButton;
      MapButton copyAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      MapButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.placeDetailMapView;
      MapView placeDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailMapView == null) {
        break missingId;
      }

      // Unlike FennedorMapBinding, the included view is looked up and bound last, after the map
      // view, so a missing map view is reported before any failure from ThumbnailItemBinding.bind.
      id = R.id.place_item_view;
      View placeItemView = ViewBindings.findChildViewById(rootView, id);
      if (placeItemView == null) {
        break missingId;
      }
      ThumbnailItemBinding binding_placeItemView = ThumbnailItemBinding.bind(placeItemView);

      // The cast requires the root to be a ConstraintLayout.
      return new PlaceMapDetailBinding((ConstraintLayout) rootView, backButtonLayout,
          copyAddressButton, myLocationButton, placeDetailMapView, binding_placeItemView);
    }
    // id names the lookup that failed. For example, a layout lacking only placeDetailMapView
    // reports that id, since the three earlier lookups succeeded and the included item was never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
