/*
 * Binds an already inflated payment section: a constraint-layout root with title/value text pairs
 * for paid amount, paid-at and total price, a heading text, a divider image and a material button.
 * There is no inflate method, so the only entry point is bind. The reservation-detail binding
 * calls it on the view it finds under its payment_info_layout id. bind checks all nine children in
 * a fixed order and throws on the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; when bound from the reservation-detail screen, this is the view found
   * under the include id there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final TextView paidAmountTitleTextView;

  @NonNull
  public final TextView paidAtTextView;

  @NonNull
  public final TextView paidAtTitleTextView;

  @NonNull
  public final ImageView paymentInfoDividerImageView;

  @NonNull
  public final TextView paymentInfoTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalPriceTitleTextView;

  @NonNull
  public final MaterialButton viewReceiptButton;

  private PaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paidAmountTextView, @NonNull TextView paidAmountTitleTextView,
      @NonNull TextView paidAtTextView, @NonNull TextView paidAtTitleTextView,
      @NonNull ImageView paymentInfoDividerImageView, @NonNull TextView paymentInfoTextView,
      @NonNull TextView totalPriceTextView, @NonNull TextView totalPriceTitleTextView,
      @NonNull MaterialButton viewReceiptButton) {
    this.rootView = rootView;
    this.paidAmountTextView = paidAmountTextView;
    this.paidAmountTitleTextView = paidAmountTitleTextView;
    this.paidAtTextView = paidAtTextView;
    this.paidAtTitleTextView = paidAtTitleTextView;
    this.paymentInfoDividerImageView = paymentInfoDividerImageView;
    this.paymentInfoTextView = paymentInfoTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceTitleTextView = totalPriceTitleTextView;
    this.viewReceiptButton = viewReceiptButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found; e.g.
    // a missing receipt button leaves id at R.id.viewReceiptButton.
    missingId: {
      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountTitleTextView;
      TextView paidAmountTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.paidAtTextView;
      TextView paidAtTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidAtTextView == null) {
        break missingId;
      }

      id = R.id.paidAtTitleTextView;
      TextView paidAtTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paidAtTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentInfoDividerImageView;
      // The divider must be an ImageView; a plain View with this id would fail the cast rather
      // than return null.
      ImageView paymentInfoDividerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoDividerImageView == null) {
        break missingId;
      }

      id = R.id.paymentInfoTextView;
      TextView paymentInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTitleTextView;
      TextView totalPriceTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewReceiptButton;
      // The cast requires a MaterialButton; a plain Button under this id would throw
      // ClassCastException instead of the missing-view error.
      MaterialButton viewReceiptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewReceiptButton == null) {
        break missingId;
      }

      return new PaymentInfoBinding((ConstraintLayout) rootView, paidAmountTextView,
          paidAmountTitleTextView, paidAtTextView, paidAtTitleTextView, paymentInfoDividerImageView,
          paymentInfoTextView, totalPriceTextView, totalPriceTitleTextView, viewReceiptButton);
    }
    // The resource name is looked up only on failure, so a successful bind does no resource
    // access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
