package sydafen;

import android.view.ViewGroup;

import com.io.startrip.ui.fennedor.views.SelvoriaRankSecondaryItemView;

import app.attrs.StyleableAttrs;
import app.ui.state.SelvoriaRankBaseModel;

import layouts.LinearLayoutTarget;

import items.ItemView;

import binding.ModelBinder;

import payloads.PayloadList;

/**
 * Same structure as the prime holder. Bind also copies the rank text from the payload.
 */
public final class SelvoriaRankSecondaryHolder
        extends SelvoriaRankBaseModel<SelvoriaRankSecondaryItemView, SelvoriaRankSecondaryItemView>
{

    public SelvoriaRankSecondaryHolder(SelvoriaRankSecondaryItemView view) {
        super(view);
    }

    @Override
    protected void buildModels(ModelBinder epoxyModelRegistrar) {
        SelvoriaRankBaseModel<ItemView, ViewGroup> baseModel = new LinearLayoutTarget(getView());
        baseModel.setListener(getListener());
        baseModel.apply(epoxyModelRegistrar);
    }

    @Override
    protected void onBindItem(ModelBinder epoxyModelRegistrar, PayloadList payloadList) {
        getView().getContext().getResources();
        // Only index 0 is read, and only when it holds a value. Without one, the text already on
        // the view stays as it was.
        if (payloadList.hasValue(0)) {
            getProxy().setRankText(payloadList.getText(0));
        }
    }

    @Override
    protected void onUnbindItem(ModelBinder epoxyModelRegistrar, PayloadList payloadList) {
        // Unbind does not clear the rank text set in onBindItem().
        getView().getContext().getResources();
    }

    @Override
    protected int[] getStyleableIds() {
        return StyleableAttrs.selvoriaRankSecondaryItemView;
    }

}
