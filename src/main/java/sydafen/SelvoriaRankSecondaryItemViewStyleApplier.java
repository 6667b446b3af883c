/*
 * Applies Paris styles to a SelvoriaRankSecondaryItemView. The ViewGroup parent style goes through
 * a ViewGroupStyleApplier that shares this applier's debug listener. The one attribute this
 * applier reads is the first entry of the selvoriaRankSecondaryItemView styleable, which is passed
 * as an int to the proxy's setRankText.
 */
package sydafen;

import android.view.ViewGroup;

import com.io.startrip.ui.fennedor.views.SelvoriaRankSecondaryItemView;

import com.celpin.io.Celpin.R;
import com.airbnb.paris.StyleApplier;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

public final class SelvoriaRankSecondaryItemViewStyleApplier
        extends StyleApplier<SelvoriaRankSecondaryItemView, SelvoriaRankSecondaryItemView>
{

    public SelvoriaRankSecondaryItemViewStyleApplier(SelvoriaRankSecondaryItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style epoxyModelRegistrar) {
        StyleApplier<ViewGroupProxy, ViewGroup> baseModel = new ViewGroupStyleApplier(getView());
        baseModel.setDebugListener(getDebugListener());
        baseModel.apply(epoxyModelRegistrar);
    }

    @Override
    protected void processAttributes(Style epoxyModelRegistrar, TypedArrayWrapper payloadList) {
        getView().getContext().getResources();
        // When a style does not set the attribute, setRankText is not called and the current rank
        // text stays as it is.
        if (payloadList.hasValue(0)) {
            getProxy().setRankText(payloadList.getInt(0));
        }
    }

    @Override
    protected void processStyleableFields(Style epoxyModelRegistrar, TypedArrayWrapper payloadList) {
        // Unbind does not clear the rank text set in processAttributes().
        getView().getContext().getResources();
    }

    @Override
    protected int[] attributes() {
        // Index 0 in processAttributes() refers to the first entry of this array.
        return R.styleable.selvoriaRankSecondaryItemView;
    }

}
