package sydafen;

import android.view.ViewGroup;

import com.io.startrip.ui.fennedor.views.SelvoriaRankPrimeItemView;

import app.attrs.StyleableAttrs;
import app.ui.state.SelvoriaRankBaseModel;

import layouts.LinearLayoutTarget;

import items.ItemView;

import binding.ModelBinder;

import payloads.PayloadList;

/**
 * Builds its models into a LinearLayoutTarget wrapping its own view. Bind and unbind take nothing
 * from the payload list.
 */
public final class SelvoriaRankPrimeHolder extends SelvoriaRankBaseModel<SelvoriaRankPrimeItemView, SelvoriaRankPrimeItemView> {

    public SelvoriaRankPrimeHolder(SelvoriaRankPrimeItemView view) {
        super(view);
    }

    @Override
    protected void buildModels(ModelBinder epoxyModelRegistrar) {
        SelvoriaRankBaseModel<ItemView, ViewGroup> baseModel = new LinearLayoutTarget(getView());
        // The listener is set before apply(), so it is in place when the target registers its
        // models.
        baseModel.setListener(getListener());
        baseModel.apply(epoxyModelRegistrar);

    }

    @Override
    protected void onBindItem(ModelBinder epoxyModelRegistrar, PayloadList payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected void onUnbindItem(ModelBinder epoxyModelRegistrar, PayloadList payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected int[] getStyleableIds() {
        // Attributes come from the prime item view's styleable set.
        return StyleableAttrs.selvoriaRankPrimeItemView;
    }

}
