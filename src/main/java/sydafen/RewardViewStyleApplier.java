/*
 * Applies Paris styles to a RewardView. The parent ViewGroup style goes through a separate
 * ViewGroupStyleApplier built on this view. Both processing steps only fetch the view's resources
 * and set nothing. attributes() returns the styleable array that the TypedArrayWrapper indices
 * refer to.
 */
package sydafen;

import android.view.ViewGroup;

import com.celpin.io.Celpin.R;
import com.airbnb.paris.StyleApplier;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.proxies.ViewGroupProxy;

import com.airbnb.paris.styles.Style;

import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Wraps a RewardView and reads the rewardView styleable set rather than a selvoria-specific one.
 */
public final class RewardViewStyleApplier extends StyleApplier<RewardView, RewardView> {

    public RewardViewStyleApplier(RewardView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style epoxyModelRegistrar) {
        StyleApplier<ViewGroupProxy, ViewGroup> baseModel = new ViewGroupStyleApplier(getView());
        // The parent applier takes this applier's debug listener before apply(), so the ViewGroup
        // pass reports to the same listener.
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
        return R.styleable.rewardView;
    }

}
