/*
 * Paris style applier for SelvoriaDetailReviewView. applyParent passes the same Style to a
 * ViewGroupStyleApplier built on this view, so ViewGroup-level attributes are handled there.
 * processAttributes reads the attributes named by attributes() and copies slot 0 to the view's
 * proxy.
 */
package com.io.startrip.ui.fennedor.review;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Binds a SelvoriaDetailReviewView, which serves as both type arguments of StyleApplier.
 */
public final class SelvoriaDetailReviewViewStyleApplier extends StyleApplier<SelvoriaDetailReviewView, SelvoriaDetailReviewView> {
    public SelvoriaDetailReviewViewStyleApplier(SelvoriaDetailReviewView selvoriaDetailView) {
        super(selvoriaDetailView);
    }

    @Override
    protected void applyParent(Style mb) {
        // A separate applier wraps the same view, so attributes common to any ViewGroup are
        // handled by it and not repeated in this class.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
        // Sharing the debug listener makes the parent applier report to the same listener as this
        // one.
        viewGroupApplier.setDebugListener(getDebugListener());
        viewGroupApplier.apply(mb);
    }

    @Override
    protected void processAttributes(Style mb, TypedArrayWrapper payloads) {

        getView().getContext().getResources();

        // Content text changes only when payloads.hasValue(0) holds. Otherwise the view keeps its
        // current text.
        if (payloads.hasValue(0)) {
            getProxy().setContentText(payloads.getBoolean(0));
        }
    }

    @Override
    protected void processStyleableFields(Style mb, TypedArrayWrapper payloads) {
        getView().getContext().getResources();
    }

    @Override
    protected int[] attributes() {
        // The indices read in processAttributes are positions in this styleable array.
        return R.styleable.SelvoriaDetailReviewView;
    }

}
