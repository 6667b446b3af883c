/*
 * Binds an already-inflated location section to typed fields under a LinearLayout root. The fields
 * are text views for address, header, parking, phone number and work time, the phone and time row
 * layouts, and a MapView. It uses the same ids as PlaceDetailBinding except phoneCallButton, which
 * it neither looks up nor requires. A layout without that view therefore binds here but not there.
 * Only bind is offered; it looks up eight children in field order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class SelvoriaLocationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView parkingAvailableTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  /**
   * This field and its id keep the placeDetail prefix, so these id names are shared with
   * PlaceDetailBinding.
   */
  @NonNull
  public final MapView placeDetailMapView;

  @NonNull
  public final LinearLayout placeDetailPhoneLayout;

  @NonNull
  public final LinearLayout placeDetailTimeLayout;

  /**
   * Any TextView subclass is accepted for this id; a view of another type makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextView workTimeTextView;

  private SelvoriaLocationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull TextView headerTextView,
      @NonNull TextView parkingAvailableTextView, @NonNull TextView phoneNumberTextView,
      @NonNull MapView placeDetailMapView, @NonNull LinearLayout placeDetailPhoneLayout,
      @NonNull LinearLayout placeDetailTimeLayout, @NonNull TextView workTimeTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.headerTextView = headerTextView;
    this.parkingAvailableTextView = parkingAvailableTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.placeDetailMapView = placeDetailMapView;
    this.placeDetailPhoneLayout = placeDetailPhoneLayout;
    this.placeDetailTimeLayout = placeDetailTimeLayout;
    this.workTimeTextView = workTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaLocationInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if both placeDetailMapView and workTimeTextView are absent, the map's id is the one
    // left in id and named in the error, because the map is checked first.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.parkingAvailableTextView;
      TextView parkingAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingAvailableTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailMapView;
      MapView placeDetailMapView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailMapView == null) {
        break missingId;
      }

      id = R.id.placeDetailPhoneLayout;
      LinearLayout placeDetailPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailPhoneLayout == null) {
        break missingId;
      }

      id = R.id.placeDetailTimeLayout;
      LinearLayout placeDetailTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailTimeLayout == null) {
        break missingId;
      }

      id = R.id.workTimeTextView;
      TextView workTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all eight children have been
      // found.
      return new SelvoriaLocationInfoBinding((LinearLayout) rootView, addressTextView, headerTextView,
          parkingAvailableTextView, phoneNumberTextView, placeDetailMapView, placeDetailPhoneLayout,
          placeDetailTimeLayout, workTimeTextView);
    }
    // id keeps the failing view's value, because each check assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
