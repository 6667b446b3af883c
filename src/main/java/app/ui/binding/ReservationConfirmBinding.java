/*
 * Binds activity_reservation_confirm, a ConstraintLayout root with activity image, title, option
 * and guide texts, a host-approval guide card, a check image, cancel, confirm and payment buttons,
 * and two LinearLayout sections. inflate builds the tree and delegates to bind, which finds all
 * thirteen children in one pass and constructs the binding only when none is missing. Most ids
 * come from the app's R class, but the cancel and confirm buttons are resolved through
 * com.iamport.sdk.R, so the layout's views must carry those library-defined ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ReservationConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camel-cased form of the snake_case ids; for example,
   * activity_confirm_option_menus_text_view maps to activityConfirmOptionMenusTextView.
   */
  @NonNull
  public final TextView activityConfirmOptionMenusTextView;

  @NonNull
  public final ImageView activityImageView;

  @NonNull
  public final TextView activityOptionMenusTextView;

  @NonNull
  public final TextView activityOptionTextView;

  @NonNull
  public final TextView activityReservationGuideTextView;

  @NonNull
  public final TextView activityTitleTextView;

  @NonNull
  public final CardView bookingHostApprovalGuideCardView;

  @NonNull
  public final Button cancelButton;

  /**
   * Found by R.id.check_image_view, unlike ReservationCompletionBinding, whose checkImageView uses
   * R.id.checkImageView.
   */
  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout confirmDoneLayout;

  @NonNull
  public final Button confirmPaymentButton;

  @NonNull
  public final LinearLayout confirmPaymentLayout;

  private ReservationConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityConfirmOptionMenusTextView, @NonNull ImageView activityImageView,
      @NonNull TextView activityOptionMenusTextView, @NonNull TextView activityOptionTextView,
      @NonNull TextView activityReservationGuideTextView, @NonNull TextView activityTitleTextView,
      @NonNull CardView bookingHostApprovalGuideCardView, @NonNull Button cancelButton,
      @NonNull ImageView checkImageView, @NonNull Button confirmButton,
      @NonNull LinearLayout confirmDoneLayout, @NonNull Button confirmPaymentButton,
      @NonNull LinearLayout confirmPaymentLayout) {
    this.rootView = rootView;
    this.activityConfirmOptionMenusTextView = activityConfirmOptionMenusTextView;
    this.activityImageView = activityImageView;
    this.activityOptionMenusTextView = activityOptionMenusTextView;
    this.activityOptionTextView = activityOptionTextView;
    this.activityReservationGuideTextView = activityReservationGuideTextView;
    this.activityTitleTextView = activityTitleTextView;
    this.bookingHostApprovalGuideCardView = bookingHostApprovalGuideCardView;
    this.cancelButton = cancelButton;
    this.checkImageView = checkImageView;
    this.confirmButton = confirmButton;
    this.confirmDoneLayout = confirmDoneLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.confirmPaymentLayout = confirmPaymentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment, so the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_reservation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and each one overwrites id first. After a break, id
    // names exactly the view that was absent, and none of the later views is searched.
    missingId: {
      id = R.id.activity_confirm_option_menus_text_view;
      TextView activityConfirmOptionMenusTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityConfirmOptionMenusTextView == null) {
        break missingId;
      }

      id = R.id.activity_image_view;
      ImageView activityImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityImageView == null) {
        break missingId;
      }

      id = R.id.activity_option_menus_text_view;
      TextView activityOptionMenusTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionMenusTextView == null) {
        break missingId;
      }

      id = R.id.activity_option_text_view;
      TextView activityOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityOptionTextView == null) {
        break missingId;
      }

      id = R.id.activity_reservation_guide_text_view;
      TextView activityReservationGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationGuideTextView == null) {
        break missingId;
      }

      id = R.id.activity_title_text_view;
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.bookingHostApprovalGuideCardView;
      CardView bookingHostApprovalGuideCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingHostApprovalGuideCardView == null) {
        break missingId;
      }

      // This id comes from com.iamport.sdk.R, not the app's R. The cancel button in the layout
      // must use the library's cancel_button id, or the binding fails here.
      id = com.iamport.sdk.R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_image_view;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // As with the cancel button, the library's confirm_button id is used. If both library-id
      // buttons are missing, the message names cancel_button, because it is checked first.
      id = com.iamport.sdk.R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_done_layout;
      LinearLayout confirmDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmDoneLayout == null) {
        break missingId;
      }

      id = R.id.confirm_payment_button;
      Button confirmPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentButton == null) {
        break missingId;
      }

      id = R.id.confirm_payment_layout;
      LinearLayout confirmPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type throws ClassCastException,
      // but only after all thirteen lookups have succeeded.
      return new ReservationConfirmBinding((ConstraintLayout) rootView,
          activityConfirmOptionMenusTextView, activityImageView, activityOptionMenusTextView,
          activityOptionTextView, activityReservationGuideTextView, activityTitleTextView,
          bookingHostApprovalGuideCardView, cancelButton, checkImageView, confirmButton,
          confirmDoneLayout, confirmPaymentButton, confirmPaymentLayout);
    }
    // For instance, with every view present except confirm_payment_layout, the chain breaks at the
    // last check and the message ends with id/confirm_payment_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
