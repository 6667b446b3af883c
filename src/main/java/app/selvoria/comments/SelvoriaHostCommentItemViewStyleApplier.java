package app.selvoria.comments;

import android.view.ViewGroup;

import com.celpin.io.Celpin.R;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.proxies.ViewGroupProxy;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

import com.airbnb.paris.StyleApplier;

import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView;

public final class SelvoriaHostCommentItemViewStyleApplier extends StyleApplier<SelvoriaHostCommentItemView, SelvoriaHostCommentItemView> {
    public SelvoriaHostCommentItemViewStyleApplier(SelvoriaHostCommentItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style modelBinder) {
        // The holder's view is wrapped in a view-group applier that applies the parent style on
        // this holder's behalf.
        StyleApplier<ViewGroupProxy, ViewGroup> attacher = new ViewGroupStyleApplier(getView());
        // The debug listener is copied before apply, so the parent style reports to the same
        // listener as this holder.
        attacher.setDebugListener(getDebugListener());
        attacher.apply(modelBinder);
    }

    @Override
    protected int[] attributes() {
        // The same shared array is returned on every call, so changing its contents affects every
        // holder.
        return R.styleable.commentItemAttrIds;
    }

    @Override
    protected void processStyleableFields(Style modelBinder, TypedArrayWrapper payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected void processAttributes(Style modelBinder, TypedArrayWrapper payloadList) {
        getView().getContext().getResources();
    }
}
