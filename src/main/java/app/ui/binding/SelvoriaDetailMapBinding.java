/*
 * Binds the Selvoria detail map screen: a ConstraintLayout root with a back button area,
 * copy-address and my-location map buttons, a MapView and an included place card. inflate
 * delegates to bind, which looks up each child by id in order. The included card is found as a
 * plain View and then bound through ItemPlaceCardBinding, which checks the card's own children.
 * Any absent id stops binding and is reported by resource name.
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

/**
 * Typed handles to the views of the activity_selvoria_detail_map layout, including a nested
 * ItemPlaceCardBinding for the included card.
 */
public final class SelvoriaDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  /**
   * This is a nested binding, not a view: the card's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemPlaceCardBinding selvoriaItemView;

  @NonNull
  public final MapView selvoriaDetailMapView;

  @NonNull
  public final MapButton myLocationButton;

  /**
   * The parameters put the map view before the card, unlike the field order, so the call in bind
   * must pass them in this parameter order.
   */
  private SelvoriaDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull MapView selvoriaDetailMapView, @NonNull ItemPlaceCardBinding selvoriaItemView,
      @NonNull MapButton myLocationButton) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.selvoriaItemView = selvoriaItemView;
    this.selvoriaDetailMapView = selvoriaDetailMapView;
    this.myLocationButton = myLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoriaDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selvoria_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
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

      id = R.id.selvoriaDetailMapView;
      MapView selvoriaDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailMapView == null) {
        break missingId;
      }

      // Unlike the other ids this one is snake_case; the constant must match the id given to the
      // included card in the layout.
      id = R.id.selvoria_item_view;
      View selvoriaItemView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaItemView == null) {
        break missingId;
      }
      // Delegates the card's own checks to ItemPlaceCardBinding.bind; nothing here catches what it
      // throws, so a failure there propagates unchanged instead of going through this method's
      // missing-id path.
      ItemPlaceCardBinding binding_selvoriaItemView = ItemPlaceCardBinding.bind(selvoriaItemView);

      id = R.id.myLocationButton;
      MapButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      return new SelvoriaDetailMapBinding((ConstraintLayout) rootView, backButtonLayout,
          copyAddressButton, selvoriaDetailMapView, binding_selvoriaItemView, myLocationButton);
    }
    // id holds whichever of the five lookups failed; for example, it is R.id.myLocationButton if
    // only the last button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
