/*
 * Describes a full-width horizontal carousel of nested models, built in code as a
 * RouteRecyclerView instead of from a layout. Setters store values and mark them in changedFlags.
 * bind reads those flags to pick which padding and sizing call to make, and the two-argument bind
 * compares against the previous model so that only changed values reach a recycled view. addTo
 * rejects a model whose nested list was never set, and unbind clears the view after the listener
 * has run.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class SelvoriaRouteSelectedFennedorCarouselModel extends EpoxyModel<RouteRecyclerView> implements GeneratedModel<RouteRecyclerView>, SelvoriaRouteCarouselModelBuilder{

    /**
     * The nested models shown in the carousel. models() rejects null, and addTo throws unless this
     * list was set.
     */
    private List<? extends EpoxyModel<?>> models;

    /**
     * Defaults apply when no setter marked a value. bind falls back to paddingDp -1 when no
     * padding bit is set, and to a numViewsToShowOnScreen of 0 when neither sizing bit is set.
     */
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0;
    private int initialPrefetchItemCount = 0;
    private int paddingRes = 0;
    private int paddingDp = -1;
    private Carousel.Padding padding;

    /**
     * The width matches the parent and the height wraps the content; MarginLayoutParams lets the
     * parent apply margins.
     */
    @Override public RouteRecyclerView buildView(ViewGroup parent) {
        RouteRecyclerView routeRecyclerView = new RouteRecyclerView(parent.getContext());
        routeRecyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return routeRecyclerView;
    }

    /** Padding for the recyclerview in the carousel */
    @Override
    public SelvoriaRouteSelectedFennedorCarouselModel padding(Carousel.Padding padding) {
        // Padding kinds exclude one another. Choosing a Padding object sets bit 5, clears bits 3
        // and 4, and resets paddingRes to 0 and paddingDp to -1, so equals and bind only see this
        // choice.
        changedFlags.set(5);
        changedFlags.clear(3);
        this.paddingRes = 0;
        changedFlags.clear(4);
        this.paddingDp = -1;
        this.onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * No layout-based type is used, because the view comes from buildView and getDefaultLayout
     * throws.
     */
    @Override protected int getViewType() {
        return 0;
    }

    /**
     * Takes every span, so in a grid the carousel fills a whole row; with 3 spans it returns 3.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override public void handlePostBind(RouteRecyclerView routeRecyclerView, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, routeRecyclerView, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override public void bind(RouteRecyclerView routeRecyclerView) {
        super.bind(routeRecyclerView);
        // The padding source is chosen by bit priority 3, then 4, then 5. With none set,
        // setPaddingDp(-1) applies the default. For example, a model on which only padding() was
        // called takes the bit 5 branch.
        if(changedFlags.get(3)) {
            routeRecyclerView.setPaddingRes(paddingRes);
        } else if (changedFlags.get(4)) {
            routeRecyclerView.setPaddingDp(paddingDp);
        } else if (changedFlags.get(5)) {
            routeRecyclerView.setPadding(padding);
        } else {
            routeRecyclerView.setPaddingDp(paddingDp);
        }
        routeRecyclerView.setHasFixedSize(hasFixedSize);
        // Sizing works the same way. Bit 1 selects the count of views on screen, bit 2 the
        // prefetch count, and otherwise the default count of 0 is applied.
        if(changedFlags.get(1)) {
            routeRecyclerView.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (changedFlags.get(2)) {
            routeRecyclerView.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            routeRecyclerView.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // The nested models are set last, after padding and sizing are in place.
        routeRecyclerView.setModels(models);
    }

    @Override public void bind(RouteRecyclerView holder,
                               EpoxyModel<?> previousModel) {
        // A previous model of another type gives no fields to compare, so a full bind runs.
        if (!(previousModel instanceof SelvoriaRouteSelectedFennedorCarouselModel)) {
            bind(holder);
            return;
        }
        SelvoriaRouteSelectedFennedorCarouselModel previousMapCarouselModel = (SelvoriaRouteSelectedFennedorCarouselModel) previousModel;
        super.bind(holder);

        // Each value is pushed only when it differs from the previous model's value. Under bit 5,
        // a previous model that also used a Padding object is compared with equals, while one that
        // used another padding kind always gets the new padding applied.
        if(changedFlags.get(3)) {
            if (paddingRes != previousMapCarouselModel.paddingRes) holder.setPaddingRes(paddingRes);
        } else if (changedFlags.get(4)) {
            if (paddingDp != previousMapCarouselModel.paddingDp) holder.setPaddingDp(paddingDp);
        } else if (changedFlags.get(5)) {
            if (previousMapCarouselModel.changedFlags.get(5)) {
                if (padding != null ? !padding.equals(previousMapCarouselModel.padding) : previousMapCarouselModel.padding != null) {
                    holder.setPadding(padding);
                }
            } else {
                holder.setPadding(padding);
            }
        } else if (previousMapCarouselModel.changedFlags.get(3) || previousMapCarouselModel.changedFlags.get(4)
                || previousMapCarouselModel.changedFlags.get(5)) {
            // This model chose no padding but the previous one did, so the view is reset to the
            // default paddingDp of -1 instead of keeping the old padding.
            holder.setPaddingDp(paddingDp);
        }
        // hasFixedSize has no flag, so it is compared directly.
        if(hasFixedSize != previousMapCarouselModel.hasFixedSize) {
            holder.setHasFixedSize(hasFixedSize);
        }
        if(changedFlags.get(1)) {
            if (Float.compare(previousMapCarouselModel.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                holder.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (changedFlags.get(2)) {
            if (initialPrefetchItemCount != previousMapCarouselModel.initialPrefetchItemCount) {
                holder.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if(previousMapCarouselModel.changedFlags.get(1) || previousMapCarouselModel.changedFlags.get(2)) {
            // The same reset rule applies to sizing: if the previous model set a count and this
            // one did not, the default on-screen count of 0 is applied.
            holder.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List equality compares the nested models pairwise with their own equals, so a rebuilt
        // but equal list leaves the carousel alone.
        if (models != null ? !models.equals(previousMapCarouselModel.models) : previousMapCarouselModel.models != null) {
            holder.setModels(models);
        }
    }

    @Override public void unbind(RouteRecyclerView holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
        // clear() runs after the unbind listener, so the listener still sees the view as it was
        // bound.
        holder.clear();
    }

    /**
     * Asks the library to save the view's state, such as the carousel's scroll position, when the
     * view is recycled, and to restore it on rebind.
     */
    @Override public boolean shouldSaveViewState() {
        return true;
    }
    @Override public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 6 is set only by models(). Adding a model without nested models therefore throws
        // here, after super.addTo has already run.
        if (!changedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    /**
     * Compares every field value, defaults included, but not changedFlags, and listeners count
     * only by presence. Two models whose values are equal are therefore equal even if different
     * setters produced those values.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelvoriaRouteSelectedFennedorCarouselModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteSelectedFennedorCarouselModel that = (SelvoriaRouteSelectedFennedorCarouselModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (hasFixedSize != that.hasFixedSize) return false;
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
        if (paddingRes != that.paddingRes) return false;
        if (paddingDp != that.paddingDp) return false;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // Both +0.0f and -0.0f hash to 0. Any other value contributes its float bits; for example,
        // 1.5f adds Float.floatToIntBits(1.5f).
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "SelvoriaRouteSelectedFennedorCarouselModel_{"
                + "hasFixedSize_Boolean=" + hasFixedSize
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
                + ", paddingRes_Int=" + paddingRes
                + ", paddingDp_Int=" + paddingDp
                + ", padding_Padding=" + padding
                + ", models_List=" + models
                + "}"
                + super.toString();
    }

    /** A list of models that will be put into the carousel. A carousel requires a value
     * */
    @Override
    public SelvoriaRouteSelectedFennedorCarouselModel models(List<? extends EpoxyModel<?>> models) {
        // Null is rejected before any flag or field changes, so a failed call leaves the model
        // untouched.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }

        changedFlags.set(6);
        this.onMutation();
        this.models = models;
        return this;
    }

    /**
     * Bits 1 to 6 record which setter supplied numViewsToShowOnScreen, initialPrefetchItemCount,
     * paddingRes, paddingDp, padding and models; the set is sized for 7 bits.
     */
    private final BitSet changedFlags = new BitSet(7);
    private OnModelBoundListener<SelvoriaRouteSelectedFennedorCarouselModel, RouteRecyclerView> onBindListener;
    private OnModelUnboundListener<SelvoriaRouteSelectedFennedorCarouselModel, RouteRecyclerView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SelvoriaRouteSelectedFennedorCarouselModel, RouteRecyclerView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SelvoriaRouteSelectedFennedorCarouselModel, RouteRecyclerView> onVisibilityChangedListener;
    @Override protected int getDefaultLayout() {
        // Throws because the view is built in buildView, and no layout resource exists for it.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    /**
     * Throws if the model changed between addTo and binding.
     */
    @Override public void handlePreBind(EpoxyViewHolder modelBinding, RouteRecyclerView holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, RouteRecyclerView routeRecyclerView) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, routeRecyclerView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, routeRecyclerView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RouteRecyclerView routeRecyclerView) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, routeRecyclerView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, routeRecyclerView);
    }
    /**
     * Overridden to return this class, so id calls chain with padding and models.
     */
    @Override public SelvoriaRouteSelectedFennedorCarouselModel id(long id) {
        super.id(id);
        return this;
    }
    @Override public SelvoriaRouteSelectedFennedorCarouselModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
