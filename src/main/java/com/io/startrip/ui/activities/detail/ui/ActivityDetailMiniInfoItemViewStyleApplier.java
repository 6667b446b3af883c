/*
 * Paris style applier for ActivityDetailMiniInfoItemView. It first applies the style's ViewGroup
 * attributes through ViewGroupStyleApplier. It then reads the view's own styleable attributes and
 * passes the title and content text to the view's proxy. The attribute indexes are positions in
 * the array that attributes() returns.
 */
package com.io.startrip.ui.activities.detail.ui;

import android.view.ViewGroup;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

public final class ActivityDetailMiniInfoItemViewStyleApplier extends StyleApplier<ActivityDetailMiniInfoItemView, ActivityDetailMiniInfoItemView> {

  @Override
  protected void applyParent(Style builder) {
    // The debug listener must be set before apply, so applying uses it.
    StyleApplier<ViewGroupProxy, ViewGroup> viewTarget = new ViewGroupStyleApplier(this.getView());
    viewTarget.setDebugListener(getDebugListener());
    viewTarget.apply(builder);
  }

  @Override
  protected void processAttributes(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
    // Index 1 carries the title text; if the style does not set it, the current title stays as it
    // is.
    if (payloads.hasValue(1)) {
      getProxy().setInfoTitleText(payloads.getString(1));
    }
    // Index 0 carries the content text and, likewise, is only applied when present.
    if (payloads.hasValue(0)) {
      getProxy().setInfoContentText(payloads.getString(0));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }

  public ActivityDetailMiniInfoItemViewStyleApplier(ActivityDetailMiniInfoItemView itemView) {
    super(itemView);
  }

  @Override
  protected int[] attributes() {
    // This array fixes the indexes that processAttributes reads, so reordering it changes which
    // text each index sets.
    return R.styleable.activityDetailMiniInfoItemView;
  }

}
