/*
 * Applies Paris styles to ActivityDetailReviewView. ViewGroup attributes are first passed to a
 * ViewGroupStyleApplier with the same debug listener, then the view's own styleable array is read.
 */
package com.io.startrip.ui.activities.review;

import android.view.ViewGroup;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

public final class ActivityDetailReviewViewStyleApplier extends StyleApplier<ActivityDetailReviewView, ActivityDetailReviewView> {
  public ActivityDetailReviewViewStyleApplier(ActivityDetailReviewView rootView) {
    super(rootView);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.ActivityDetailReviewView;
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
    // Index 0 is read only when the style sets it, as a boolean passed to setContentText.
    // Otherwise the view keeps its current state.
    if (payloads.hasValue(0)) {
      getProxy().setContentText(payloads.getBoolean(0));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
