/*
 * Epoxy model that builds a StartSnapEpoxyRecyclerView in code and fills it with a nested list of
 * models. Setters record in a BitSet which property was assigned. Padding (paddingRes, paddingDp,
 * padding object) and sizing (numViewsToShowOnScreen, initialPrefetchItemCount) each form a group
 * in which the setters shown clear the competing flags. bind(view) applies the chosen option of
 * each group. bind(view, previousModel) pushes only what differs from the previous model, and
 * resets a group that the old model set and the new one leaves unassigned. setModels must run
 * before addTo, and unbind clears the view after notifying the listener.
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

public class RecommendItemCarouselModel extends EpoxyModel<StartSnapEpoxyRecyclerView>
        implements GeneratedModel<StartSnapEpoxyRecyclerView>, RecommendItemCarouselModelBuilder {
    /**
     * Assignment bits: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4
     * paddingDp, 5 padding, 6 models. The constructor argument only sizes the set initially.
     */
    private final BitSet assignedFlags = new BitSet(7);

    /**
     * A full bind always applies this. A diff bind applies it only when it differs from the
     * previous model.
     */
    private boolean hasFixedSize = false;

    /**
     * 0.0f is what a full bind passes to setNumViewsToShowOnScreen when neither size option is
     * assigned.
     */
    private float numViewsToShowOnScreen = 0.0f;

    private int initialPrefetchItemCount = 0;

    private int paddingRes = 0;

    /**
     * -1 is what bind passes to setPaddingDp when no padding option is assigned, and what
     * setPadding resets it to.
     */
    private int paddingDp = -1;

    private Carousel.Padding padding = null;

    /**
     * Nested models for the inner list. This stays null until setModels, which rejects null.
     */
    private List<? extends EpoxyModel<?>> models;

    private OnModelBoundListener<RecommendItemCarouselModel, StartSnapEpoxyRecyclerView> m_bindListener;
    private OnModelUnboundListener<RecommendItemCarouselModel, StartSnapEpoxyRecyclerView> m_unbindListener;
    private OnModelVisibilityStateChangedListener<RecommendItemCarouselModel, StartSnapEpoxyRecyclerView> m_visibilityStateListener;
    private OnModelVisibilityChangedListener<RecommendItemCarouselModel, StartSnapEpoxyRecyclerView> m_visibilityListener;

    /**
     * The listener runs after super.unbind and before the view's clear() call, so it still sees
     * the view as bound.
     */
    @Override
    public void unbind(StartSnapEpoxyRecyclerView object) {
        super.unbind(object);
        if (m_unbindListener != null) {
            m_unbindListener.onModelUnbound(this, object);
        }

        object.clear();
    }

    /**
     * Choosing padding by object clears the res and dp flags and resets their values. This makes
     * bind, which checks res, then dp, then the object, select this value. Example: if bit 4 was
     * set earlier, after this call only bit 5 remains in the padding group.
     */
    @Override
    public RecommendItemCarouselModel setPadding(Carousel.Padding value) {
        assignedFlags.set(5);
        assignedFlags.clear(3);
        this.paddingRes = 0;

        assignedFlags.clear(4);
        this.paddingDp = -1;

        onMutation();
        this.padding = value;
        return this;
    }

    /**
     * The hashCode baseline is recorded first. Then, if setModels was never called, bit 6 is clear
     * and this throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
        if (!assignedFlags.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecommendItemCarouselModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecommendItemCarouselModel that = (RecommendItemCarouselModel) o;
        // Listener presence only, as in the other generated models.
        if ((m_bindListener == null) != (that.m_bindListener == null)) {
            return false;
        }
        if ((m_unbindListener == null) != (that.m_unbindListener == null)) {
            return false;
        }
        if ((m_visibilityStateListener == null) != (that.m_visibilityStateListener == null)) {
            return false;
        }
        if ((m_visibilityListener == null) != (that.m_visibilityListener == null)) {
            return false;
        }
        // Primitive fields are compared directly. Float.compare treats NaN as equal to itself and
        // 0.0f as unequal to -0.0f.
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (this.padding != null) {
            if (!this.padding.equals(that.padding)) {
                return false;
            }
        } else if (that.padding != null) {
            return false;
        }
        if (this.models != null) {
            if (!this.models.equals(that.models)) {
                return false;
            }
        } else if (that.models != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (m_bindListener != null ? 1 : 0);
        result = 31 * result + (m_unbindListener != null ? 1 : 0);
        result = 31 * result + (m_visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (m_visibilityListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // 0.0f and -0.0f both hash to 0, because -0.0f != 0.0f is false. This stays consistent
        // with equals, which only needs equal models to hash alike.
        result = 31 * result + (numViewsToShowOnScreen != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    /**
     * Full bind. Padding priority is res over dp over object. Example: with only setPadding
     * called, bit 5 is the sole padding bit, so setPadding(padding) runs. With no padding bit set,
     * setPaddingDp(-1) is applied.
     */
    @Override
    public void bind(StartSnapEpoxyRecyclerView object) {
        super.bind(object);
        if (assignedFlags.get(3)) {
            object.setPaddingRes(this.paddingRes);
        } else if (assignedFlags.get(4)) {
            object.setPaddingDp(this.paddingDp);
        } else if (assignedFlags.get(5)) {
            object.setPadding(this.padding);
        } else {
            object.setPaddingDp(this.paddingDp);
        }

        object.setHasFixedSize(hasFixedSize);

        // In the size group the view count wins over prefetch count. With neither assigned, 0.0f
        // goes to setNumViewsToShowOnScreen.
        if (assignedFlags.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedFlags.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }

        object.setModels(models);
    }

    /**
     * Diff bind for a recycled view. Against another RecommendItemCarouselModel, only changed
     * properties are pushed. Against any other model, it falls back to a full bind.
     */
    @Override
    public void bind(StartSnapEpoxyRecyclerView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RecommendItemCarouselModel)) {
            bind(object);
            return;
        }

        RecommendItemCarouselModel that = (RecommendItemCarouselModel) previousModel;

        super.bind(object);
        if (assignedFlags.get(3)) {
            if (this.paddingRes != that.paddingRes) {
                object.setPaddingRes(this.paddingRes);
            }
        } else if (assignedFlags.get(4)) {
            if (this.paddingDp != that.paddingDp) {
                object.setPaddingDp(this.paddingDp);
            }
        } else if (assignedFlags.get(5)) {
            // When the previous model used res or dp padding, the view may still hold that value,
            // so the object padding is applied even if the two padding objects compare equal.
            if (!that.assignedFlags.get(5)) {
                object.setPadding(this.padding);
            } else if (this.padding != null ? !this.padding.equals(that.padding) : that.padding != null) {

                object.setPadding(this.padding);
            }
        } else if (that.assignedFlags.get(3) || that.assignedFlags.get(4) || that.assignedFlags.get(5)) {
            // The previous model had a value set but the new one doesn't, so we
            // reset it.
            object.setPaddingDp(this.paddingDp);
        }

        if (this.hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }

        // Same pattern for sizing: a value is pushed only when it differs, or reset to 0.0f when
        // the previous model had a size option and this one has none.
        if (assignedFlags.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedFlags.get(2)) {
            if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedFlags.get(1) || that.assignedFlags.get(2)) {
            // The previous model had a value set but the new one doesn't, so we
            // reset it.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }

        // List equals compares the nested models element by element, so an equal list leaves the
        // inner content untouched.
        if (this.models != null ? !this.models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    /**
     * No layout resource is used. The view is created in code with match-parent width and
     * wrap-content height, and MarginLayoutParams lets the parent apply margins.
     */
    @Override
    public StartSnapEpoxyRecyclerView buildView(ViewGroup parent) {
        StartSnapEpoxyRecyclerView view = new StartSnapEpoxyRecyclerView(parent.getContext());
        android.view.ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;
    }

    @Override
    public void handlePostBind(StartSnapEpoxyRecyclerView object, int position) {
        if (m_bindListener != null) {
            m_bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "RecommendItemCarouselModel_{"
                + "hasFixedSize_Boolean=" + hasFixedSize
                + ", "
                + "numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
                + ", "
                + "initialPrefetchItemCount_Int=" + initialPrefetchItemCount
                + ", "
                + "paddingRes_Int=" + paddingRes
                + ", "
                + "paddingDp_Int=" + paddingDp
                + ", "
                + "padding_Padding=" + padding
                + ", "
                + "models_List=" + models
                + "}"
                + super.toString();
    }

    /**
     * Null is rejected here, so the bit-6 check in addTo also guarantees bind receives a non-null
     * list.
     */
    @Override
    public RecommendItemCarouselModel setModels(List<? extends EpoxyModel<?>> value) {
        if (value == null) {
            throw new IllegalArgumentException("models cannot be null");
        }

        assignedFlags.set(6);
        onMutation();
        this.models = value;
        return this;
    }

    /**
     * Clears the prefetch flag and zeroes its value, so the size group holds only this choice when
     * bind runs.
     */
    @Override
    public RecommendItemCarouselModel setNumViewsToShowOnScreen(float value) {
        assignedFlags.set(1);
        assignedFlags.clear(2);
        this.initialPrefetchItemCount = 0;

        onMutation();
        this.numViewsToShowOnScreen = value;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, StartSnapEpoxyRecyclerView object) {
        if (m_visibilityListener != null) {
            m_visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible,
                    totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible,
                object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StartSnapEpoxyRecyclerView object) {
        if (m_visibilityStateListener != null) {
            m_visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The view comes from buildView, so asking for a layout resource throws
     * UnsupportedOperationException.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Always spans every column, so in a grid the carousel takes a full row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Returns a fixed type instead of deriving one from a layout, whose getter throws for this
     * model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StartSnapEpoxyRecyclerView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RecommendItemCarouselModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The title is not stored. It becomes the model id via id(CharSequence), so carousels with the
     * same title share an id.
     */
    @Override
    public RecommendItemCarouselModel setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

}
