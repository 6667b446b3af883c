/*
 * Holds typed references to the views of the activity_my_pin_map layout, so callers can reach them
 * without their own lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and passes them to the private
 * constructor. The included thumbnail item is wrapped in its own ThumbnailItemBinding. A missing
 * child ends binding with a NullPointerException that names its id, so a partial binding is never
 * returned.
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

public final class MyPinMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final MapButton copyAddressButton;

  @NonNull
  public final MapButton myLocationButton;

  /**
   * Nested binding for the included item: that item's views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ThumbnailItemBinding placeItemBinding;

  @NonNull
  public final MapView userTalneRaMapView;

  private MyPinMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backButtonLayout, @NonNull MapButton copyAddressButton,
      @NonNull MapButton myLocationButton, @NonNull ThumbnailItemBinding placeItemBinding,
      @NonNull MapView userTalneRaMapView) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.copyAddressButton = copyAddressButton;
    this.myLocationButton = myLocationButton;
    this.placeItemBinding = placeItemBinding;
    this.userTalneRaMapView = userTalneRaMapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPinMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done by hand below and only when asked.
    // Passing parent still lets the inflater make layout params for the root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_pin_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPinMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // A break on the first null lookup leaves the labelled block and falls through to the throw
    // below, with id still set to the failing view. Example: if copyAddressButton is absent, id
    // holds R.id.copyAddressButton, the message ends in id/copyAddressButton, and myLocationButton
    // and the later views are not looked up.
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

      // Only the included view's own id is checked here. Its children are bound on the next line,
      // before the map view is checked, so if that call throws, userTalneRaMapView is never
      // looked up.
      id = R.id.place_item_view;
      View placeItemView = ViewBindings.findChildViewById(rootView, id);
      if (placeItemView == null) {
        break missingId;
      }
      ThumbnailItemBinding placeItemBinding = ThumbnailItemBinding.bind(placeItemView);

      id = R.id.userTalneRaMapView;
      MapView userTalneRaMapView = ViewBindings.findChildViewById(rootView, id);
      if (userTalneRaMapView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new MyPinMapBinding((ConstraintLayout) rootView, backButtonLayout, copyAddressButton,
          myLocationButton, placeItemBinding, userTalneRaMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
