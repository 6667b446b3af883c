/*
 * Describes a selected selvoria entry of a route for an Epoxy controller, built on
 * SelvoriaMapModel and shown with the item_selvoria_route_selected_selvoria layout. Setters call
 * onMutation first, then store the map item, a cancel listener, a group id, an index number and a
 * LiveData of selection state in base-class fields. equals and hashCode turn these values into the
 * state the library diffs. addTo records that state, and the pre-bind and post-bind hooks throw if
 * it changed afterwards.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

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
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem;
import com.io.startrip.ui.fennedor.route.models.SelectedState;

/**
 * Item model for a selvoria selected for the route
 */
public class SelvoriaRouteSelectedSelvoriaItemModel extends SelvoriaMapModel implements GeneratedModel<SelvoriaMapModel.SelvoriaMapHolder> {

    /**
     * Optional lifecycle callbacks. equals and hashCode only check whether each one is present.
     */
    private OnModelBoundListener<SelvoriaRouteSelectedSelvoriaItemModel, SelvoriaMapHolder> onBindListener;
    private OnModelUnboundListener<SelvoriaRouteSelectedSelvoriaItemModel, SelvoriaMapHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SelvoriaRouteSelectedSelvoriaItemModel, SelvoriaMapHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SelvoriaRouteSelectedSelvoriaItemModel, SelvoriaMapHolder> onVisibilityChangedListener;

    /**
     * The unbind listener is told only after the base class's unbind has run.
     */
    @Override
    public void unbind(SelvoriaMapHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Compared through its own equals in equals and hashCode. A new listener instance on each
     * build counts as a change whenever that equals is identity-based.
     */
    public SelvoriaRouteSelectedSelvoriaItemModel cancelClickListener(CancelClickListener cancelClickListener) {
        onMutation();
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Records the added state that handlePreBind and handlePostBind later check against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The map item takes part in diffing through its own equals and hashCode.
     */
    public SelvoriaRouteSelectedSelvoriaItemModel selvoriaItem(SelvoriaMapItem selvoriaItem) {
        onMutation();
        this.selvoriaItem = selvoriaItem;
        return this;
    }

    /**
     * Compared as a string, where null equals only null.
     */
    public SelvoriaRouteSelectedSelvoriaItemModel groupId(String groupId) {
        onMutation();
        this.groupId = groupId;
        return this;
    }

    /**
     * The bind listener runs first. The hash check then throws if the model was changed during the
     * bind.
     */
    @Override
    public void handlePostBind(SelvoriaMapHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The index is a string, so "1" and "01" are different values and cause a rebind.
     */
    public SelvoriaRouteSelectedSelvoriaItemModel indexNumber(String indexNumber) {
        onMutation();
        this.indexNumber = indexNumber;
        return this;
    }

    /**
     * The listener sees the visibility figures before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SelvoriaMapHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaMapHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * LiveData does not override equals, so only a different LiveData instance changes this model.
     * New values posted to the same instance cause no rebind through diffing.
     */
    public SelvoriaRouteSelectedSelvoriaItemModel routeState(LiveData<SelectedState> routeState) {
        onMutation();
        this.routeState = routeState;
        return this;
    }

    /**
     * Equal only when all of these hold: the base model is equal, listener presence matches, and
     * the listener, map item, state LiveData, group id and index number are each equal or both
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelvoriaRouteSelectedSelvoriaItemModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteSelectedSelvoriaItemModel that = (SelvoriaRouteSelectedSelvoriaItemModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (cancelClickListener != null ? !cancelClickListener.equals(that.cancelClickListener) : that.cancelClickListener != null)
            return false;
        if (selvoriaItem != null ? !selvoriaItem.equals(that.selvoriaItem) : that.selvoriaItem != null)
            return false;
        if (routeState != null ? !routeState.equals(that.routeState) : that.routeState != null) return false;
        if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) return false;
        return indexNumber != null ? indexNumber.equals(that.indexNumber) : that.indexNumber == null;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field with the multiplier 31, so equal models always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (cancelClickListener != null ? cancelClickListener.hashCode() : 0);
        result = 31 * result + (selvoriaItem != null ? selvoriaItem.hashCode() : 0);
        result = 31 * result + (routeState != null ? routeState.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (indexNumber != null ? indexNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelvoriaRouteSelectedSelvoriaItemEpoxyModel_{cancelClickListener=" + cancelClickListener
                + ", selvoriaItem=" + selvoriaItem + ", routeState=" + routeState + ", groupId=" + groupId
                + ", indexNumber=" + indexNumber + "}" + super.toString();
    }

    @Override
    protected SelvoriaMapHolder createNewHolder(ViewParent parent) {
        // A new, empty holder for each view, which the library binds to the inflated layout.
        return new SelvoriaMapHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SelvoriaMapHolder holder, int position) {
        // Throws if a setter ran after addTo recorded the state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelvoriaRouteSelectedSelvoriaItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Combines several numbers into one id through the base class, so an id can be built from more
     * than one number, such as id(3, 7).
     */
    public SelvoriaRouteSelectedSelvoriaItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_route_selected_selvoria;
    }
}
