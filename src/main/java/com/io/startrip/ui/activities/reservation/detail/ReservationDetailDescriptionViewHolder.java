package com.io.startrip.ui.activities.reservation.detail;

import android.view.ViewGroup;

import binders.ModelBinder;

import items.ItemView;

import layouts.LinearLayoutTarget;

import payloads.PayloadList;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

public final class ReservationDetailDescriptionViewHolder extends SelvoriaRankBaseModel<ActivityReservationDetailDescriptionItemView, ActivityReservationDetailDescriptionItemView> {
  public ReservationDetailDescriptionViewHolder(ActivityReservationDetailDescriptionItemView rootView) {
    super(rootView);
  }

  @Override
  protected int[] styleableIds() {
    return StyleableAttrs.ActivityReservationDetailDescriptionItemView;
  }

  @Override
  protected void bindTarget(ModelBinder binder) {
    // Binding is handed to a linear layout target that shares this holder's container.
    SelvoriaRankBaseModel<ItemView, ViewGroup> target = new LinearLayoutTarget(getRootView());
    target.setContainer(getContainer());
    target.bind(binder);
  }

  @Override
  protected void applyPayload(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
    // Each slot is applied only when present, so a missing slot keeps the view's current value.
    // Slot 1 is the title, 0 the content and 2 the style.
    if (payloads.has(1)) {
      getItemView().setTitleText(payloads.getString(1));
    }
    if (payloads.has(0)) {
      getItemView().setContentText(payloads.getString(0));
    }
    if (payloads.has(2)) {
      getItemView().setItemStyle(payloads.getString(2));
    }
  }

  @Override
  protected void applyResources(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }
}
