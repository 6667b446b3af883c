/*
 * Epoxy model for a place search result row inflated from item_place_search. It holds a place and
 * a click callback for the PlaceSearchItemModel superclass to bind, and implements
 * PlaceSearchItemModelBuilder so its setters chain. Data setters call onMutation first, while the
 * id and span setters delegate to Epoxy's own methods. Lifecycle callbacks forward to optional
 * listeners, and addTo with the bind checks validates against the hashCode recorded at add time.
 * equals and hashCode compare the place and callback by value and the hooks by presence.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.models.PlaceLinearItem;

import ui.listeners.ResultListener;

public class PlaceSearchItemEpoxyModel extends PlaceSearchItemModel
        implements GeneratedModel<PlaceSearchItemModel.PlaceSearchHolder>, PlaceSearchItemModelBuilder {
    /**
     * Optional hooks, null-checked at each call. Only their presence enters equals and hashCode.
     */
    private OnModelBoundListener<PlaceSearchItemEpoxyModel, PlaceSearchItemModel.PlaceSearchHolder> m_bindListener;
    private OnModelUnboundListener<PlaceSearchItemEpoxyModel, PlaceSearchItemModel.PlaceSearchHolder> m_unbindListener;
    private OnModelVisibilityStateChangedListener<PlaceSearchItemEpoxyModel, PlaceSearchItemModel.PlaceSearchHolder> m_visibilityStateListener;
    private OnModelVisibilityChangedListener<PlaceSearchItemEpoxyModel, PlaceSearchItemModel.PlaceSearchHolder> m_visibilityListener;

    /**
     * Listener first, then the check that the bind left the hashCode as recorded at addTo.
     */
    @Override
    public void handlePostBind(PlaceSearchHolder object, int position) {
        if (m_bindListener != null) {
            m_bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails validation when the model was mutated between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PlaceSearchHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation precedes the write. Because equals compares the callback by equals, a new
     * listener object each build counts as a change unless its class defines value equality.
     */
    @Override
    public PlaceSearchItemEpoxyModel setOnClickListener11(ResultListener listener) {
        onMutation();
        this.onClickListener = listener;
        return this;
    }

    /**
     * The listener sees the change before the superclass processes it.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, PlaceSearchHolder object) {
        if (m_visibilityListener != null) {
            m_visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceSearchHolder object) {
        if (m_visibilityStateListener != null) {
            m_visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Attaches the model, then stores the hashCode baseline used by the pre and post bind checks.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    /**
     * onMutation runs before the assignment, so a post-add change is flagged before state moves.
     */
    @Override
    public PlaceSearchItemEpoxyModel setPlaceItem(PlaceLinearItem placeItem) {
        this.onMutation();
        this.placeItem = placeItem;
        return this;
    }

    @Override
    protected PlaceSearchHolder createNewHolder(ViewParent viewParent) {
        return new PlaceSearchHolder();
    }

    /**
     * The superclass unbind completes before the listener is called.
     */
    @Override
    public void unbind(PlaceSearchHolder object) {
        super.unbind(object);
        if (m_unbindListener != null) {
            m_unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceSearchItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlaceSearchItemEpoxyModel that = (PlaceSearchItemEpoxyModel) o;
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
        // Null-safe comparison: both null matches, while one null or unequal values fail. The
        // callback below uses the same pattern.
        if (this.placeItem != null) {
            if (!this.placeItem.equals(that.placeItem)) {
                return false;
            }
        } else if (that.placeItem != null) {
            return false;
        }
        if (this.onClickListener != null) {
            if (!this.onClickListener.equals(that.onClickListener)) {
                return false;
            }
        } else if (that.onClickListener != null) {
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
        // Value hashes of the place and callback follow the presence bits, matching equals. A null
        // field adds 0.
        result = 31 * result + (this.placeItem != null ? this.placeItem.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceSearchItemEpoxyModel_{" +
                "placeItem=" + this.placeItem +
                ", onClickListener=" + this.onClickListener +
                "}" + super.toString();
    }

    @Override
    public PlaceSearchItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Combines all given numbers into one id via id(Number...), keeping the builder's return type.
     */
    @Override
    public PlaceSearchItemEpoxyModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Hands the callback to spanSizeOverride, so a grid layout asks it for this row's span instead
     * of using the default span.
     */
    @Override
    public PlaceSearchItemEpoxyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Default layout inflated for this row unless another is set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_search;
    }
}
