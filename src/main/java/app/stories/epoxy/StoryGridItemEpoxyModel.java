/*
 * Epoxy grid-cell model for one story with bookmark state and per-item padding. Chained setters
 * store the story item, click listener, bookmark LiveData and a Carousel.Padding, each after
 * onMutation(). A span-size callback is passed to the Epoxy base class instead. addTo records the
 * hashCode, which the pre- and post-bind hooks compare against. Optional lifecycle and visibility
 * listeners are called alongside the superclass. equals and hashCode cover listener presence and
 * the four data fields.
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
import com.airbnb.epoxy.Carousel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.stories.models.StoryBookmark;
import com.io.startrip.ui.stories.models.StoryGridItem;

public class StoryGridItemEpoxyModel extends PaddedStoryGridBookmarkModel implements GeneratedModel<PaddedStoryGridBookmarkModel.PaddedStoryGridBookmarkHolder> {
    /**
     * Optional listeners; only whether each is null counts in equals and hashCode.
     */
    private OnModelBoundListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> onBind;
    private OnModelUnboundListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> onVisibilityChanged;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after super.addTo, with the same controller.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void unbind(PaddedStoryGridBookmarkHolder holder) {
        // super.unbind runs before the unbind listener.
        super.unbind(holder);
        OnModelUnboundListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> cl = this.onUnbind;
        if (cl != null) {
            cl.onModelUnbound(this, holder);
        }

    }

    /**
     * Stores the LiveData instance. Equality later compares the instance, not the bookmark it
     * currently holds.
     */
    public StoryGridItemEpoxyModel setBookmarkState(LiveData<StoryBookmark> bookmarkState) {
        this.onMutation();
        this.bookmarkState = bookmarkState;
        return this;
    }

    /**
     * The bound listener runs, then validation, so an edit inside the listener fails under debug
     * validation.
     */
    @Override
    public void handlePostBind(PaddedStoryGridBookmarkHolder holder, int position) {
        OnModelBoundListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> cl = this.onBind;
        if (cl != null) {
            cl.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener is compared with its own equals, so a fresh instance per build can make models
     * unequal.
     */
    public StoryGridItemEpoxyModel setOnClickListener(ItemListener onClickListener) {
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The listener gets the visibility figures before the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PaddedStoryGridBookmarkHolder holder) {
        OnModelVisibilityChangedListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> cl = this.onVisibilityChanged;
        if (cl != null) {
            cl.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PaddedStoryGridBookmarkHolder holder) {
        OnModelVisibilityStateChangedListener<StoryGridItemEpoxyModel, PaddedStoryGridBookmarkHolder> cl = this.onVisibilityStateChanged;
        if (cl != null) {
            cl.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Padding is part of equals and hashCode, so a different padding value marks the item as
     * changed.
     */
    public StoryGridItemEpoxyModel setPadding(Carousel.Padding padding) {
        this.onMutation();
        this.padding = padding;
        return this;
    }

    /**
     * storyItem is compared by its own equals when the controller checks for changes.
     */
    public StoryGridItemEpoxyModel setStoryItem(StoryGridItem storyItem) {
        this.onMutation();
        this.storyItem = storyItem;
        return this;
    }

    /**
     * Checks class, superclass equality and listener presence, then storyItem, onClickListener,
     * bookmarkState and padding in that order, with null matching only null. The first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StoryGridItemEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            StoryGridItemEpoxyModel that = (StoryGridItemEpoxyModel)o;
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

                LiveData<StoryBookmark> bookmarkState = this.bookmarkState;
                LiveData<StoryBookmark> otherBookmarkState = that.bookmarkState;
                if (bookmarkState != null) {
                    if (!bookmarkState.equals(otherBookmarkState)) {
                        return false;
                    }
                } else if (otherBookmarkState != null) {
                    return false;
                }

                // Padding uses Carousel.Padding's equals, so two padding objects with the same
                // values compare by that method's rules.
                Carousel.Padding padding = this.padding;
                Carousel.Padding otherPadding = that.padding;
                if (padding != null) {
                    if (!padding.equals(otherPadding)) {
                        return false;
                    }
                } else if (otherPadding != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Eight 31-multiplied steps after super: four listener flags, then four field hashes. Example:
     * super gives 1 and everything is null, so the result is 31^8, wrapped to int.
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
        result = 31 * result + (this.padding != null ? this.padding.hashCode() : 0);
        return result;
    }

    /**
     * Lists the four data fields, then the superclass text.
     */
    @Override
    public String toString() {
        return "StoryGridItemEpoxyModel_{storyItem=" + this.storyItem + ", onClickListener=" + this.onClickListener + ", bookmarkState=" + this.bookmarkState + ", padding=" + this.padding + "}" + super.toString();
    }
    /**
     * Builds a new, empty holder and ignores the parent.
     */
    @Override
    protected PaddedStoryGridBookmarkHolder createNewHolder(ViewParent parent) {
        return new PaddedStoryGridBookmarkHolder();
    }

    /**
     * Throws under debug validation if a setter ran between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PaddedStoryGridBookmarkHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this class to keep call chains typed.
     */
    @Override
    public StoryGridItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The override goes to spanSizeOverride and is not a field of this class, so this class's equals and
     * hashCode do not see it.
     */
    public StoryGridItemEpoxyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Default layout for the padded grid cell.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_story_grid;
    }

    /**
     * Forwards to the superclass id(Number...), which combines the numbers into one id.
     */
    public StoryGridItemEpoxyModel setIds(Number... ids) {
        // setIds() with nothing passes id an empty array.
        super.id(ids);
        return this;
    }
}
