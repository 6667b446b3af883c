/*
 * Applies a Paris Style to an UploadPostSearchActionBar. ViewGroup-level attributes go through a
 * ViewGroupStyleApplier, and the bar's own styleable attributes set its picker and content texts
 * through the proxy, which here is the view itself.
 */
package com.io.startrip.ui.posts.upload;

import android.view.ViewGroup;

import android.view.ViewGroupStyleApplier;
import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

public final class UploadPostSearchActionBarStyleApplier extends StyleApplier<UploadPostSearchActionBar, UploadPostSearchActionBar> {
  public UploadPostSearchActionBarStyleApplier(
      UploadPostSearchActionBar view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    // Indexes 0 and 1 read in processAttributes are positions in this styleable array, so
    // reordering its attributes changes which text each one sets.
    return R.styleable.UploadPostSearchActionBar;
  }

  @Override
  protected void applyParent(Style binder) {
    final StyleApplier<ViewGroupProxy, ViewGroup> view = new ViewGroupStyleApplier(getView());
    // The parent applier reports to the same debug listener as this one.
    view.setDebugListener(getDebugListener());
    view.apply(binder);
  }

  @Override
  protected void processAttributes(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
    // Slots 0 and 1 are checked independently, so either text can change alone; an empty slot
    // leaves its text untouched.
    if (payloads.hasValue(0)) {
      getProxy().setPickerText(payloads.getString(0));
    }
    if (payloads.hasValue(1)) {
      getProxy().setContentText(payloads.getString(1));
    }
  }

  @Override
  protected void processStyleableFields(Style binder, TypedArrayWrapper payloads) {
    getView().getContext().getResources();
  }
}
