/*
 * Binds activity_reservation_completion: a ConstraintLayout root with a guide card, a check image,
 * two buttons and a completion text. The one-argument inflate forwards to the three-argument form
 * with no parent. That form inflates the layout, optionally attaches it, and passes the root to
 * bind. bind resolves the five children in a fixed order and throws with the resource name of the
 * first absent id, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ReservationCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.bookingHostApprovalGuideCardView, the same id constant
   * ReservationConfirmBinding uses for its field of this name.
   */
  @NonNull
  public final CardView bookingHostApprovalGuideCardView;

  /**
   * Uses R.id.checkImageView, whereas ReservationConfirmBinding's checkImageView is found by
   * R.id.check_image_view, a different resource.
   */
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final Button moreActivitiesButton;

  @NonNull
  public final Button myBookingsButton;

  @NonNull
  public final TextView paymentCompleteTextView;

  private ReservationCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bookingHostApprovalGuideCardView, @NonNull ImageView checkImageView,
      @NonNull Button moreActivitiesButton, @NonNull Button myBookingsButton,
      @NonNull TextView paymentCompleteTextView) {
    this.rootView = rootView;
    this.bookingHostApprovalGuideCardView = bookingHostApprovalGuideCardView;
    this.checkImageView = checkImageView;
    this.moreActivitiesButton = moreActivitiesButton;
    this.myBookingsButton = myBookingsButton;
    this.paymentCompleteTextView = paymentCompleteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives the root no parent-derived layout params and skips the attach
    // branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationCompletionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, check image, more-activities button, my-bookings button, payment text. For
    // example, if only the two buttons are missing, the message names moreActivitiesButton.
    missingId: {
      id = R.id.bookingHostApprovalGuideCardView;
      CardView bookingHostApprovalGuideCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingHostApprovalGuideCardView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.moreActivitiesButton;
      Button moreActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActivitiesButton == null) {
        break missingId;
      }

      id = R.id.myBookingsButton;
      Button myBookingsButton = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsButton == null) {
        break missingId;
      }

      id = R.id.paymentCompleteTextView;
      TextView paymentCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCompleteTextView == null) {
        break missingId;
      }

      return new ReservationCompletionBinding((ConstraintLayout) rootView,
          bookingHostApprovalGuideCardView, checkImageView, moreActivitiesButton, myBookingsButton,
          paymentCompleteTextView);
    }
    // getResourceName turns the int id back into its package:type/entry form, which is what makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
