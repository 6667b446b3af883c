/*
 * Describes one selvoria row for an Epoxy list. The chained setters fill the inherited
 * selvoriaItem, index, lastItem and onClickListener fields, and addTo places the model in a
 * controller. Epoxy then creates a holder, binds it, reports visibility and finally unbinds it.
 * Each setter calls onMutation first, so Epoxy can reject edits once the model is in a controller.
 * equals and hashCode cover every data field and whether each optional lifecycle listener is
 * present, and the checks before and after binding compare against the state seen at add time, so
 * the model must be fully set before addTo and left alone after it.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem;

import selvoria.SelvoriaClickListener;

/**
 * Epoxy model for one selvoria row inflated from a layout. The fields live in SelvoriaItemModel.
 * None is required, so addTo has no flag check.
 */
public class SelvoriaRouteDisplaySelvoriaItemEpoxyModel extends SelvoriaItemModel implements GeneratedModel<SelvoriaItemModel.SelvoriaItemHolder>,SelvoriaRouteDisplaySelvoriaItemModelBuilder{

    /**
     * The four lifecycle callbacks below are each invoked from the matching override further down
     * when not null. equals and hashCode only look at whether each one is null, so two models
     * holding different non-null listeners still compare equal.
     */
    private OnModelVisibilityStateChangedListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> onVisibilityChangedListener;

    private OnModelBoundListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> onBindListener;

    private OnModelUnboundListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> onUnbindListener;

    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel selvoriaItem(
            SelvoriaMapItem selvoriaItem) {
        // onMutation runs before the field is written, so an edit to a model that Epoxy no longer
        // allows to change fails and leaves the old value in place.
        onMutation();
        this.selvoriaItem = selvoriaItem;
        return this;
    }


    /**
     * The bind listener fires before the check, so a listener that changes this model while it is
     * being bound triggers the "changed during the bind call" failure for this position.
     */
    @Override
    public void handlePostBind(SelvoriaItemModel.SelvoriaItemHolder object, int position) {
        OnModelBoundListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.addTo puts the model into the controller, and addWithDebugValidation lets Epoxy later
     * detect edits made after this point. Every setter call must therefore come before addTo.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Null is accepted. equals treats two null index values as equal, and hashCode counts null as
     * 0.
     */
    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel index(String str) {
        onMutation();
        this.index = str;
        return this;
    }

    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel  lastItem(String str) {
        // Same pattern as index: a null lastItem is allowed and hashes as 0.
        onMutation();
        this.lastItem = str;
        return this;
    }

    /**
     * Unlike the four lifecycle listeners, this listener is compared with its own equals in equals
     * and hashCode. Swapping in a different listener object can therefore mark the model as
     * changed.
     */
    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel onClickListener(SelvoriaClickListener selvoriaClickListener) {
        onMutation();
        this.onClickListener = selvoriaClickListener;

        return this;
    }

    /**
     * The optional listener gets the model and holder first, then the same four measurements.
     * After that the parent class receives the call with its original argument order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaItemModel.SelvoriaItemHolder object) {
        OnModelVisibilityChangedListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> modelTouchListener = this.onVisibilityChangedListener;
        if (modelTouchListener != null) {
            modelTouchListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener is told of the new visibility state before the parent class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaItemModel.SelvoriaItemHolder object) {
        OnModelVisibilityStateChangedListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> modelVisibilityListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityListener != null) {
            modelVisibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }
    /**
     * The parent unbind runs first, and only then does the unbind listener receive the holder that
     * was just released.
     */
    @Override
    public void unbind(SelvoriaItemModel.SelvoriaItemHolder object) {
        super.unbind(object);
        OnModelUnboundListener<SelvoriaRouteDisplaySelvoriaItemEpoxyModel, SelvoriaItemModel.SelvoriaItemHolder> modelUnboundListener = this.onUnbindListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The class must match and the parent state must be equal before any field is checked.
     * Listener presence is compared before the data: two rows with the same item, index and
     * lastItem are unequal if only one has a bind listener.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof SelvoriaRouteDisplaySelvoriaItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteDisplaySelvoriaItemEpoxyModel that = (SelvoriaRouteDisplaySelvoriaItemEpoxyModel) o;

        if ((this.onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (this.selvoriaItem != null ? !this.selvoriaItem.equals(that.selvoriaItem) : that.selvoriaItem != null) {
            return false;
        }
        if (this.index != null ? !this.index.equals(that.index) : that.index != null) {
            return false;
        }
        if (this.lastItem != null ? !this.lastItem.equals(that.lastItem) : that.lastItem != null) {
            return false;
        }
        return this.onClickListener != null ? this.onClickListener.equals(that.onClickListener)
                : that.onClickListener == null;
    }

    /**
     * Each part is folded in with factor 31, in the same order that equals checks them. A
     * lifecycle listener adds 1 only when present. With a parent hash of 0 and only onBindListener
     * set, the four listener steps give 1, 31, 961 and then 29791.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.selvoriaItem != null ? this.selvoriaItem.hashCode() : 0);
        result = 31 * result + (this.index != null ? this.index.hashCode() : 0);
        result = 31 * result + (this.lastItem != null ? this.lastItem.hashCode() : 0);
        return 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
    }

    /**
     * Prints the four data fields, then appends the parent's own toString after the closing brace.
     * The lifecycle listeners are not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(
                "SelvoriaRouteDisplaySelvoriaItemEpoxyModel_{");
        sb.append("selvoriaItem");
        sb.append("=");
        sb.append(this.selvoriaItem);
        sb.append(", ");
        sb.append("index");
        sb.append("=");
        sb.append(this.index);
        sb.append(", ");
        sb.append("lastItem");
        sb.append("=");
        sb.append(this.lastItem);
        sb.append(", ");
        sb.append("onClickListener");
        sb.append("=");
        sb.append(this.onClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Epoxy inflates this layout for the row and, by default, also uses the layout id as the view
     * type.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_route_display_selvoria_item;
    }


    /**
     * Returns a new, empty holder that Epoxy fills from the inflated view before the first bind.
     */
    @Override
    protected SelvoriaItemHolder createNewHolder(ViewParent parent) {
        return new SelvoriaItemHolder();
    }

    /**
     * Runs just before binding, so it catches edits made between addTo and the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SelvoriaItemModel.SelvoriaItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returning this concrete type keeps chained calls on this model instead of the parent type.
     */
    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes every given number to the parent's id(Number...) and returns this model for chaining.
     */
    @Override
    public SelvoriaRouteDisplaySelvoriaItemEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }


}
