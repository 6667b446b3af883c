/*
 * Describes one route row for an Epoxy list. The chained setters fill the inherited routeItem,
 * onClickListener, currentLocale and itemType fields, and each calls onMutation before writing.
 * addTo adds the model and turns on Epoxy's check that it does not change afterwards;
 * handlePreBind and handlePostBind repeat that check around binding. The bind, unbind and
 * visibility hooks pass the holder to optional lifecycle listeners. equals and hashCode include
 * every data field, so when Epoxy compares models, any change to the route, click listener, locale
 * or type counts as a changed row.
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
 * Epoxy model for one route row inflated from item_selvoria_route. Its setters are declared here,
 * not taken from a builder interface.
 */
public class SelvoriaRouteItemEpoxyModel extends SelvoriaRouteModel implements GeneratedModel<SelvoriaRouteModel.ViewHolder> {

    /**
     * Optional lifecycle callbacks for this row. Only whether each one is null takes part in
     * equals and hashCode, so replacing one non-null callback with another leaves both unchanged.
     */
    private OnModelVisibilityStateChangedListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> onVisibilityChangedListener;

    private OnModelBoundListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> onBindListener;

    private OnModelUnboundListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> onUnbindListener;
    /**
     * No attribute is required here, so the model is added without any flag check.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The parent unbind finishes before the optional unbind listener sees the holder.
     */
    @Override
    public void unbind( SelvoriaRouteModel.ViewHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> modelUnboundListener = this.onUnbindListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Locales are compared with Locale.equals, so two separately created Locale objects with the
     * same language, country and variant count as the same value.
     */
    public SelvoriaRouteItemEpoxyModel currentLocale(Locale locale) {
        onMutation();
        this.currentLocale = locale;

        return this;
    }

    /**
     * The bind listener fires first, then the check runs. If the listener edits this model, the
     * check fails with the "during the bind call" message.
     */
    @Override
    public void handlePostBind( SelvoriaRouteModel.ViewHolder holder, int position) {
        OnModelBoundListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * A null item type is allowed. equals treats two nulls as equal, and hashCode counts null as
     * 0.
     */
    public SelvoriaRouteItemEpoxyModel itemType(ItemType itemType) {
        onMutation();
        this.itemType = itemType;


        return this;
    }

    /**
     * This click listener is compared and hashed by its own equals and hashCode, so a new listener
     * object can make Epoxy treat the row as changed.
     */
    public SelvoriaRouteItemEpoxyModel onClickListener(OnRouteItemClickListener onRoute) {

        onMutation();
        this.onClickListener = onRoute;
        return this;
    }

    /**
     * f, f2, i and i2 are passed on unchanged, first to the optional listener and then to the
     * parent class.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2,  SelvoriaRouteModel.ViewHolder holder) {
        OnModelVisibilityChangedListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> modelTouchListener = this.onVisibilityChangedListener;
        if (modelTouchListener != null) {
            modelTouchListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    /**
     * Returns false for any other class, and for equal parent state with any differing field
     * below.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof SelvoriaRouteItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteItemEpoxyModel that = (SelvoriaRouteItemEpoxyModel) o;

        // The next four checks compare listener presence only, not identity.
        if ((this.onBindListener == null) != (that.onBindListener == null)){
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)){
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)){
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)){
            return false;
        }
        // The route item is compared with its own equals, so its definition of equality decides
        // whether Epoxy sees the row as changed.
        if (this.routeItem != null ? !this.routeItem.equals(that.routeItem) : that.routeItem != null) {
            return false;
        }
        if (this.onClickListener != null ? !this.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (this.currentLocale != null ? !this.currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
            return false;
        }
        if (this.itemType != null ? !this.itemType.equals(that.itemType) : that.itemType != null) {
            return false;
        }
        return true;
    }

    /**
     * The optional listener is notified before the parent class handles the state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaRouteModel.ViewHolder holder) {
        OnModelVisibilityStateChangedListener<SelvoriaRouteItemEpoxyModel, SelvoriaRouteModel.ViewHolder> modelVisibilityListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityListener != null) {
            modelVisibilityListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The argument is stored in the inherited routeItem field.
     */
    public SelvoriaRouteItemEpoxyModel routeItem(SelvoriaRouteItem selvoriaItem) {
        onMutation();
        this.routeItem = selvoriaItem;
        return this;
    }

    /**
     * Uses the same field order as equals. Each lifecycle listener contributes 1 when set and 0
     * otherwise. With a parent hash of 1 and nothing else set, the result is 31 to the eighth
     * power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.routeItem != null ? this.routeItem.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.currentLocale != null ? this.currentLocale.hashCode() : 0);
        return 31 * result + (this.itemType != null ? this.itemType.hashCode() : 0);
    }

    /**
     * Prints the four data fields, then appends the parent's string after the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelvoriaRouteItemEpoxyModel_{");
        sb.append("routeItem");
        sb.append("=");
        sb.append(this.routeItem);
        sb.append(", ");
        sb.append("onClickListener");
        sb.append("=");
        sb.append(this.onClickListener);
        sb.append(", ");
        sb.append("currentLocale");
        sb.append("=");
        sb.append(this.currentLocale);
        sb.append(", ");
        sb.append("itemType");
        sb.append("=");
        sb.append(this.itemType);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Epoxy inflates this layout for the row, and by default also uses the layout id as the view
     * type.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_route;
    }


    /**
     * Each call returns a fresh holder, which Epoxy attaches to the inflated view before binding
     * it.
     */
    @Override
    protected SelvoriaRouteModel.ViewHolder createNewHolder(ViewParent parent) {
        return new SelvoriaRouteModel.ViewHolder();
    }
    /**
     * Fails if the model was edited between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder binding,  SelvoriaRouteModel.ViewHolder holder, int position) {

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelvoriaRouteItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The parent turns the text into the numeric id, so equal text always gives an equal id.
     * Returns this model for chaining.
     */
    public SelvoriaRouteItemEpoxyModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }


}
