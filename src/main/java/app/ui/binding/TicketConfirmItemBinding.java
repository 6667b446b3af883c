/*
 * Binds a ticket-confirmation item whose ConstraintLayout root holds an activity thumbnail card
 * and image, a detail image, title, subtitle, place and purchased-service texts, a staff
 * payment-confirmation button and text, and a LinearLayout. Unlike the other bindings here, it
 * offers no inflate method and imports no LayoutInflater, so callers must create the view tree
 * themselves and pass its root to bind. bind checks ten children in order and either returns a
 * fully populated binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class TicketConfirmItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityDetailImageView;

  @NonNull
  public final TextView activitySubtitleTextView;

  /**
   * activityThumbnailCardView and activityThumbnailImageView are looked up independently from the
   * root, so bind does not verify that the image sits inside the card.
   */
  @NonNull
  public final CardView activityThumbnailCardView;

  @NonNull
  public final ImageView activityThumbnailImageView;

  @NonNull
  public final TextView activityTitleTextView;

  @NonNull
  public final TextView placeTitleTextView;

  @NonNull
  public final TextView purchasedServiceTextView;

  @NonNull
  public final Button staffConfirmPaymentButton;

  @NonNull
  public final TextView staffConfirmPaymentTextView;

  @NonNull
  public final LinearLayout ticketConfirmLayout;

  private TicketConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityDetailImageView, @NonNull TextView activitySubtitleTextView,
      @NonNull CardView activityThumbnailCardView, @NonNull ImageView activityThumbnailImageView,
      @NonNull TextView activityTitleTextView, @NonNull TextView placeTitleTextView,
      @NonNull TextView purchasedServiceTextView, @NonNull Button staffConfirmPaymentButton,
      @NonNull TextView staffConfirmPaymentTextView, @NonNull LinearLayout ticketConfirmLayout) {
    this.rootView = rootView;
    this.activityDetailImageView = activityDetailImageView;
    this.activitySubtitleTextView = activitySubtitleTextView;
    this.activityThumbnailCardView = activityThumbnailCardView;
    this.activityThumbnailImageView = activityThumbnailImageView;
    this.activityTitleTextView = activityTitleTextView;
    this.placeTitleTextView = placeTitleTextView;
    this.purchasedServiceTextView = purchasedServiceTextView;
    this.staffConfirmPaymentButton = staffConfirmPaymentButton;
    this.staffConfirmPaymentTextView = staffConfirmPaymentTextView;
    this.ticketConfirmLayout = ticketConfirmLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree contains every id below.
   * Creating that tree is the caller's job.
   */
  @NonNull
  public static TicketConfirmItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix two styles. The first seven are camelCase resource names; the last three are
    // snake_case, mapped to camelCase fields, as staff_confirm_payment_button maps to
    // staffConfirmPaymentButton.
    missingId: {
      id = R.id.activityDetailImageView;
      ImageView activityDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailImageView == null) {
        break missingId;
      }

      id = R.id.activitySubtitleTextView;
      TextView activitySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activitySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.activityThumbnailCardView;
      CardView activityThumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (activityThumbnailCardView == null) {
        break missingId;
      }

      id = R.id.activityThumbnailImageView;
      ImageView activityThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.activityTitleTextView;
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.placeTitleTextView;
      TextView placeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleTextView == null) {
        break missingId;
      }

      id = R.id.purchasedServiceTextView;
      TextView purchasedServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedServiceTextView == null) {
        break missingId;
      }

      // staff_confirm_payment_button is checked before staff_confirm_payment_text_view, so if both
      // are absent only the button is named.
      id = R.id.staff_confirm_payment_button;
      Button staffConfirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (staffConfirmPaymentButton == null) {
        break missingId;
      }

      id = R.id.staff_confirm_payment_text_view;
      TextView staffConfirmPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (staffConfirmPaymentTextView == null) {
        break missingId;
      }

      id = R.id.ticket_confirm_layout;
      LinearLayout ticketConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketConfirmLayout == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new TicketConfirmItemBinding((ConstraintLayout) rootView, activityDetailImageView,
          activitySubtitleTextView, activityThumbnailCardView, activityThumbnailImageView,
          activityTitleTextView, placeTitleTextView, purchasedServiceTextView,
          staffConfirmPaymentButton, staffConfirmPaymentTextView, ticketConfirmLayout);
    }
    // Reached only by a break. For example, a layout lacking only ticket_confirm_layout gets
    // through nine lookups and then reports that id via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
