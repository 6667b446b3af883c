/*
 * Epoxy model for a large story grid cell that binds a StoryGridItem, an ItemListener and a
 * LiveData of StoryBookmark to a StoryGridHolder inflated from item_story_grid_big. The chained
 * setters record each change through onMutation and return this, so a controller configures the
 * model and then registers it with addTo. The stored state is checked against the state captured
 * when the model was added, both before and after binding, so no setter may run between addTo and
 * the end of bind. equals and hashCode define that state and drive Epoxy's diffing, and the four
 * optional lifecycle listeners count only by whether each is set.
 */
package app.stories.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import app.callbacks.ItemListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.stories.models.StoryBookmark;
import com.io.startrip.ui.stories.models.StoryGridItem;

public class StoryBigGridItemEpoxyModel extends StoryGridModel implements
        GeneratedModel<StoryGridModel.StoryGridHolder> {

    /**
     * Each lifecycle listener is optional, and every callback checks for null first. In equals and
     * hashCode only whether a listener is set counts, so building a new listener instance on each
     * rebuild leaves the model equal.
     */
    private OnModelBoundListener<StoryBigGridItemEpoxyModel, StoryGridModel.StoryGridHolder> onBindListener;

    private OnModelUnboundListener<StoryBigGridItemEpoxyModel, StoryGridModel.StoryGridHolder> onUnbindListener;

    private OnModelVisibilityStateChangedListener<StoryBigGridItemEpoxyModel, StoryGridModel.StoryGridHolder> onVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<StoryBigGridItemEpoxyModel, StoryGridModel.StoryGridHolder> onVisibilityChangedListener;

    @Override
    public void unbind(StoryGridModel.StoryGridHolder object) {
        // The superclass unbinds the holder first, so the listener is notified only after the
        // model's own cleanup has run.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass registers the model, and then addWithDebugValidation links it to the
        // controller for the later consistency checks in handlePreBind and handlePostBind.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public StoryBigGridItemEpoxyModel bookmarkState(
            LiveData<StoryBookmark> bookmarkState) {
        // onMutation runs before the assignment, so a change made after the model was added is
        // caught before the field changes.
        super.onMutation();
        this.bookmarkState = bookmarkState;
        return this;
    }

    @Override
    public void handlePostBind(StoryGridModel.StoryGridHolder holder, int position) {
        // The bound listener runs before the check. If the listener changes the model during bind,
        // the check throws with this message.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public StoryBigGridItemEpoxyModel onClickListener(
            ItemListener arg0) {
        super.onMutation();
        onClickListener = arg0;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, StoryGridModel.StoryGridHolder object) {
        // The custom listener hears about the visibility change first, and the superclass handles
        // it afterwards.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StoryGridModel.StoryGridHolder object) {
        if (onVisibilityStateChangedListener != null) {
            // The listener is told about the new state before the superclass processes it.
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public StoryBigGridItemEpoxyModel storyItem(StoryGridItem storyItem) {
        super.onMutation();
        this.storyItem = storyItem;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The checks run from cheapest to dearest: identity, then type and superclass, then
        // listener presence, then each bound value through a null-safe comparison. For example,
        // two models that both hold a null storyItem are equal on that field.
        if (o == this) return true;
        if (!(o instanceof StoryBigGridItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        StoryBigGridItemEpoxyModel that = (StoryBigGridItemEpoxyModel) o;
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
        if (storyItem != null ? !storyItem.equals(that.storyItem) : that.storyItem != null) {
            return false;
        }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        return !(bookmarkState != null ? !bookmarkState.equals(that.bookmarkState) : that.bookmarkState != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. Each listener adds 1 if set
        // and 0 if not. For example, with superclass hash h and only onBindListener set, the first
        // two steps give (31*h + 1)*31.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (storyItem != null ? storyItem.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (bookmarkState != null ? bookmarkState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three bound values and then appends the superclass description. The
        // listeners are left out.
        return "StoryBigGridItemEpoxyModel_{" +
                "storyItem=" + storyItem +
                ", onClickListener=" + onClickListener +
                ", bookmarkState=" + bookmarkState +
                "}" + super.toString();
    }

    /**
     * Creates a new holder that this model binds to.
     */
    @Override
    protected StoryGridModel.StoryGridHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored, and each call returns a new, empty holder.
        return new StoryGridModel.StoryGridHolder();
    }

    /**
     * Throws an exception if the model has been changed after being added to the controller
     * and before being bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, StoryGridModel.StoryGridHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public StoryBigGridItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The varargs form hands all the numbers to the superclass id, which derives a single id from
     * them together.
     */
    public StoryBigGridItemEpoxyModel ids(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated when no other layout has been set on the model.
        return R.layout.item_story_grid_big;
    }

    public StoryBigGridItemEpoxyModel withSpanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
