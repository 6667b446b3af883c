/*
 * Binds the reservation-detail screen: a coordinator-layout root with an app bar, an action bar, a
 * nested scroll view, several text views and six included sections, each wrapped in its own
 * binding. inflate works standalone or with a parent, then bind resolves every child in a fixed
 * order. For each section, bind finds the section root under the include id and calls that
 * section's own bind. A view missing inside a section raises that section's error; a missing
 * include raises this binding's error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.io.startrip.ui.common.CommonActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReservationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These are nested bindings, not views: each gives access to its section's children, and the
   * section root is available through its getRoot.
   */
  @NonNull
  public final ReservationDetailDescriptionBinding descriptionLayout;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ReservationInquiryBinding inquiryLayout;

  @NonNull
  public final OrderDetailBinding orderDetailLayout;

  @NonNull
  public final TicketConfirmItemBinding orderedActivityLayout;

  @NonNull
  public final PaymentInfoBinding paymentInfoLayout;

  @NonNull
  public final PersonalInfoBinding personalInfoLayout;

  @NonNull
  public final TextView reservationNumberTextView;

  @NonNull
  public final TextView reservationNumberTitleTextView;

  @NonNull
  public final ActivityReservationDetailBinding storeInfoLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all thirteen child
   * references are resolved.
   */
  private ReservationDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull NestedScrollView scrollView, @NonNull ReservationDetailDescriptionBinding descriptionLayout,
      @NonNull TextView headerTextView, @NonNull ReservationInquiryBinding inquiryLayout,
      @NonNull OrderDetailBinding orderDetailLayout,
      @NonNull TicketConfirmItemBinding orderedActivityLayout,
      @NonNull PaymentInfoBinding paymentInfoLayout,
      @NonNull PersonalInfoBinding personalInfoLayout,
      @NonNull TextView reservationNumberTextView,
      @NonNull TextView reservationNumberTitleTextView,
      @NonNull ActivityReservationDetailBinding storeInfoLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.descriptionLayout = descriptionLayout;
    this.headerTextView = headerTextView;
    this.inquiryLayout = inquiryLayout;
    this.orderDetailLayout = orderDetailLayout;
    this.orderedActivityLayout = orderedActivityLayout;
    this.paymentInfoLayout = paymentInfoLayout;
    this.personalInfoLayout = personalInfoLayout;
    this.reservationNumberTextView = reservationNumberTextView;
    this.reservationNumberTitleTextView = reservationNumberTitleTextView;
    this.storeInfoLayout = storeInfoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen detached, without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reservation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids differ from the field names (actionBar, appBarLayout, scrollView), so searches
      // in the layout must use the ids, not the fields.
      id = R.id.activityReservationDetailActionBar;
      CommonActionBar actionBar = (CommonActionBar) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.activityReservationDetailAppBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id uses underscores while its neighbours use camel case; each R.id constant must
      // match the layout exactly.
      id = R.id.activity_reservation_detail_scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.description_layout;
      // Included sections are looked up as plain View and handed to their own bind, which does its
      // own casting and id checks.
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      // This runs before the later outer lookups, so if both an inner view and a later outer view
      // are missing, the inner section's exception is the one thrown.
      ReservationDetailDescriptionBinding binding_descriptionLayout = ReservationDetailDescriptionBinding.bind(descriptionLayout);

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.inquiry_layout;
      View inquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (inquiryLayout == null) {
        break missingId;
      }
      ReservationInquiryBinding binding_inquiryLayout = ReservationInquiryBinding.bind(inquiryLayout);

      id = R.id.order_detail_layout;
      View orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }
      OrderDetailBinding binding_orderDetailLayout = OrderDetailBinding.bind(orderDetailLayout);

      id = R.id.orderedActivityLayout;
      View orderedActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderedActivityLayout == null) {
        break missingId;
      }
      TicketConfirmItemBinding binding_orderedActivityLayout = TicketConfirmItemBinding.bind(orderedActivityLayout);

      id = R.id.payment_info_layout;
      View paymentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoLayout == null) {
        break missingId;
      }
      // PaymentInfoBinding.bind expects this view to be the section's ConstraintLayout root and
      // throws its own missing-view exception if any of its nine children is absent.
      PaymentInfoBinding binding_paymentInfoLayout = PaymentInfoBinding.bind(paymentInfoLayout);

      id = R.id.personal_info_layout;
      View personalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoLayout == null) {
        break missingId;
      }
      // PersonalInfoBinding.bind likewise needs a ConstraintLayout section root with all eight of
      // its children present.
      PersonalInfoBinding binding_personalInfoLayout = PersonalInfoBinding.bind(personalInfoLayout);

      id = R.id.reservationNumberTextView;
      TextView reservationNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTextView == null) {
        break missingId;
      }

      id = R.id.reservationNumberTitleTextView;
      TextView reservationNumberTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationNumberTitleTextView == null) {
        break missingId;
      }

      // A missing store_info_layout is the last possible failure; e.g. if it alone is absent, id
      // stays R.id.store_info_layout and the message names it.
      id = R.id.store_info_layout;
      View storeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoLayout == null) {
        break missingId;
      }
      ActivityReservationDetailBinding binding_storeInfoLayout = ActivityReservationDetailBinding.bind(storeInfoLayout);

      // Only the root is cast here: the child views were already typed when found, and nested
      // bindings are passed in place of their raw section views.
      return new ReservationDetailActivityBinding((CoordinatorLayout) rootView, actionBar,
          appBarLayout, scrollView, binding_descriptionLayout, headerTextView,
          binding_inquiryLayout, binding_orderDetailLayout, binding_orderedActivityLayout,
          binding_paymentInfoLayout, binding_personalInfoLayout, reservationNumberTextView,
          reservationNumberTitleTextView, binding_storeInfoLayout);
    }
    // id holds the last assigned lookup id, which is the failed one, because each assignment comes
    // before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
