/*
 * Binds an already inflated view tree whose LinearLayout root holds seven
 * ActivityReservationDetailDescriptionItemView children. Those children cover cancel or refund,
 * cautions, FAQ, included, not included, usage and valid period. Only bind is offered, so the
 * caller inflates the view and passes its root in. bind finds each child by id in a fixed order.
 * It returns a holder only when all seven exist, and otherwise throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailDescriptionItemView;

public final class ReservationDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the seven fields has the same custom view type, so each must be distinguished by its
   * field, not by type. Swapping two ids in the layout would not fail binding; it would silently
   * route content to the wrong item.
   */
  @NonNull
  public final ActivityReservationDetailDescriptionItemView cancelOrRefundItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView cautionsItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView faqItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView includedItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView notIncludedItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView usageItemView;

  @NonNull
  public final ActivityReservationDetailDescriptionItemView validPeriodItemView;

  private ReservationDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityReservationDetailDescriptionItemView cancelOrRefundItemView,
      @NonNull ActivityReservationDetailDescriptionItemView cautionsItemView,
      @NonNull ActivityReservationDetailDescriptionItemView faqItemView,
      @NonNull ActivityReservationDetailDescriptionItemView includedItemView,
      @NonNull ActivityReservationDetailDescriptionItemView notIncludedItemView,
      @NonNull ActivityReservationDetailDescriptionItemView usageItemView,
      @NonNull ActivityReservationDetailDescriptionItemView validPeriodItemView) {
    this.rootView = rootView;
    this.cancelOrRefundItemView = cancelOrRefundItemView;
    this.cautionsItemView = cautionsItemView;
    this.faqItemView = faqItemView;
    this.includedItemView = includedItemView;
    this.notIncludedItemView = notIncludedItemView;
    this.usageItemView = usageItemView;
    this.validPeriodItemView = validPeriodItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The argument must be the root of the layout holding these seven ids, since lookups search only
   * that root's descendants. Passing a child or an unrelated view ends in the missing-view
   * exception.
   */
  @NonNull
  public static ReservationDetailDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out with id still set to its lookup. Example: if faqItemView is
    // absent, cancelOrRefundItemView and cautionsItemView were found, and the message names
    // faqItemView.
    missingId: {
      id = R.id.cancelOrRefundItemView;
      ActivityReservationDetailDescriptionItemView cancelOrRefundItemView = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrRefundItemView == null) {
        break missingId;
      }

      id = R.id.cautionsItemView;
      ActivityReservationDetailDescriptionItemView cautionsItemView = ViewBindings.findChildViewById(rootView, id);
      if (cautionsItemView == null) {
        break missingId;
      }

      id = R.id.faqItemView;
      ActivityReservationDetailDescriptionItemView faqItemView = ViewBindings.findChildViewById(rootView, id);
      if (faqItemView == null) {
        break missingId;
      }

      id = R.id.includedItemView;
      ActivityReservationDetailDescriptionItemView includedItemView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }

      id = R.id.notIncludedItemView;
      ActivityReservationDetailDescriptionItemView notIncludedItemView = ViewBindings.findChildViewById(rootView, id);
      if (notIncludedItemView == null) {
        break missingId;
      }

      id = R.id.usageItemView;
      ActivityReservationDetailDescriptionItemView usageItemView = ViewBindings.findChildViewById(rootView, id);
      if (usageItemView == null) {
        break missingId;
      }

      id = R.id.validPeriodItemView;
      ActivityReservationDetailDescriptionItemView validPeriodItemView = ViewBindings.findChildViewById(rootView, id);
      if (validPeriodItemView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after all
      // lookups succeed.
      return new ReservationDetailDescriptionBinding((LinearLayout) rootView, cancelOrRefundItemView,
          cautionsItemView, faqItemView, includedItemView, notIncludedItemView, usageItemView,
          validPeriodItemView);
    }
    // Reached only via break. getResourceName converts the id to its package:type/entry form for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
