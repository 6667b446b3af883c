/*
 * Inflates or wraps the map screen layout and collects its five required child views, one of them
 * an included layout wrapped in its own binding. Both inflate overloads end in bind, which looks
 * the ids up in a fixed order. It stops at the first one absent and throws with that view's
 * resource name. A binding is built only when every lookup succeeded, so an instance never holds a
 * partial set of views.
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
 * Binding for activity_fennedor_map. selvoriaItemView is kept as an ItemPlaceCardBinding, so
 * callers reach the included layout's views through it rather than through a raw View.
 */
public final class FennedorMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  @NonNull
  public final ItemPlaceCardBinding selvoriaItemView;

  @NonNull
  public final MapButton myLocationButton;

  @NonNull
  public final MapView themeFennedorMapView;

  private FennedorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull ItemPlaceCardBinding selvoriaItemView, @NonNull MapButton myLocationButton,
      @NonNull MapView themeFennedorMapView) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.selvoriaItemView = selvoriaItemView;
    this.myLocationButton = myLocationButton;
    this.themeFennedorMapView = themeFennedorMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FennedorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FennedorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the view is added by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_fennedor_map, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FennedorMapBinding bind(@NonNull View rootView) {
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

      id = R.id.selvoria_item_view;
      View selvoriaItemView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaItemView == null) {
        break missingId;
      }
      // The included view is bound here, before myLocationButton and themeFennedorMapView are
      // looked up. Any failure from ItemPlaceCardBinding.bind therefore surfaces ahead of a
      // missing later id.
      ItemPlaceCardBinding binding_selvoriaItemView = ItemPlaceCardBinding.bind(selvoriaItemView);

      id = R.id.myLocationButton;
      MapButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.themeFennedorMapView;
      MapView themeFennedorMapView = ViewBindings.findChildViewById(rootView, id);
      if (themeFennedorMapView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException here, after every child was already found.
      return new FennedorMapBinding((ConstraintLayout) rootView, backButtonLayout,
          copyAddressButton, binding_selvoriaItemView, myLocationButton,
          themeFennedorMapView);
    }
    // Example: if backButtonLayout is found but copyAddressButton is not, id still holds
    // copyAddressButton's id at the break, so that name goes into the message and the later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
