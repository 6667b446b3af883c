/*
 * Applies Paris styles to ActivityReservationDetailDescriptionItemView. ViewGroup attributes are
 * first handed to a ViewGroupStyleApplier that shares this applier's debug listener. The view's
 * own styleable array is then read by index.
 */
package com.io.startrip.ui.activities.reservation.detail;

import android.view.ViewGroup;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

public final class ActivityReservationDetailDescriptionItemViewStyleApplier extends StyleApplier<ActivityReservationDetailDescriptionItemView, ActivityReservationDetailDescriptionItemView> {
  public ActivityReservationDetailDescriptionItemViewStyleApplier(ActivityReservationDetailDescriptionItemView rootView) {
    super(rootView);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.ActivityReservationDetailDescriptionItemView;
  }

  @Override
  protected void applyParent(Style binder) {
    // Wraps the same view, so layout-level attributes in the style reach it too.
    StyleApplier<ViewGroupProxy, ViewGroup> target = new ViewGroupStyleApplier(getView());
    target.setDebugListener(getDebugListener());
    target.apply(binder);
  }

  @Override
  protected void processAttributes(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
    // Each setter runs only when the style defines that attribute, so missing ones keep the view's
    // current value. Index 1 feeds the title, 0 the content and 2 the item style, all read as
    // strings.
    if (payloads.hasValue(1)) {
      getProxy().setTitleText(payloads.getString(1));
    }
    if (payloads.hasValue(0)) {
      getProxy().setContentText(payloads.getString(0));
    }
    if (payloads.hasValue(2)) {
      getProxy().setItemStyle(payloads.getString(2));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
