package com.io.startrip.ui.activities.detail.ui;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.ui.state.SelvoriaRankBaseModel;

import targets.LinearLayoutTarget;

import items.ItemView;

import binders.ModelBinder;

import payloads.PayloadList;

/**
 * Binds mini-info title and content text from payload entries.
 */
public final class ActivityDetailMiniInfoViewHolder extends SelvoriaRankBaseModel<ActivityDetailMiniInfoItemView, ActivityDetailMiniInfoItemView> {

  @Override
  protected void setupBinding(ModelBinder builder) {
    // The layout model must be set before bind, so binding uses it.
    SelvoriaRankBaseModel<ItemView, ViewGroup> viewTarget = new LinearLayoutTarget(this.getRootView());
    viewTarget.setLayout(getLayoutModel());
    viewTarget.bind(builder);
  }

  @Override
  protected void bindPayload(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
    // Key 1 carries the title and key 0 the content. An absent key leaves that text as it was.
    if (payloads.contains(1)) {
      getItemView().setInfoTitleText(payloads.getString(1));
    }
    if (payloads.contains(0)) {
      getItemView().setInfoContentText(payloads.getString(0));
    }
  }

  @Override
  protected void unbindPayload(ModelBinder binder, PayloadList payloads) {
    getRootView().getContext().getResources();
  }

  public ActivityDetailMiniInfoViewHolder(ActivityDetailMiniInfoItemView itemView) {
    super(itemView);
  }

  @Override
  protected int[] getStyleableIds() {
    return StyleableAttrs.activityDetailMiniInfoItemView;
  }

}
