/*
 * Describes a support section row using the view_support_section layout and the holder type of
 * FilterSortBarModel. Its data is a list of (ActionType, String) pairs and a click listener. Both
 * setters call onMutation and return this. After addTo registers the row, the pre-bind and
 * post-bind checks compare the current state with what was recorded then. That state is the
 * parent's values, whether the four lifecycle listeners are present, the list contents and the
 * click listener's own equality.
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

import java.util.List;

public class SupportSectionModel extends FilterSortBarModel implements GeneratedModel<FilterSortBarModel.FilterSortBarHolder>, SupportSectionModelBuilder {
    /**
     * Optional bind callback. It and the next three listener fields count toward equality and the
     * hash only as null or non-null.
     */
    private OnModelBoundListener<SupportSectionModel, FilterSortBarHolder> onBindListener;

    private OnModelUnboundListener<SupportSectionModel, FilterSortBarHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<SupportSectionModel, FilterSortBarHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<SupportSectionModel, FilterSortBarHolder> onVisibilityChangedListener;

    @Override
    public SupportSectionModel availableTypes(List<? extends kotlin.Pair<? extends ActionType, String>> availableTypes) {
        // The list is kept by reference, so a later change to its contents changes hashCode, and
        // the bind-time checks would then report the model as changed.
        onMutation();
        this.availableTypes = availableTypes;
        return this;
    }

    @Override
    public void handlePostBind(FilterSortBarHolder holder, int position) {
        if (onBindListener != null) {
            // Runs before the check, so if the listener changes the list or the click listener the
            // check fails for this position.
            onBindListener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Comes after super.addTo so the state is recorded once the model is registered.
        addWithDebugValidation(modelController);
    }

    @Override
    public SupportSectionModel onSupportItemClickListener(OnActionClickListener onSupportItemClickListener) {
        onMutation();
        // Equality and the hash use this listener's own equals and hashCode, not just its presence.
        this.onSupportItemClickListener = onSupportItemClickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FilterSortBarHolder holder) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FilterSortBarHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(FilterSortBarHolder holder) {
        // Parent unbind first, then the listener.
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SupportSectionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SupportSectionModel that = (SupportSectionModel) o;
        // These four listeners count by presence only, unlike onSupportItemClickListener below.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // List equality compares elements in order, and each kotlin Pair compares both parts. Two
        // separate lists holding the same pairs in the same order match, but the same pairs in
        // another order do not.
        if ((availableTypes != null) ? !availableTypes.equals(that.availableTypes) : that.availableTypes != null) {
            return false;
        }
        return (onSupportItemClickListener != null) ? onSupportItemClickListener
                .equals(that.onSupportItemClickListener) : that.onSupportItemClickListener == null;
    }

    @Override
    public int hashCode() {
        // Example: with a parent hash of 1, no lifecycle listeners, a null list and no click
        // listener, the six steps give 887503681. A non-null list adds its own hash at the fifth
        // step.
        int result = super.hashCode();
        result = 31 * result + ((onBindListener != null) ? 1 : 0);
        result = 31 * result + ((onUnbindListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
        result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
        result = 31 * result + ((availableTypes != null) ? availableTypes.hashCode() : 0);
        result = 31 * result + ((onSupportItemClickListener != null) ? onSupportItemClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupportSectionEpoxyModel_{"
                + "availableTypes="
                + availableTypes +
                ", onSupportItemClickListener="
                + onSupportItemClickListener +
                "}" + super.toString();
    }

    @Override
    protected FilterSortBarHolder createNewHolder(ViewParent parent) {
        // The parent view is unused; each call returns a fresh holder.
        return new FilterSortBarHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, FilterSortBarHolder holder, int position) {
        // Fails if the list or the click listener changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SupportSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SupportSectionModel setTitle(CharSequence title) {
        // Sets the id from the given sequence and returns this for chaining.
        super.id(title);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Default layout resource for the support section row.
        return R.layout.view_support_section;
    }
}
