/*
 * Wraps the event list row model so that its setters chain, refuse changes once the model has been
 * added to a controller, and pass bind, unbind and visibility callbacks to optional listeners. A
 * controller calls addTo, which records the model's state. handlePreBind and handlePostBind then
 * check that this state is unchanged, so every setter must run before addTo. Equality and hashing
 * combine the base model, the event and the click listener with only the presence of each
 * listener, and these are what the change checks compare.
 */
package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.users.models.Event;

public class EventItemEpoxyModel extends EventItemModel implements GeneratedModel<EventItemModel.EventHolder>, EventItemModelBuilder{
    /**
     * Optional callbacks. Each is invoked only when it is non-null, and equality looks only at
     * whether it is set, not at which instance it is.
     */
    private OnModelBoundListener<EventItemEpoxyModel, EventItemModel.EventHolder> boundListener;

    private OnModelUnboundListener<EventItemEpoxyModel, EventItemModel.EventHolder> unbindListener;

    private OnModelVisibilityChangedListener<EventItemEpoxyModel, EventItemModel.EventHolder> visibilityChangedListener;

    private OnModelVisibilityStateChangedListener<EventItemEpoxyModel, EventItemModel.EventHolder> visibilityStateListener;

    @Override
    public EventItemEpoxyModel clickListener(EventItemModel.EventClickListener clickListener) {
        // onMutation runs before the write so Epoxy can reject a change to a model that is already
        // in a controller. Returning this lets calls chain.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public EventItemEpoxyModel event(Event event) {
        onMutation();
        this.event = event;
        return this;
    }

    @Override
    public void handlePostBind(EventItemModel.EventHolder object, int position) {
        // The listener runs before the check, so a listener that mutates the model while it is
        // being bound is caught by the validation that follows.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, EventItemModel.EventHolder object) {
        // The visibility listener is notified before the base model handles the change.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth
            );
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object
        );
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add must happen first. addWithDebugValidation then stores the state that later
        // validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EventItemModel.EventHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(EventItemModel.EventHolder object) {
        // Unlike binding, the base unbind runs first and the listener is told afterwards.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EventItemEpoxyModel that = (EventItemEpoxyModel) o;
        // Listeners are compared by presence only. Two models that both have a bound listener
        // match here even if the listeners differ.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (
                that.visibilityChangedListener == null)) {
            return false;
        }
        // Two null events match, but a null event and a non-null event do not.
        if (event != null ? !event.equals(that.event) : that.event != null) {
            return false;
        }
        return clickListener != null ? clickListener.equals(that.clickListener) : that.clickListener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, which mirrors equals. Example: with
        // super.hashCode() of 0 and only boundListener set, this step gives 1 and the five later
        // steps each multiply by 31, so the result is 31^5 = 28629151.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the event and the click listener are listed; the base model's own text is appended
        // after the brace.
        return "EventItemEpoxyModel_{" +
                "event=" + event +
                ", clickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    protected EventItemModel.EventHolder createNewHolder(ViewParent parent) {
        // The parent is not used, and the holder starts empty.
        return new EventItemModel.EventHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EventItemModel.EventHolder object, int position) {
        // Compares the model against the state recorded during addTo and fails with this message
        // and the position if they differ.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public EventItemEpoxyModel id(long id) {
        // Returns this class rather than the base type, so an id call can still be chained with
        // event and clickListener.
        super.id(id);
        return this;
    }

    @Override
    public EventItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource used for this row.
        return R.layout.item_event;
    }
}
