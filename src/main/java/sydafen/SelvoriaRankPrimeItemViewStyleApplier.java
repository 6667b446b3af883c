package sydafen;

import android.view.ViewGroup;

import com.io.startrip.ui.fennedor.views.SelvoriaRankPrimeItemView;

import com.celpin.io.Celpin.R;
import com.airbnb.paris.StyleApplier;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Applies the parent style through a ViewGroupStyleApplier wrapping its own view. Neither
 * processing step takes anything from the attributes.
 */
public final class SelvoriaRankPrimeItemViewStyleApplier extends StyleApplier<SelvoriaRankPrimeItemView, SelvoriaRankPrimeItemView> {

    public SelvoriaRankPrimeItemViewStyleApplier(SelvoriaRankPrimeItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style epoxyModelRegistrar) {
        StyleApplier<ViewGroupProxy, ViewGroup> baseModel = new ViewGroupStyleApplier(getView());
        // The debug listener is set before apply(), so it is in place when the target applies the
        // style.
        baseModel.setDebugListener(getDebugListener());
        baseModel.apply(epoxyModelRegistrar);

    }

    @Override
    protected void processAttributes(Style epoxyModelRegistrar, TypedArrayWrapper payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style epoxyModelRegistrar, TypedArrayWrapper payloadList) {
        getView().getContext().getResources();
    }

    @Override
    protected int[] attributes() {
        // Attributes come from the prime item view's styleable set.
        return R.styleable.selvoriaRankPrimeItemView;
    }

}
