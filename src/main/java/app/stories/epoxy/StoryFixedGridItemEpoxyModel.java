/*
 * Epoxy grid-cell model for one story with a bookmark state. Setters store the story item, an
 * ItemListener and a LiveData of StoryBookmark into inherited fields, each after onMutation().
 * addTo records the hashCode, and the pre- and post-bind hooks verify that nothing changed since
 * then. Lifecycle and visibility events reach optional listener fields, with the superclass
 * handling each event too. equals and hashCode cover the listeners' presence and the three data
 * fields so the controller can diff items.
 */
package app.stories.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import app.callbacks.ItemListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.stories.models.StoryBookmark;
import com.io.startrip.ui.stories.models.StoryGridItem;

public class StoryFixedGridItemEpoxyModel extends StoryGridBookmarkModel implements GeneratedModel<StoryGridBookmarkModel.StoryGridBookmarkHolder> {
    /**
     * Optional listeners, called only when non-null. equals and hashCode use just whether each is
     * set.
     */
    private OnModelBoundListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> onBind;
    private OnModelUnboundListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> onVisibilityChanged;

    /**
     * super.unbind runs before the listener sees the holder.
     */
    @Override
    public void unbind(StoryGridBookmarkHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> cl = this.onUnbind;
        if (cl != null) {
            cl.onModelUnbound(this, holder);
        }

    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, then addWithDebugValidation with the same controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * The LiveData object itself is stored and compared, not its current value. A new LiveData
     * instance for the same bookmark makes the model unequal unless that LiveData class overrides
     * equals.
     */
    public StoryFixedGridItemEpoxyModel setBookmarkState(LiveData<StoryBookmark> bookmarkState) {
        this.onMutation();
        this.bookmarkState = bookmarkState;
        return this;
    }

    /**
     * The bound listener runs before the validation, so a change made inside it is caught when
     * debug validation is on.
     */
    @Override
    public void handlePostBind(StoryGridBookmarkHolder holder, int position) {
        OnModelBoundListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> cl = this.onBind;
        if (cl != null) {
            cl.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener takes part in equals through its own equals method, so passing a new instance
     * on each build can force a rebind.
     */
    public StoryFixedGridItemEpoxyModel setOnClickListener(ItemListener onClickListener) {
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The listener receives the figures first, then the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StoryGridBookmarkHolder holder) {
        OnModelVisibilityChangedListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> cl = this.onVisibilityChanged;
        if (cl != null) {
            cl.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Listener first, superclass second, matching onVisibilityChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StoryGridBookmarkHolder holder) {
        OnModelVisibilityStateChangedListener<StoryFixedGridItemEpoxyModel, StoryGridBookmarkHolder> cl = this.onVisibilityStateChanged;
        if (cl != null) {
            cl.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * onMutation() comes before the write, as in every setter.
     */
    public StoryFixedGridItemEpoxyModel setStoryItem(StoryGridItem storyItem) {
        this.onMutation();
        this.storyItem = storyItem;
        return this;
    }

    /**
     * Compares, in order: class, superclass equality, presence of each of the four listeners, then
     * storyItem, onClickListener and bookmarkState, with null matching only null. It returns false
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StoryFixedGridItemEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            StoryFixedGridItemEpoxyModel that = (StoryFixedGridItemEpoxyModel)o;
            if ((this.onBind == null) != (that.onBind == null)) {
                return false;
            } else if ((this.onUnbind == null) != (that.onUnbind == null)) {
                return false;
            } else if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
                return false;
            } else if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
                return false;
            } else {
                StoryGridItem storyItem = this.storyItem;
                StoryGridItem otherStoryItem = that.storyItem;
                if (storyItem != null) {
                    if (!storyItem.equals(otherStoryItem)) {
                        return false;
                    }
                } else if (otherStoryItem != null) {
                    return false;
                }

                ItemListener onClickListener = this.onClickListener;
                ItemListener otherOnClickListener = that.onClickListener;
                if (onClickListener != null) {
                    if (!onClickListener.equals(otherOnClickListener)) {
                        return false;
                    }
                } else if (otherOnClickListener != null) {
                    return false;
                }

                // LiveData is compared with equals, which for LiveData means the same instance
                // unless a subclass overrides it.
                LiveData<StoryBookmark> bookmarkState = this.bookmarkState;
                LiveData<StoryBookmark> otherBookmarkState = that.bookmarkState;
                if (bookmarkState != null) {
                    if (!bookmarkState.equals(otherBookmarkState)) {
                        return false;
                    }
                } else if (otherBookmarkState != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Adds 1 or 0 per listener and each data field's hashCode or 0, multiplying by 31 each step.
     * Example: super gives 2 and everything is null, so the result is 2 × 31^7, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBind != null ? 1 : 0);
        result = 31 * result + (this.onUnbind != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (this.storyItem != null ? this.storyItem.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.bookmarkState != null ? this.bookmarkState.hashCode() : 0);
        return result;
    }

    /**
     * Includes the three data fields, then the superclass text.
     */
    @Override
    public String toString() {
        return "StoryFixedGridItemEpoxyModel_{storyItem=" + this.storyItem + ", onClickListener=" + this.onClickListener + ", bookmarkState=" + this.bookmarkState + "}" + super.toString();
    }

    /**
     * Returns a new, empty holder regardless of the parent.
     */
    @Override
    protected StoryGridBookmarkHolder createNewHolder(ViewParent parent) {
        return new StoryGridBookmarkHolder();
    }

    /**
     * Throws under debug validation when the hashCode differs from the value recorded in addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, StoryGridBookmarkHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this class so the call chains with the setters above.
     */
    @Override
    public StoryFixedGridItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Forwards to the superclass id(Number...), which folds the numbers into one id.
     */
    public StoryFixedGridItemEpoxyModel setIds(Number... ids) {
        // No arguments means id gets an empty array.
        super.id(ids);
        return this;
    }

    /**
     * Layout inflated for the fixed-grid cell.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_story_fixed_grid;
    }
}
