/*
 * Drives a ThemeSelectView built in code for choosing a theme. The theme list is required and
 * tracked in a BitSet; the current theme id defaults to 0 and the click listener may stay null.
 * addTo adds the model and then throws if the theme list was never set. bind hands the id,
 * listener and list to the view, and the two-argument bind updates only what differs from the
 * previously bound model. unbind removes the listener and clears the view's tabs. The list is
 * stored by reference and hashed by content, so editing it after addTo changes hashCode and can
 * fail the bind-time checks.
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
import com.io.startrip.ui.themes.models.Theme;

import java.util.BitSet;
import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

public class SelvoriaRouteThemeSelectViewModel extends EpoxyModel<ThemeSelectView> implements GeneratedModel<ThemeSelectView>,SelvoriaRouteThemeSelectModelBuilder{

    // Tracks which required attributes have been assigned
    private final BitSet flags = new BitSet(3);
    /**
     * Not required; if currentThemeId is never called, the view is bound with 0.
     */
    private int currentThemeId = 0;
    /**
     * Required; set only through themes(), which also marks bit 1.
     */
    private List<Theme> themes;
    /**
     * Optional; unbind always resets the view's listener to null.
     */
    private ThemeSelectionListener themeClickListener = null;


    /**
     * Null is accepted and no flag is set, because the listener is optional.
     */
    @Override
    public SelvoriaRouteThemeSelectViewModel themeClickListener(ThemeSelectionListener themeItemClickListener) {
        onMutation();
        this.themeClickListener = themeItemClickListener;
        return this;
    }

    @Override
    public SelvoriaRouteThemeSelectViewModel  themes(List<Theme> themes) {
        // Null is rejected before bit 1 is set, so a failed call leaves the model still missing
        // its list.
        if (themes == null) {
            throw new IllegalArgumentException("themes cannot be null");
        }
        this.flags.set(1);
        onMutation();
        this.themes = themes;
        return this;
    }

    /**
     * The parent unbind and the optional unbind listener run before the view is reset.
     */
    @Override
    public void unbind(ThemeSelectView object) {
        super.unbind(object);
        OnModelUnboundListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> modelUnboundListener = this.onUnbindListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }


        // The listener is removed before the tabs are cleared, and the view stays without a
        // listener until it is bound again.
        object.setThemeClickListener(null);
        object.clearTabs();
    }

    /**
     * The check runs after both add calls. Its message names setThemes, while the setter here is
     * called themes.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.flags.get(1)) {
            throw new IllegalStateException("A value is required for setThemes");
        }

    }

    /**
     * Optional lifecycle callbacks. equals and hashCode look only at whether each is null.
     */
    private OnModelVisibilityStateChangedListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> onVisibilityChangedListener;

    private OnModelBoundListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> onBindListener;

    private OnModelUnboundListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> onUnbindListener;


    /**
     * Listener presence is compared first, then the theme id, the list and whether a click
     * listener is set.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) return true;
        if (!(o instanceof SelvoriaRouteThemeSelectViewModel)) return false;
        if (!super.equals(o)) return false;

        SelvoriaRouteThemeSelectViewModel that = (SelvoriaRouteThemeSelectViewModel) o;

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
        if (this.currentThemeId != that.currentThemeId) {
            return false;
        }
        // List.equals compares elements in order, so a different list object with equal themes in
        // the same order counts as equal.
        if (this.themes  != null ? !this.themes.equals(that.themes) : that.themes  != null) {
            return false;
        }
        return (this.themeClickListener == null) == (that.themeClickListener == null);
    }

    /**
     * currentThemeId is added as its raw int, two steps before the end. Ids 4 and 5 with
     * everything else the same therefore give hashes that differ by 31², which is 961, before int
     * wrapping.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + this.currentThemeId;
        result = 31 * result + (this.themes != null ? this.themes.hashCode() : 0);
        result = 31 * result + (this.themeClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * setThemes runs last, after the view already has the current theme id and the listener.
     */
    @Override
    public void bind(ThemeSelectView object) {

        super.bind(object);
        object.setCurrentThemeId(this.currentThemeId);
        object.setThemeClickListener(this.themeClickListener);
        object.setThemes(this.themes);
    }

    /**
     * Epoxy passes the model last bound to this view. Any other model class gets a full bind.
     */
    @Override
    public void bind(ThemeSelectView object, EpoxyModel model) {
        if (!(model instanceof SelvoriaRouteThemeSelectViewModel)) {
            this.bind(object);
        }
        else {
            SelvoriaRouteThemeSelectViewModel that = (SelvoriaRouteThemeSelectViewModel) model;

            super.bind(object);
            // A previous id of 3 and a new id of 5 call setCurrentThemeId(5); equal ids skip the
            // call.
            if (this.currentThemeId != that.currentThemeId) {
                object.setCurrentThemeId(this.currentThemeId);
            }
            // Only a change between null and non-null reaches the view. A different non-null
            // listener is not passed on here.
            if ((this.themeClickListener == null) != (that.themeClickListener == null)) {
                object.setThemeClickListener(this.themeClickListener);
            }
            // Because lists are compared by content, rebinding with a new but equal list skips
            // setThemes.
            if (this.themes != null ? !this.themes.equals(that.themes) : that.themes  != null) {
                object.setThemes(this.themes);
            }
        }
    }

    /**
     * The view is created with the parent's context, as wide as the parent and as tall as its
     * content.
     */
    @Override
    public ThemeSelectView buildView(ViewGroup parent) {
        ThemeSelectView themeSelectView = new ThemeSelectView(parent.getContext());
        themeSelectView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return themeSelectView;
    }

    /**
     * Any int is accepted; no range or existence check is made here.
     */
    @Override
    public SelvoriaRouteThemeSelectViewModel currentThemeId(int i) {
        onMutation();
        this.currentThemeId = i;
        return this;
    }

    /**
     * The listener label carries the suffix "_OnThemeItemClickListener", and the parent's string
     * follows the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelvoriaRouteThemeSelectViewModel_{");
        sb
                .append("currentThemeId")
                .append("_Int=")
                .append(this.currentThemeId);
        sb.append(", ");
        sb.append("themes")
                .append("_List=")
                .append(this.themes);
        sb.append(", ");
        sb.append("themeClickListener")
                .append("_OnThemeItemClickListener=")
                .append(this.themeClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * The bind listener runs first, so an edit it makes fails the check that follows.
     */
    @Override
    public void handlePostBind(ThemeSelectView object, int position) {
        OnModelBoundListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The optional listener sees the model and view first, then the parent class handles the call.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThemeSelectView object) {
        OnModelVisibilityChangedListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> modelTouchListener = this.onVisibilityChangedListener;
        if (modelTouchListener != null) {
            modelTouchListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The listener is notified before the parent class handles the new state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ThemeSelectView object) {
        OnModelVisibilityStateChangedListener<SelvoriaRouteThemeSelectViewModel, ThemeSelectView> modelVisibilityListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityListener != null) {
            modelVisibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Views come from buildView, so asking for a layout resource throws.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count Epoxy passes in, so the picker takes a full row in a grid.
     */
    @Override
    public int getSpanSize(int i, int position, int itemCount) {
        return i;
    }

    /**
     * Zero leaves Epoxy to assign a view type for this model class, since there is no layout id.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * View state is saved and restored by model id, so the picker should keep a stable id.
     */
    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    /**
     * Fails if the model changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ThemeSelectView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * Returns this concrete type so calls can keep chaining.
     */
    @Override
    public SelvoriaRouteThemeSelectViewModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The parent turns the text into the numeric id, so equal text always gives an equal id.
     */
    @Override
    public SelvoriaRouteThemeSelectViewModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }


}
