package com.io.startrip.ui.places.review;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.ui.state.i_2;

import x6.e_2;

import y6.f_2;

public final class PlaceDetailReviewPresenter extends i_2<PlaceDetailReviewView, PlaceDetailReviewView> {
  public PlaceDetailReviewPresenter(
      PlaceDetailReviewView view) {
    super(view);
  }

  @Override
  protected int[] e() {
    return StyleableAttrs.PlaceDetailReviewView;
  }

  @Override
  protected void d(f_2 binder) {
    final i_2<e_2, ViewGroup> view = new d.a_2(i());
    view.l(g());
    view.c(binder);
  }

  @Override
  protected void j(f_2 binder, z6.e_2 payloads) {
    i().getContext().getResources();
    // Only payload slot 0 is applied here; when it holds nothing, the view's existing content text
    // stays as it was.
    if (payloads.n(0)) {
      h().setContentText(payloads.a(0));
    }
  }

  @Override
  protected void k(f_2 binder, z6.e_2 payloads) {
    i().getContext().getResources();
  }
}
