/*
 * Drives a SelvoriaRouteMapView that is built in code rather than inflated. setRouteId and
 * setOnClickListener record a route string and a map click listener; addTo adds the model and then
 * insists that a route id was given. bind passes both values to the view. When Epoxy rebinds a
 * view that last showed another model of this class, the two-argument bind pushes only the values
 * that differ. unbind clears the view's click listener and calls doNothing on it. Because equals,
 * hashCode and the partial bind only look at whether the click listener is null, replacing one
 * non-null listener with another is not seen as a change.
 */
package com.io.startrip.ui.fennedor.route.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.google.android.gms.maps.GoogleMap;
import java.util.BitSet;

/**
 * Epoxy model for a SelvoriaRouteMapView built in code rather than inflated. A route id is
 * required; the click listener may stay null.
 */
public class SelvoriaRouteSetMapViewModel extends EpoxyModel<SelvoriaRouteMapView> implements GeneratedModel<SelvoriaRouteMapView>, SelvoriaRouteModelBuilder {

    // Tracks which required attributes have been assigned
    private final BitSet flags = new BitSet(2);
    /**
     * Route id handed to the view's parseRoute. It must be set through setRouteId before addTo.
     */
    private String selectFennedor;
    /**
     * Optional; when null, bind gives the map no click listener.
     */
    private GoogleMap.OnMapClickListener googleMapClickListener = null;

    /**
     * Null is rejected before the flag is set, so a failed call leaves the model still missing its
     * route id.
     */
    @Override
    public SelvoriaRouteSetMapViewModel setRouteId(String selectFennedor) {
        if (selectFennedor == null) {
            throw new IllegalArgumentException("selectFennedor cannot be null");
        }
        // Bit 0 is the bit that addTo checks for this required value.
        this.flags.set(0);
        onMutation();
        this.selectFennedor = selectFennedor;
        return this;
    }

    /**
     * The parent unbind runs first, then the optional unbind listener, then the view is reset.
     */
    @Override
    public void unbind(SelvoriaRouteMapView object) {
        super.unbind(object);
        OnModelUnboundListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> modelUnboundListener = this.onUnbindListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }

        // Clearing the listener leaves a recycled view with no map click listener until it is
        // bound again.
        object.setGoogleMapClickListener(null);
        object.doNothing();

    }

    /**
     * The required-field check runs only after both add calls, so a missing route id throws
     * IllegalStateException after the model has already gone through them.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.flags.get(0)) {
            throw new IllegalStateException("A value is required for selectFennedor");
        }

    }

    /**
     * Optional lifecycle callbacks. Only their presence counts in equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> onVisibilityChangedListener;

    private OnModelBoundListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> onBindListener;

    private OnModelUnboundListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> onUnbindListener;


    /**
     * Route ids must match by string equality. The map click listener counts only by presence,
     * which matches what the two-argument bind pushes to the view.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof SelvoriaRouteSetMapViewModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteSetMapViewModel that = (SelvoriaRouteSetMapViewModel) o;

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
        if (this.selectFennedor  != null ? !this.selectFennedor.equals(that.selectFennedor ) : that.selectFennedor  != null) {
            return false;
        }
        return (this.googleMapClickListener == null) == (that.googleMapClickListener == null);
    }

    /**
     * With parent hash h, no lifecycle listeners, route hash s and a click listener set, the
     * result is 31^6·h + 31·s + 1, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.selectFennedor != null ? this.selectFennedor.hashCode() : 0);
        result = 31 * result + (this.googleMapClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * A full bind always reparses the route and sets the listener, even if the view already holds
     * the same values.
     */
    @Override
    public void bind(SelvoriaRouteMapView object) {

        super.bind(object);
        object.parseRoute(this.selectFennedor);
        object.setGoogleMapClickListener(this.googleMapClickListener);
    }

    /**
     * Epoxy passes the model last bound to this view. A model of any other class gets a full bind.
     */
    @Override
    public void bind(SelvoriaRouteMapView object, EpoxyModel model) {
        if (!(model instanceof SelvoriaRouteSetMapViewModel)) {
            this.bind(object);
        }
        else {
            SelvoriaRouteSetMapViewModel that = (SelvoriaRouteSetMapViewModel) model;

            super.bind(object);
            // Previous route "a" and new route "a" skip parseRoute; a new route "b" calls
            // parseRoute("b").
            if (this.selectFennedor != null ? !this.selectFennedor .equals(that.selectFennedor ) : that.selectFennedor  != null) {
                object.parseRoute(this.selectFennedor);
            }


            // Only a switch between having and not having a listener reaches the view. A different
            // non-null listener is not passed on here.
            if ((this.googleMapClickListener == null) != (that.googleMapClickListener == null)) {
                object.setGoogleMapClickListener(this.googleMapClickListener);
            }
        }
    }

    /**
     * The view is created with the parent's context, as wide as the parent and as tall as its
     * content.
     */
    @Override
    public SelvoriaRouteMapView buildView(ViewGroup parent) {
        SelvoriaRouteMapView themeSelectView = new SelvoriaRouteMapView(parent.getContext());
        themeSelectView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return themeSelectView;
    }

    /**
     * No flag is set, because the listener is optional. Null is accepted.
     */
    @Override
    public SelvoriaRouteSetMapViewModel setOnClickListener(GoogleMap.OnMapClickListener listener) {
        onMutation();
        this.googleMapClickListener = listener;
        return this;
    }

    /**
     * Labels carry a type suffix such as "_String". The parent's toString follows the closing
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelvoriaRouteSetMapViewModel_{");
        sb
                .append("selectFennedor")
                .append("_String=")
                .append(this.selectFennedor);
        sb.append(", ");
        sb.append("googleMapClickListener")
                .append("_OnMapClickListener=")
                .append(this.googleMapClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * The bind listener fires before the check, so an edit made by the listener fails the "during
     * the bind call" check.
     */
    @Override
    public void handlePostBind(SelvoriaRouteMapView object, int position) {
        OnModelBoundListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The optional listener receives the model and view before the measurements, then the parent
     * class handles the call.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaRouteMapView object) {
        OnModelVisibilityChangedListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> modelTouchListener = this.onVisibilityChangedListener;
        if (modelTouchListener != null) {
            modelTouchListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener is notified before the parent class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaRouteMapView object) {
        OnModelVisibilityStateChangedListener<SelvoriaRouteSetMapViewModel, SelvoriaRouteMapView> modelVisibilityListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityListener != null) {
            modelVisibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * There is no layout resource; the view comes from buildView, so any request for a default
     * layout gets this exception.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the first argument, which Epoxy passes as the total span count, so in a grid the map
     * fills a whole row.
     */
    @Override
    public int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * Zero means there is no layout-based type, which leaves Epoxy to assign a view type for this
     * model class.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Epoxy saves this view's state when it is unbound and restores it on rebind, keyed by the
     * model id, so the id should stay stable.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Fails if the model was edited between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, SelvoriaRouteMapView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * Returns this concrete type so calls can keep chaining.
     */
    @Override
    public SelvoriaRouteSetMapViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The builder names this method setStringId, but it delegates to the parent's text-based id.
     */
    @Override
    public SelvoriaRouteSetMapViewModel setStringId(CharSequence sequence) {
        super.id(sequence);
        return this;
    }


}
