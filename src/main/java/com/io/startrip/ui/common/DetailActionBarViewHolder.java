package com.io.startrip.ui.common;

import android.view.ViewGroup;

import binders.ModelBinder;

import items.ItemView;

import layouts.LinearLayoutTarget;

import payloads.PayloadList;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

public final class DetailActionBarViewHolder extends SelvoriaRankBaseModel<DetailActionBar, DetailActionBar> {
  public DetailActionBarViewHolder(DetailActionBar rootView) {
    super(rootView);
  }

  @Override
  protected int[] styleableIds() {
    return StyleableAttrs.DetailActionBar;
  }

  @Override
  protected void bindTarget(ModelBinder binder) {
    // Binding is handed to a linear layout target that shares this holder's container.
    SelvoriaRankBaseModel<ItemView, ViewGroup> target = new LinearLayoutTarget(getRootView());
    target.setContainer(getContainer());
    target.bind(binder);
  }

  /**
   * No payload slots are read, so payload updates never change this view.
   */
  @Override
  protected void applyPayload(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }

  @Override
  protected void applyResources(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }
}
