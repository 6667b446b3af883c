/*
 * Binds an existing view tree with a LinearLayout root, two buttons and a title TextView. With no
 * inflate method, the caller supplies the inflated root to bind. bind looks up the three children
 * by id and throws naming the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ReservationInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancellationInquiryButton;

  @NonNull
  public final Button orderInquiryButton;

  @NonNull
  public final TextView reservationInquiryTitleTextView;

  private ReservationInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancellationInquiryButton, @NonNull Button orderInquiryButton,
      @NonNull TextView reservationInquiryTitleTextView) {
    this.rootView = rootView;
    this.cancellationInquiryButton = cancellationInquiryButton;
    this.orderInquiryButton = orderInquiryButton;
    this.reservationInquiryTitleTextView = reservationInquiryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is spelled cancelleationInquiryButton while the field is cancellationInquiryButton.
      // The lookup must use the id exactly as the layout declares it.
      id = R.id.cancelleationInquiryButton;
      Button cancellationInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationInquiryButton == null) {
        break missingId;
      }

      // Runs only if the first button was found, so a missing first button is always the one
      // reported, even when more views are absent.
      id = R.id.orderInquiryButton;
      Button orderInquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (orderInquiryButton == null) {
        break missingId;
      }

      id = R.id.reservationInquiryTitleTextView;
      TextView reservationInquiryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationInquiryTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReservationInquiryBinding((LinearLayout) rootView, cancellationInquiryButton,
          orderInquiryButton, reservationInquiryTitleTextView);
    }
    // Only reached after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
