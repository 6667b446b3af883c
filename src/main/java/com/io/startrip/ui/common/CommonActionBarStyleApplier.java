/*
 * Applies Paris styles to CommonActionBar. ViewGroup attributes go first to a
 * ViewGroupStyleApplier that shares the debug listener. Then two boolean attributes of the
 * CommonActionBar styleable array toggle the bar and its option.
 */
package com.io.startrip.ui.common;

import android.view.ViewGroup;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

public final class CommonActionBarStyleApplier extends StyleApplier<CommonActionBar, CommonActionBar> {
  public CommonActionBarStyleApplier(CommonActionBar rootView) {
    super(rootView);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.CommonActionBar;
  }

  @Override
  protected void applyParent(Style binder) {
    StyleApplier<ViewGroupProxy, ViewGroup> target = new ViewGroupStyleApplier(getView());
    target.setDebugListener(getDebugListener());
    target.apply(binder);
  }

  @Override
  protected void processAttributes(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
    // Each flag is set only when the style defines it. Index 1 drives setShowsActionBar and index
    // 0 drives setShowsOption; absent ones leave the view unchanged.
    if (payloads.hasValue(1)) {
      getProxy().setShowsActionBar(payloads.getBoolean(1));
    }
    if (payloads.hasValue(0)) {
      getProxy().setShowsOption(payloads.getBoolean(0));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
