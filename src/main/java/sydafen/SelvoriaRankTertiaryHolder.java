package sydafen;

import android.view.ViewGroup;

import app.attrs.StyleableAttrs;
import app.ui.state.SelvoriaRankBaseModel;

import layouts.LinearLayoutTarget;

import items.ItemView;

import binding.ModelBinder;

import payloads.PayloadList;

/**
 * Wraps a RewardView and reads the rewardView styleable set rather than a selvoria-specific one.
 */
public final class SelvoriaRankTertiaryHolder extends SelvoriaRankBaseModel<RewardView, RewardView> {

    public SelvoriaRankTertiaryHolder(RewardView view) {
        super(view);
    }

    @Override
    protected void buildModels(ModelBinder epoxyModelRegistrar) {
        SelvoriaRankBaseModel<ItemView, ViewGroup> baseModel = new LinearLayoutTarget(getView());
        // The listener is passed to the target before apply(), the same as in the other rank
        // holders.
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
        return StyleableAttrs.rewardView;
    }

}
