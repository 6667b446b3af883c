/*
 * Holds the views of a layout whose root is a LinearLayout. bind looks up eight child views by id,
 * stores them in final public fields, and getRoot returns the root. No inflate method is provided,
 * so the caller inflates the layout and passes its root to bind. Several field names drop the
 * prefix of their id: phoneLayout comes from R.id.activityDetailPhoneLayout and mapView from
 * R.id.activityReservationDetailMapView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.gms.maps.MapView;

public final class ActivityReservationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView copyAddressTextView;

  @NonNull
  public final TextView phoneCallTextView;

  @NonNull
  public final TextView storeInfoTitleTextView;

  private ActivityReservationDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneNumberTextView,
      @NonNull LinearLayout timeLayout, @NonNull TextView addressTextView,
      @NonNull MapView mapView, @NonNull TextView copyAddressTextView,
      @NonNull TextView phoneCallTextView, @NonNull TextView storeInfoTitleTextView) {
    this.root = root;
    this.phoneLayout = phoneLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.timeLayout = timeLayout;
    this.addressTextView = addressTextView;
    this.mapView = mapView;
    this.copyAddressTextView = copyAddressTextView;
    this.phoneCallTextView = phoneCallTextView;
    this.storeInfoTitleTextView = storeInfoTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReservationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is set before each findChildViewById call, so a break leaves the id of the view that was
    // not found. The lookups run top to bottom, so the first missing one of the eight is the one
    // reported.
    missingId: {
      id = R.id.activityDetailPhoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.activityDetailPhoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.activityDetailTimeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.activityReservationDetailAddressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.activityReservationDetailMapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.copyAddressTextView;
      TextView copyAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressTextView == null) {
        break missingId;
      }

      id = R.id.phoneCallTextView;
      TextView phoneCallTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextView == null) {
        break missingId;
      }

      id = R.id.storeInfoTitleTextView;
      TextView storeInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoTitleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityReservationDetailBinding((LinearLayout) rootView, phoneLayout,
          phoneNumberTextView, timeLayout, addressTextView, mapView, copyAddressTextView,
          phoneCallTextView, storeInfoTitleTextView);
    }
    // The message carries the full package:id/name form of the id left by the break, for example
    // ending in id/copyAddressTextView. getResourceName throws Resources.NotFoundException instead
    // if that id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
