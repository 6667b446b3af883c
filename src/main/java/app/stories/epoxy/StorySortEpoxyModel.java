/*
 * Epoxy model for the story sort selector that binds a StorySort and a SortClickListener to a
 * SortSelectHolder inflated from view_story_sort. Because it implements
 * StorySortEpoxyModelBuilder, callers can chain its setters through that interface, and each
 * setter records the change with onMutation before assigning it. The state fixed at addTo is
 * checked again before and after binding. equals and hashCode define that state, and the optional
 * lifecycle listeners count only by whether each is set.
 */
package app.stories.epoxy;

import android.view.ViewParent;

import app.stories.StorySort;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class StorySortEpoxyModel extends SortSelectModel implements
        GeneratedModel<SortSelectModel.SortSelectHolder>, StorySortEpoxyModelBuilder {

    /**
     * Each lifecycle listener is optional and is skipped when null. Equality and hashing see only
     * whether each one is set, not which instance it is.
     */
    private OnModelBoundListener<StorySortEpoxyModel, SortSelectModel.SortSelectHolder> onBindListener;

    private OnModelUnboundListener<StorySortEpoxyModel, SortSelectModel.SortSelectHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<StorySortEpoxyModel, SortSelectModel.SortSelectHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<StorySortEpoxyModel, SortSelectModel.SortSelectHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(SortSelectModel.SortSelectHolder holder, int position) {
        // The listener runs before the check. If it modifies the model during bind, the check
        // fails with this message.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StorySortEpoxyModel onSortClickListener(SortSelectModel.SortClickListener arg0) {
        // onMutation is called before the field changes, so a change made after addTo is caught
        // first.
        super.onMutation();
        onSortClickListener = arg0;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, SortSelectModel.SortSelectHolder object) {
        // The registered listener sees each visibility change before the superclass handles it.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SortSelectModel.SortSelectHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // After the superclass adds the model, addWithDebugValidation links it to the controller
        // so the pre-bind and post-bind checks have a state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public StorySortEpoxyModel sort(StorySort sort) {
        super.onMutation();
        this.sort = sort;
        return this;
    }

    @Override
    public void unbind(SortSelectModel.SortSelectHolder object) {
        // The superclass releases the holder first, so the unbound listener runs after that
        // cleanup.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares identity, then type and superclass, then listener presence, then sort and the
        // click listener with null-safe checks. Two null sorts count as equal.
        if (o == this) return true;
        if (!(o instanceof StorySortEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        StorySortEpoxyModel that = (StorySortEpoxyModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener
                == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (sort != null ? !sort.equals(that.sort) : that.sort != null) {
            return false;
        }
        return !(onSortClickListener != null ? !onSortClickListener.equals(that.onSortClickListener) : that.onSortClickListener != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. With every field null, each
        // of the six steps adds 0, so the result is 31 to the sixth power times the superclass
        // hash.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        result = 31 * result + (onSortClickListener != null ? onSortClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only sort and the click listener and then appends the superclass text.
        return "StorySortEpoxyModel_{" +
                "sort=" + sort +
                ", onSortClickListener=" + onSortClickListener +
                "}" + super.toString();
    }

    /**
     * Creates a new holder that this model binds to.
     */
    @Override
    protected SortSelectModel.SortSelectHolder createNewHolder(ViewParent parent) {
        return new SortSelectModel.SortSelectHolder();
    }

    /**
     * Throws an exception if the model has been changed after being added to the controller
     * and before being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SortSelectModel.SortSelectHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public StorySortEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StorySortEpoxyModel title(CharSequence title) {
        // The title is passed to the superclass id and is not stored as a field, so it sets the
        // model's id. Two models with the same title therefore get the same id.
        super.id(title);
        return this;
    }

    @Override
    public StorySortEpoxyModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to spanSizeOverride and returns this, so the call fits the builder chain.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other layout has been set.
        return R.layout.view_story_sort;
    }
}
