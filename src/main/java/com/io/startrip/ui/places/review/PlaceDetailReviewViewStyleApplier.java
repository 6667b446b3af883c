/*
 * Paris style applier for PlaceDetailReviewView. Its styleable array is
 * R.styleable.PlaceDetailReviewView. applyParent delegates to a ViewGroupStyleApplier on the same
 * view for ViewGroup attributes. processAttributes moves slot 0 of the attributes onto the view's
 * proxy.
 */
package com.io.startrip.ui.places.review;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

public final class PlaceDetailReviewViewStyleApplier extends StyleApplier<PlaceDetailReviewView, PlaceDetailReviewView> {
  public PlaceDetailReviewViewStyleApplier(
      PlaceDetailReviewView view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    // Slot 0 read in processAttributes is the first entry of this styleable array.
    return R.styleable.PlaceDetailReviewView;
  }

  @Override
  protected void applyParent(Style binder) {
    // The parent applier wraps the same view, so ViewGroup attributes in the Style are handled
    // there rather than in this class.
    final StyleApplier<ViewGroupProxy, ViewGroup> view = new ViewGroupStyleApplier(getView());
    // The debug listener is passed on so the parent's work reports to the same listener.
    view.setDebugListener(getDebugListener());
    view.apply(binder);
  }

  @Override
  protected void processAttributes(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
    // Only payload slot 0 is applied here; when it holds nothing, the view's existing content text
    // stays as it was.
    if (payloads.hasValue(0)) {
      getProxy().setContentText(payloads.getBoolean(0));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
