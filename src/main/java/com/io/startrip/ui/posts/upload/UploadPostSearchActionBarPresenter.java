package com.io.startrip.ui.posts.upload;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.ui.state.i_2;

import x6.e_2;

import y6.f_2;

public final class UploadPostSearchActionBarPresenter extends i_2<UploadPostSearchActionBar, UploadPostSearchActionBar> {
  public UploadPostSearchActionBarPresenter(
      UploadPostSearchActionBar view) {
    super(view);
  }

  @Override
  protected int[] e() {
    return StyleableAttrs.UploadPostSearchActionBar;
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
    // Slots 0 and 1 are checked independently, so either text can change alone; an empty slot
    // leaves its text untouched.
    if (payloads.n(0)) {
      h().setPickerText(payloads.l(0));
    }
    if (payloads.n(1)) {
      h().setContentText(payloads.l(1));
    }
  }

  @Override
  protected void k(f_2 binder, z6.e_2 payloads) {
    i().getContext().getResources();
  }
}
