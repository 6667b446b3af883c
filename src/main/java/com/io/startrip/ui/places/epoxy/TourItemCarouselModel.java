/*
 * Drives a horizontal LinearSnapCarousel row whose content is a list of nested Epoxy models,
 * building the view in code rather than from a layout. A controller sets optional padding and the
 * required models list, then calls addTo, which throws if setModels was never called. changedFlags
 * records which setters ran, and bind uses those bits to pick one padding form and one sizing
 * form. The two-argument bind compares against the previous model, so only changed properties are
 * pushed to a reused view. The row takes the whole span count and asks Epoxy to save its view
 * state.
 */
package com.io.startrip.ui.places.epoxy;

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

public class TourItemCarouselModel extends EpoxyModel<LinearSnapCarousel> implements GeneratedModel<LinearSnapCarousel>, TourItemCarouselModelBuilder {
    private OnModelBoundListener<TourItemCarouselModel, LinearSnapCarousel> boundListener;
    private OnModelUnboundListener<TourItemCarouselModel, LinearSnapCarousel> unboundListener;
    private OnModelVisibilityStateChangedListener<TourItemCarouselModel, LinearSnapCarousel> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TourItemCarouselModel, LinearSnapCarousel> visibilityChangedListener;
    /**
     * Bits, as read by bind: 1 is the view count, 2 the prefetch count, 3 padding resource, 4
     * padding in dp, 5 the Padding object and 6 models. Bits 3 to 5, and bits 1 and 2, are checked
     * in that priority order.
     */
    private final BitSet changedFlags = new BitSet(7);

    @Override
    public TourItemCarouselModel setPadding(Carousel.Padding padding) {
        // Choosing the Padding form clears the resource and dp bits and puts their fields back to
        // 0 and -1. As a result those values no longer affect equals, hashCode or which form bind
        // applies.
        changedFlags.set(5);
        changedFlags.clear(3);
        paddingRes_Int = 0;
        changedFlags.clear(4);
        paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    @Override
    public void unbind(LinearSnapCarousel view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        // clear runs after the unbound listener, so the listener still sees the bound view.
        view.clear();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 6 is set only by setModels. This check runs after the model is registered, so the
        // exception comes out of the add call itself.
        if(!changedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TourItemCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TourItemCarouselModel that = (TourItemCarouselModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare treats -0.0f and 0.0f as different and NaN as equal to itself, unlike ==.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
            return false;
        }
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // 0.0f and -0.0f both compare equal to +0.0f and add 0. Any other value adds its bit
        // pattern; for example, 1.0f adds 1065353216.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(LinearSnapCarousel view) {
        super.bind(view);
        // Padding forms are tried as resource, then dp, then Padding object. With none of bits 3
        // to 5 set, the default paddingDp_Int of -1 is passed. Example: after setPadding(p), only
        // bit 5 is set, so view.setPadding(p) runs.
        if (changedFlags.get(3)) {
            view.setPaddingRes(paddingRes_Int);
        } else
        if (changedFlags.get(4)) {
            view.setPaddingDp(paddingDp_Int);
        } else
        if (changedFlags.get(5)) {
            view.setPadding(padding_Padding);
        } else {
            view.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize has no flag and is pushed on every full bind.
        view.setHasFixedSize(hasFixedSize_Boolean);
        // The view count wins over the prefetch count. With neither bit set, the default 0.0f view
        // count is passed.
        if (changedFlags.get(1)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else
        if (changedFlags.get(2)) {
            view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        view.setModels(models_List);
    }

    @Override
    public void bind(LinearSnapCarousel view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so a full bind runs instead.
        if (!(previousModel instanceof TourItemCarouselModel)) {
            bind(view);
            return;
        }
        TourItemCarouselModel that = (TourItemCarouselModel) previousModel;
        // Only the base bind runs here. This avoids this class's full bind, which would push every
        // property again.
        super.bind(view);
        if (changedFlags.get(3)) {
            if (paddingRes_Int != that.paddingRes_Int) {
                view.setPaddingRes(paddingRes_Int);
            }
        } else
        if (changedFlags.get(4)) {
            if (paddingDp_Int != that.paddingDp_Int) {
                view.setPaddingDp(paddingDp_Int);
            }
        } else
        if (changedFlags.get(5)) {
            // Example: the previous model also used an equal Padding object, so nothing is pushed.
            // If the previous one used the resource or dp form, the Padding is applied even when
            // unchanged, because the view holds the other form.
            if (that.changedFlags.get(5)) {
                if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    view.setPadding(padding_Padding);
                }
            } else {
                view.setPadding(padding_Padding);
            }
        } else
        if (that.changedFlags.get(3) || that.changedFlags.get(4) || that.changedFlags.get(5)) {
            view.setPaddingDp(paddingDp_Int);
        }
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            view.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (changedFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else
        if (changedFlags.get(2)) {
            if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                view.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else
        if (that.changedFlags.get(1) || that.changedFlags.get(2)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // The lists are compared element by element with each nested model's equals. Any
        // difference replaces the carousel's whole model list.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            view.setModels(models_List);
        }
    }

    @Override
    public LinearSnapCarousel buildView(ViewGroup parent) {
        // The carousel fills the parent's width and wraps its height to the tallest child.
        LinearSnapCarousel v = new LinearSnapCarousel(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(LinearSnapCarousel view, int position) {
        // The bound listener runs before the check, so a listener that mutates this model fails
        // the check for this position.
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "TourItemCarouselModel_{"
                + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
                + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
                + ", paddingRes_Int=" + paddingRes_Int
                + ", paddingDp_Int=" + paddingDp_Int
                + ", padding_Padding=" + padding_Padding
                + ", models_List=" + models_List
                + "}"
                + super.toString();
    }

    @Override
    public TourItemCarouselModel setModels(List<? extends EpoxyModel<?>> models) {
        // Null is rejected before bit 6 is set, so a failed call leaves the required-value check
        // in addTo still failing.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        changedFlags.set(6);
        onMutation();
        // The caller's list itself is kept. Changing its contents after addTo changes this model's
        // hashCode, which the bind-time checks compare.
        models_List = models;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LinearSnapCarousel view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LinearSnapCarousel view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    protected int getDefaultLayout() {
        // Only buildView creates this row's view, so no layout resource exists to return.
        throw new UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full span count makes the carousel occupy a whole row in a grid layout.
        return spanCount;
    }

    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Asks Epoxy to save and restore the view's state across recycling, such as the carousel's
        // scroll position.
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LinearSnapCarousel view, int position) {
        // Compares the hashCode with the one recorded in addTo, catching setters called between
        // adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TourItemCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TourItemCarouselModel setKey(CharSequence key) {
        // The same text key always maps to the same numeric id.
        super.id(key);
        return this;
    }
}
