/*
 * Epoxy model for a placeholder row inflated from view_places_empty_placeholder, layering optional
 * hook listeners and debug checks over EmptyPlaceholderEpoxyModel. Epoxy drives the calls: addTo
 * records the model's hashCode, and handlePreBind and handlePostBind check that value is unchanged
 * before and after binding. unbind and the visibility callbacks forward to the optional listeners.
 * equals and hashCode add only whether each listener is present to the superclass's state, so a
 * new listener instance alone is not seen as a change.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class EmptyPlaceholderModel extends EmptyPlaceholderEpoxyModel
        implements GeneratedModel<EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder>, EmptyPlaceholderModelBuilder {
    /**
     * Optional lifecycle hooks. Every callback null-checks them before use, and only their
     * presence, not their identity, enters equals and hashCode.
     */
    private OnModelBoundListener<EmptyPlaceholderModel, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder> m_bindListener;
    private OnModelUnboundListener<EmptyPlaceholderModel, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder> m_unbindListener;
    private OnModelVisibilityStateChangedListener<EmptyPlaceholderModel, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder> m_visibilityStateListener;
    private OnModelVisibilityChangedListener<EmptyPlaceholderModel, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder> m_visibilityListener;

    /**
     * Runs after binding. The listener sees the bound holder first, then Epoxy checks that the
     * hashCode still matches the one recorded at addTo, which catches setters called from inside
     * the bind.
     */
    @Override
    public void handlePostBind(EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder object, int position) {
        if (m_bindListener != null) {
            m_bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener is told first, then the superclass handles the same visibility numbers.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder object) {
        if (m_visibilityListener != null) {
            m_visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder object) {
        if (m_visibilityStateListener != null) {
            m_visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The superclass unbind runs first, so the listener is called only after the parent's unbind
     * logic has finished.
     */
    @Override
    public void unbind(EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder object) {
        super.unbind(object);
        if (m_unbindListener != null) {
            m_unbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * super.addTo attaches the model, then addWithDebugValidation records the current hashCode as
     * the baseline that the pre and post bind checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyPlaceholderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyPlaceholderModel that = (EmptyPlaceholderModel) o;
        // Only null versus non-null is compared. Two models holding different non-null bind
        // listeners still pass this check.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when present. Example: with superclass hash h and only the bind
        // listener set, the result is h*31^4 + 31^3 = h*923521 + 29791, wrapping on int overflow.
        result = 31 * result + (m_bindListener != null ? 1 : 0);
        result = 31 * result + (m_unbindListener != null ? 1 : 0);
        result = 31 * result + (m_visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (m_visibilityListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlacesEmptyPlaceholderEpoxyModel_{" +
                "}" + super.toString();
    }

    /**
     * Hands Epoxy a fresh, unbound holder for each new view. The parent is not consulted.
     */
    @Override
    protected EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder createNewHolder(ViewParent viewParent) {
        return new EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder();
    }

    /**
     * Runs before binding and fails Epoxy's validation if a setter changed the hashCode between
     * addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, EmptyPlaceholderEpoxyModel.EmptyPlaceholderHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EmptyPlaceholderModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Nothing is stored as a title. The text goes to id(CharSequence) and becomes the model's
     * identity, so two placeholders given the same text get the same id.
     */
    @Override
    public EmptyPlaceholderModel setTitle(CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Epoxy inflates this layout unless another layout is set on the model explicitly.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_places_empty_placeholder;
    }
}
