/*
 * Describes a list row with the view_empty layout that adds no data fields to EmptyLayoutModel.
 * Its state is only the parent's plus whether each of four listener fields is present. addTo
 * registers the row, and the pre-bind and post-bind checks then compare that state with what was
 * recorded when it was added. id and setTitle return this so calls can be chained.
 */
package app.ui.items;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class EmptyViewModel extends EmptyLayoutModel implements GeneratedModel<EmptyLayoutModel.EmptyLayoutHolder>, EmptyViewModelBuilder {
    /**
     * Optional callback run on each bind. Like the other three listener fields, it counts toward
     * equality and the hash only by being null or non-null.
     */
    private OnModelBoundListener<EmptyViewModel, EmptyLayoutHolder> onBindListener;

    private OnModelUnboundListener<EmptyViewModel, EmptyLayoutHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<EmptyViewModel, EmptyLayoutHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<EmptyViewModel, EmptyLayoutHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(EmptyLayoutHolder holder, int position) {
        if (onBindListener != null) {
            // The listener runs before the check below, so if it changes the model during bind the
            // check fails.
            onBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EmptyLayoutHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyLayoutHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(EmptyLayoutHolder holder) {
        // The parent's unbind runs before the listener is told.
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Called after super.addTo so the state is recorded once the model is registered.
        addWithDebugValidation(modelController);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyViewModel that = (EmptyViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }

        // With no fields of its own, equality beyond the parent comes down to each listener being
        // present in both models or absent in both.
        return (onVisibilityChangedListener == null) == (that.onVisibilityChangedListener == null);
    }

    @Override
    public int hashCode() {
        // Example: with a parent hash of 1 and only onVisibilityChangedListener set, the steps
        // give 31, 961, 29791 and then 923522.
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EmptyViewEpoxyModel_{"
                + "}" + super.toString();
    }

    @Override
    protected EmptyLayoutHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each call returns a new empty holder.
        return new EmptyLayoutHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EmptyLayoutHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EmptyViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EmptyViewModel setTitle(CharSequence title) {
        // Sets the model's id from the given sequence; nothing displayed changes.
        super.id(title);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout resource inflated for this row.
        return R.layout.view_empty;
    }
}
