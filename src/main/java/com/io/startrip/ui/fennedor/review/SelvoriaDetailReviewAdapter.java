package com.io.startrip.ui.fennedor.review;

import android.view.ViewGroup;

import app.attrs.b_2;

import app.ui.state.i_2;

import y6.f_2;

import z6.e_2;

/**
 * Binds a SelvoriaDetailReviewView, which serves as both type arguments of i_2.
 */
public final class SelvoriaDetailReviewAdapter extends i_2<SelvoriaDetailReviewView, SelvoriaDetailReviewView> {
    public SelvoriaDetailReviewAdapter(SelvoriaDetailReviewView selvoriaDetailView) {
        super(selvoriaDetailView);
    }

    @Override
    protected void d(f_2 mb) {
        i_2<x6.e_2, ViewGroup> viewGroupApplier = new d.a_2(i());
        viewGroupApplier.l(g());
        viewGroupApplier.c(mb);
    }

    @Override
    protected void j(f_2 mb, e_2 payloads) {

        i().getContext().getResources();

        // Content text changes only when payloads.n(0) holds. Otherwise the view keeps its current
        // text.
        if (payloads.n(0)) {
            h().setContentText(payloads.a(0));
        }
    }

    @Override
    protected void k(f_2 mb, e_2 payloads) {
        i().getContext().getResources();
    }

    @Override
    protected int[] e() {
        return b_2.g0;
    }

}
