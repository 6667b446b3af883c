package com.io.startrip.ui.activities.review;

import android.view.ViewGroup;

import binders.ModelBinder;

import items.ItemView;

import layouts.LinearLayoutTarget;

import payloads.PayloadList;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

public final class ReviewDetailViewHolder extends SelvoriaRankBaseModel<ActivityDetailReviewView, ActivityDetailReviewView> {
  public ReviewDetailViewHolder(ActivityDetailReviewView rootView) {
    super(rootView);
  }

  @Override
  protected int[] styleableIds() {
    return StyleableAttrs.ActivityDetailReviewView;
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
    // Only slot 0 is read. The content text stays unchanged when that slot is absent.
    if (payloads.has(0)) {
      getItemView().setContentText(payloads.get(0));
    }
  }

  @Override
  protected void applyResources(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }
}
