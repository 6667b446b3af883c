/*
 * Epoxy model for a place row inflated from item_place_linear. It carries the place data, a click
 * callback, a LiveData like state and a theme string, which the PlaceLinearItemModel superclass
 * binds. Each data setter calls onMutation before writing its field, so Epoxy can flag changes
 * made after the model joined a controller. The bind, unbind and visibility callbacks forward to
 * optional listeners. addTo, together with the pre and post bind checks, compares the hashCode
 * recorded at add time. equals and hashCode cover the four data fields by value and the listeners
 * by presence only.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.models.PlaceLike;
import com.io.startrip.ui.places.models.PlaceLinearItem;

import ui.listeners.ResultListener;

public class LinearPlaceItemModel extends PlaceLinearItemModel
        implements GeneratedModel<PlaceLinearItemModel.PlaceLinearHolder> {
    /**
     * Optional hooks, each null-checked before it is called. Only whether each is set counts in
     * equals and hashCode.
     */
    private OnModelBoundListener<LinearPlaceItemModel, PlaceLinearItemModel.PlaceLinearHolder> m_bindListener;
    private OnModelUnboundListener<LinearPlaceItemModel, PlaceLinearItemModel.PlaceLinearHolder> m_unbindListener;
    private OnModelVisibilityStateChangedListener<LinearPlaceItemModel, PlaceLinearItemModel.PlaceLinearHolder> m_visibilityStateListener;
    private OnModelVisibilityChangedListener<LinearPlaceItemModel, PlaceLinearItemModel.PlaceLinearHolder> m_visibilityListener;

    /**
     * Records the hashCode after adding. That value is the baseline the bind-time validations
     * compare against.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    /**
     * The listener runs after the superclass unbind has completed.
     */
    @Override
    public void unbind(PlaceLinearItemModel.PlaceLinearHolder object) {
        super.unbind(object);
        if (m_unbindListener != null) {
            m_unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener sees the bound holder first. The hash check then catches any state the listener
     * or the bind changed.
     */
    @Override
    public void handlePostBind(PlaceLinearItemModel.PlaceLinearHolder object, int position) {
        if (m_bindListener != null) {
            m_bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the write, so a change to a model already added is detected before
     * state moves. LiveData does not override equals, so passing a different LiveData instance
     * makes the model unequal and forces a rebind.
     */
    public LinearPlaceItemModel setLikeState(LiveData<PlaceLike> likeState) {
        onMutation();
        this.likeState = likeState;
        return this;
    }

    /**
     * The callback is compared with equals in equals(). A newly created listener object on each
     * build therefore counts as a change unless its class defines value equality.
     */
    public LinearPlaceItemModel setOnClickListener10(ResultListener listener) {
        onMutation();
        this.onClickListener = listener;
        return this;
    }

    /**
     * Listener first, then superclass, with the same arguments in both.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, PlaceLinearItemModel.PlaceLinearHolder object) {
        if (m_visibilityListener != null) {
            m_visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceLinearItemModel.PlaceLinearHolder object) {
        if (m_visibilityStateListener != null) {
            m_visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Compared with PlaceLinearItem.equals, so the diff rebinds the row only when that equality
     * reports a change.
     */
    public LinearPlaceItemModel setPlaceItem(PlaceLinearItem placeItem) {
        this.onMutation();
        this.placeItem = placeItem;
        return this;
    }

    /**
     * Hashed and compared as a string value, so an equal theme string from a new build does not
     * trigger a rebind.
     */
    public LinearPlaceItemModel setThemeBased(String themeBased) {
        this.onMutation();
        this.themeBased = themeBased;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinearPlaceItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LinearPlaceItemModel that = (LinearPlaceItemModel) o;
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
        // Null-safe equality, applied to each data field below: both null matches, while one null
        // or unequal values fail.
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
        if (this.likeState != null) {
            if (!this.likeState.equals(that.likeState)) {
                return false;
            }
        } else if (that.likeState != null) {
            return false;
        }
        if (this.themeBased != null) {
            if (!this.themeBased.equals(that.themeBased)) {
                return false;
            }
        } else if (that.themeBased != null) {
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
        // Data fields hash by value in the same order that equals compares them, so equal models
        // hash alike. A null field adds 0.
        result = 31 * result + (this.placeItem != null ? this.placeItem.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.likeState != null ? this.likeState.hashCode() : 0);
        result = 31 * result + (this.themeBased != null ? this.themeBased.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LinearItemEpoxyModel_{" +
                "placeItem=" + this.placeItem +
                ", onClickListener=" + this.onClickListener +
                ", likeState=" + this.likeState +
                ", themeBased=" + this.themeBased +
                "}" + super.toString();
    }

    /**
     * Each new view gets its own empty holder, which the superclass fills during binding.
     */
    @Override
    protected PlaceLinearHolder createNewHolder(ViewParent viewParent) {
        return new PlaceLinearHolder();
    }

    /**
     * Fails validation if the hashCode moved between addTo and this bind, meaning a setter ran in
     * between.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PlaceLinearItemModel.PlaceLinearHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LinearPlaceItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The default inflated layout, used when the model is given no explicit layout.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_linear;
    }

    /**
     * Folds every given number into one id through id(Number...). The same sequence always yields
     * the same id, while a different order or count normally yields another.
     */
    public LinearPlaceItemModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }
}
