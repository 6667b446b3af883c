package app.selvoria.comments;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;

import app.binder.ModelBinder;

import app.item.ItemView;

import app.layout.LinearLayoutTarget;

import app.payload.PayloadList;

import app.ui.state.SelvoriaRankBaseModel;

import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView;

public final class SelvoriaCommentViewHolder extends SelvoriaRankBaseModel<SelvoriaHostCommentItemView, SelvoriaHostCommentItemView> {
    public SelvoriaCommentViewHolder(SelvoriaHostCommentItemView view) {
        super(view);
    }

    @Override
    protected void onAttach(ModelBinder modelBinder) {
        // The holder's view is wrapped in a linear-layout target that does the attaching on this
        // holder's behalf.
        SelvoriaRankBaseModel<ItemView, ViewGroup> attacher = new LinearLayoutTarget(getView());
        // The owner is copied before attach, so the target is attached under the same owner as
        // this holder.
        attacher.setOwner(getOwner());
        attacher.attach(modelBinder);
    }

    @Override
    protected int[] getAttrIds() {
        // The same shared array is returned on every call, so changing its contents affects every
        // holder.
        return StyleableAttrs.commentItemAttrIds;
    }

    @Override
    protected void onBind(ModelBinder modelBinder, PayloadList payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected void onUpdate(ModelBinder modelBinder, PayloadList payloadList) {
        getView().getContext().getResources();
    }
}
