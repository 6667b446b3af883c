package com.io.startrip.ui.common;

import android.view.ViewGroup;

import binders.ModelBinder;

import items.ItemView;

import layouts.LinearLayoutTarget;

import payloads.PayloadList;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

public final class CommonActionBarViewHolder extends SelvoriaRankBaseModel<CommonActionBar, CommonActionBar> {
  public CommonActionBarViewHolder(CommonActionBar rootView) {
    super(rootView);
  }

  @Override
  protected int[] styleableIds() {
    return StyleableAttrs.CommonActionBar;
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
    // Slot 1 controls the action bar and slot 0 the option. A missing slot leaves that setting as
    // it is.
    if (payloads.has(1)) {
      getItemView().setShowsActionBar(payloads.get(1));
    }
    if (payloads.has(0)) {
      getItemView().setShowsOption(payloads.get(0));
    }
  }

  @Override
  protected void applyResources(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }
}
