/*
 * Binds an already inflated order detail view. bind takes a ConstraintLayout root, finds eleven
 * required children by id, and returns an immutable holder that keeps the root under two names.
 * Lookups run in a fixed order and stop at the first miss, which is reported by resource name in a
 * NullPointerException. Instances come only from bind, since the constructor is private.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once from a successful lookup, so none is null in a
   * returned binding.
   */
  public final TextView cancelledReasonTextView;

  public final TextView cancelledReasonTitleTextView;

  public final MaterialButton goToReviewWriteButton;

  public final ImageView orderDetailDividerImageView;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by a lookup, so
   * it can never be reported missing.
   */
  public final ConstraintLayout containerLayout;

  public final TextView orderDetailTextView;

  public final TextView selectedOptionsTextView;

  public final TextView selectedOptionsTitleTextView;

  public final TextView statusTextView;

  public final TextView statusTitleTextView;

  public final TextView validPeriodTextView;

  public final TextView validPeriodTitleTextView;

  /**
   * Many parameters share type TextView. Swapping two of them in the call inside bind would still
   * compile, but it would wire the wrong view to a field.
   */
  private OrderDetailBinding(ConstraintLayout rootView, TextView cancelledReasonTextView,
      TextView cancelledReasonTitleTextView, MaterialButton goToReviewWriteButton,
      ImageView orderDetailDividerImageView, ConstraintLayout containerLayout,
      TextView orderDetailTextView, TextView selectedOptionsTextView,
      TextView selectedOptionsTitleTextView, TextView statusTextView, TextView statusTitleTextView,
      TextView validPeriodTextView, TextView validPeriodTitleTextView) {
    this.rootView = rootView;
    this.cancelledReasonTextView = cancelledReasonTextView;
    this.cancelledReasonTitleTextView = cancelledReasonTitleTextView;
    this.goToReviewWriteButton = goToReviewWriteButton;
    this.orderDetailDividerImageView = orderDetailDividerImageView;
    this.containerLayout = containerLayout;
    this.orderDetailTextView = orderDetailTextView;
    this.selectedOptionsTextView = selectedOptionsTextView;
    this.selectedOptionsTitleTextView = selectedOptionsTitleTextView;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.validPeriodTextView = validPeriodTextView;
    this.validPeriodTitleTextView = validPeriodTitleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OrderDetailBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the id
    // that failed. For example, if statusTextView is absent, the seven lookups before it have
    // passed and the message names id/statusTextView.
    missingId: {
      id = R.id.cancelledReasonTextView;
      TextView cancelledReasonTextView = ViewBindings.findChildViewById(rootView, R.id.cancelledReasonTextView);
      if (cancelledReasonTextView == null) {
        break missingId;
      }

      id = R.id.cancelledReasonTitleTextView;
      TextView cancelledReasonTitleTextView = ViewBindings.findChildViewById(rootView, R.id.cancelledReasonTitleTextView);
      if (cancelledReasonTitleTextView == null) {
        break missingId;
      }

      id = R.id.goToReviewWriteButton;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // but of another class throws ClassCastException here rather than returning null.
      MaterialButton goToReviewWriteButton = ViewBindings.findChildViewById(rootView, R.id.goToReviewWriteButton);
      if (goToReviewWriteButton == null) {
        break missingId;
      }

      id = R.id.orderDetailDividerImageView;
      ImageView orderDetailDividerImageView = ViewBindings.findChildViewById(rootView, R.id.orderDetailDividerImageView);
      if (orderDetailDividerImageView == null) {
        break missingId;
      }

      // The root doubles as containerLayout. This cast throws ClassCastException for a root of
      // another type, and it runs only after the first four views were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.orderDetailTextView;
      TextView orderDetailTextView = ViewBindings.findChildViewById(rootView, R.id.orderDetailTextView);
      if (orderDetailTextView == null) {
        break missingId;
      }

      id = R.id.selectedOptionsTextView;
      TextView selectedOptionsTextView = ViewBindings.findChildViewById(rootView, R.id.selectedOptionsTextView);
      if (selectedOptionsTextView == null) {
        break missingId;
      }

      id = R.id.selectedOptionsTitleTextView;
      TextView selectedOptionsTitleTextView = ViewBindings.findChildViewById(rootView, R.id.selectedOptionsTitleTextView);
      if (selectedOptionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, R.id.statusTextView);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.statusTitleTextView;
      TextView statusTitleTextView = ViewBindings.findChildViewById(rootView, R.id.statusTitleTextView);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = R.id.validPeriodTextView;
      TextView validPeriodTextView = ViewBindings.findChildViewById(rootView, R.id.validPeriodTextView);
      if (validPeriodTextView == null) {
        break missingId;
      }

      id = R.id.validPeriodTitleTextView;
      TextView validPeriodTitleTextView = ViewBindings.findChildViewById(rootView, R.id.validPeriodTitleTextView);
      if (validPeriodTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; both casts target the same object.
      return new OrderDetailBinding((ConstraintLayout) rootView, cancelledReasonTextView,
          cancelledReasonTitleTextView, goToReviewWriteButton, orderDetailDividerImageView,
          containerLayout, orderDetailTextView, selectedOptionsTextView, selectedOptionsTitleTextView,
          statusTextView, statusTitleTextView, validPeriodTextView, validPeriodTitleTextView);
    }
    // Reached only by a break. id names the first missing view, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
