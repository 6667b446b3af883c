/*
 * Describes one row of the linear route list for an Epoxy controller. Its setters store a route
 * item, a click listener and a locale in fields of the base model, and equals and hashCode turn
 * those values into the state that the library diffs and validates. addTo records that state, and
 * handlePreBind and handlePostBind throw if it changed afterwards, so every setter must run before
 * the model is added. Each view gets a new SelvoriaRouteHolder and the item_selvoria_route_linear
 * layout.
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
import com.io.startrip.ui.fennedor.route.models.SelvoriaRouteItem;

import java.util.Locale;

import selvoria.OnRouteItemClickListener;

/**
 * Item model for a route item of the linear route list
 */
public class SelvoriaRouteLinearItemModel extends SelvoriaRouteLinearModel implements GeneratedModel<SelvoriaRouteLinearModel.SelvoriaRouteHolder> {

    /**
     * Optional callbacks for bind, unbind and visibility events. equals and hashCode only check
     * whether each one is null, not which instance it is.
     */
    private OnModelBoundListener<SelvoriaRouteLinearItemModel, SelvoriaRouteHolder> onBindListener;
    private OnModelUnboundListener<SelvoriaRouteLinearItemModel, SelvoriaRouteHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SelvoriaRouteLinearItemModel, SelvoriaRouteHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SelvoriaRouteLinearItemModel, SelvoriaRouteHolder> onVisibilityChangedListener;

    /**
     * Each setter calls onMutation before writing, so the library can report a change made after
     * the model was added to a controller. The setter returns this so that calls chain.
     */
    public SelvoriaRouteLinearItemModel currentLocale(Locale currentLocale) {
        onMutation();
        this.currentLocale = currentLocale;
        return this;
    }

    /**
     * The bind listener sees the holder first. The hash check then throws if anything, the
     * listener included, changed the model during the bind.
     */
    @Override
    public void handlePostBind(SelvoriaRouteHolder holder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * super.addTo puts the model into the controller. addWithDebugValidation then records the
     * state that the pre-bind and post-bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener takes part in equals and hashCode through its own equals. A new listener
     * instance on each build therefore counts as a changed row whenever that equals is
     * identity-based.
     */
    public SelvoriaRouteLinearItemModel onClickListener(OnRouteItemClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The listener gets the visibility figures before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SelvoriaRouteHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaRouteHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The route item takes part in diffing through its own equals and hashCode. Two items that
     * compare equal leave the row unchanged.
     */
    public SelvoriaRouteLinearItemModel routeItem(SelvoriaRouteItem routeItem) {
        onMutation();
        this.routeItem = routeItem;
        return this;
    }

    /**
     * The unbind listener is called only after the base class's unbind has run.
     */
    @Override
    public void unbind(SelvoriaRouteHolder holder) {
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Equal only when all of these hold: the base model is equal, listener presence matches, and
     * routeItem, onClickListener and currentLocale are each equal or both null. The library's
     * diffing uses this to decide whether the row must be rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelvoriaRouteLinearItemModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteLinearItemModel that = (SelvoriaRouteLinearItemModel) o;

        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (routeItem != null ? !routeItem.equals(that.routeItem) : that.routeItem != null) return false;
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)
            return false;
        return currentLocale != null ? currentLocale.equals(that.currentLocale) : that.currentLocale == null;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field with the usual multiplier of 31, so models that are equal
        // under equals always hash alike. Each listener adds 1 when present and 0 when absent.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (routeItem != null ? routeItem.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelvoriaRouteLinearItemEpoxyModel_{routeItem=" + routeItem + ", onClickListener=" + onClickListener
                + ", currentLocale=" + currentLocale + "}" + super.toString();
    }

    @Override
    protected SelvoriaRouteHolder createNewHolder(ViewParent parent) {
        // A new, empty holder for each view; the library binds it to the view inflated from
        // getDefaultLayout.
        return new SelvoriaRouteHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SelvoriaRouteHolder holder, int position) {
        // Throws if the hash recorded in addTo no longer matches, meaning a setter ran after the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to narrow the return type, so id calls chain with this class's setters.
     */
    @Override
    public SelvoriaRouteLinearItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The same narrowing for a string key; the base class turns the key into the model's id.
     */
    public SelvoriaRouteLinearItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_route_linear;
    }
}
