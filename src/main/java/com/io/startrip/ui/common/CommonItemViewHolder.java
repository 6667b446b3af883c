package com.io.startrip.ui.common;

import android.view.ViewGroup;

import binders.ModelBinder;

import items.ItemView;

import layouts.LinearLayoutTarget;

import payloads.PayloadList;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

public final class CommonItemViewHolder extends SelvoriaRankBaseModel<ColoredTextView, ColoredTextView> {
  public CommonItemViewHolder(ColoredTextView rootView) {
    super(rootView);
  }

  @Override
  protected int[] styleableIds() {
    return StyleableAttrs.ColoredTextView;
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
    // No payload slots are read, so payload updates never change this view.
    getRootView().getContext().getResources();
  }

  @Override
  protected void applyResources(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }
}
