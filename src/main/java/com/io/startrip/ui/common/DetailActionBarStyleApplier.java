/*
 * Applies Paris styles to DetailActionBar through a ViewGroupStyleApplier on the same view with
 * the same debug listener. It declares the DetailActionBar styleable array, yet neither processing
 * hook reads an attribute, so only ViewGroup-level attributes take effect.
 */
package com.io.startrip.ui.common;

import android.view.ViewGroup;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

public final class DetailActionBarStyleApplier extends StyleApplier<DetailActionBar, DetailActionBar> {
  public DetailActionBarStyleApplier(DetailActionBar rootView) {
    super(rootView);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.DetailActionBar;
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
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
