/*
 * An Epoxy model that shows a sort order with R.layout.view_activity_sort and passes clicks to a
 * sort click callback. Each setter calls onMutation() before it changes state. Pre-bind and
 * post-bind checks then confirm the state still matches what it was when the model was added to a
 * controller. Four optional lifecycle listeners get the model and holder when they are set.
 * equals() and hashCode() look only at whether those listeners are present, but compare the sort
 * and the click callback by value, so Epoxy can tell when a rebuilt model differs.
 */
package activity;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

import sort.SortOrder;

public class SortActivityModel
        extends SortSelectModel
        implements GeneratedModel<SortSelectModel.SortSelectHolder>, ActivityModelBuilder
{
    /**
     * Each of these callbacks is invoked only when non-null. Equality and hashing check only
     * whether each one is set, never which instance it is.
     */
    private OnModelBoundListener<SortActivityModel, SortSelectModel.SortSelectHolder> onBoundListener;
    private OnModelUnboundListener<SortActivityModel, SortSelectModel.SortSelectHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<SortActivityModel, SortSelectModel.SortSelectHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SortActivityModel, SortSelectModel.SortSelectHolder> onVisibilityChangedListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_activity_sort;
    }

    @Override
    public void handlePostBind(SortSelectModel.SortSelectHolder holder,  int position) {
        // The bound listener runs before the check below, so a listener that changes the model's
        // state makes that check report the given message.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public SortActivityModel setClickCallback(SortSelectModel.SortClickListener listener) {
        // onMutation() runs before the field is assigned, so the mutation guard sees the change
        // before any state is touched.
        onMutation();
        this.onSortClickListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SortSelectModel.SortSelectHolder holder) {
        // The visibility listener is told first, then the superclass handles the same event.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SortSelectModel.SortSelectHolder holder) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    // region Default EpoxyModel methods

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // The superclass adds the model first, then addWithDebugValidation() registers it with the
        // controller's debug validation.
        addWithDebugValidation(modelController);
    }

    @Override
    public SortActivityModel setSort(SortOrder sort) {
        // Same guard as setClickCallback: onMutation() comes first, then the sort is stored and
        // this model is returned for chaining.
        onMutation();
        this.sort = sort;
        return this;
    }

    /**
     * Creates the view holder used with this model.
     */
    @Override
    protected SortSelectHolder createNewHolder(ViewParent parent) {
        return new SortSelectHolder();
    }

    @Override
    public void unbind(SortSelectModel.SortSelectHolder holder) {
        super.unbind(holder);
        // The superclass unbinds first, so the unbound listener sees the holder after the base
        // unbind has run.
        if (this.onUnboundListener != null) {
            this.onUnboundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Compares the superclass state, which listeners are set, the sort and the click listener.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SortActivityModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SortActivityModel that = (SortActivityModel) o;
        // Only presence is compared. Two models whose bound listeners are different non-null
        // objects still pass this check.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null sorts match, and a null sort against a non-null one does
        // not.
        if (this.sort != null ? !this.sort.equals(that.sort) : that.sort != null) {
            return false;
        }
        // The click callback is compared with its own equals(), so two distinct listener objects
        // count as different unless their class overrides equals.
        if (this.onSortClickListener != null ? !this.onSortClickListener.equals(that.onSortClickListener) : that.onSortClickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This mirrors equals(). Each listener adds 1 if set and 0 if not. With a base of h and
        // only the bound listener set, the first two steps give (h*31+1)*31+0.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.sort != null ? this.sort.hashCode() : 0);
        result = 31 * result + (this.onSortClickListener != null ? this.onSortClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the sort and click callback are printed, followed by the superclass's own string.
        return "ActivitySortEpoxyModel_{" +
                "sort=" + this.sort +
                ", onSortClickListener=" + this.onSortClickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, SortSelectHolder object, int position) {
        // Runs before binding and rejects a model whose state changed after it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    // endregion

    // region Model setters
    @Override
    public SortActivityModel id(long id) {
        // Overrides id only to return this subclass type, so chained calls keep the builder type.
        super.id(id);
        return this;
    }

    @Override
    public SortActivityModel setId(CharSequence key) {
        // A CharSequence key goes through super.id(key), the same id path as the long form.
        super.id(key);
        return this;
    }

    // endregion
}
