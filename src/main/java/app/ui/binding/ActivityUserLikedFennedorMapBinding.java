/*
 * Binds the activity_user_liked_fennedor_map layout. It gathers a back-button layout, two
 * MapButton controls, a MapView and an included place card. inflate produces the tree, and bind
 * resolves the views in a fixed order. The included card is passed to ItemPlaceCardBinding.bind.
 * The resulting binding is stored as a field, so callers reach the card's own views through
 * selvoriaItem.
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
 * Binds activity_user_liked_fennedor_map with a ConstraintLayout root. The included card is held
 * as a nested binding, not as a plain view.
 */
public final class ActivityUserLikedFennedorMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  @NonNull
  public final ItemPlaceCardBinding selvoriaItem;

  @NonNull
  public final MapButton myLocationButton;

  @NonNull
  public final MapView userLikedFennedorMapView;

  private ActivityUserLikedFennedorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull ItemPlaceCardBinding selvoriaItem, @NonNull MapButton myLocationButton,
      @NonNull MapView userLikedFennedorMapView) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.selvoriaItem = selvoriaItem;
    this.myLocationButton = myLocationButton;
    this.userLikedFennedorMapView = userLikedFennedorMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLikedFennedorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLikedFennedorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view, so bind sees the ConstraintLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_user_liked_fennedor_map, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLikedFennedorMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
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

      // The lookup uses the id set on the include tag, selvoria_item_view. That view is then
      // handed to ItemPlaceCardBinding.bind.
      id = R.id.selvoria_item_view;
      View selvoriaItem = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaItem == null) {
        break missingId;
      }
      // The nested bind runs at this point in the order, so the card's own lookups happen before
      // myLocationButton and the map view are checked. Anything it throws propagates directly and
      // never reaches the missingId report below.
      ItemPlaceCardBinding binding_selvoriaItem = ItemPlaceCardBinding.bind(selvoriaItem);

      id = R.id.myLocationButton;
      MapButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.userLikedFennedorMapView;
      MapView userLikedFennedorMapView = ViewBindings.findChildViewById(rootView, id);
      if (userLikedFennedorMapView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new ActivityUserLikedFennedorMapBinding((ConstraintLayout) rootView,
          backButtonLayout, copyAddressButton, binding_selvoriaItem, myLocationButton,
          userLikedFennedorMapView);
    }
    // Reports only the first id that failed in the order above. An exception from the nested card
    // bind never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
