/*
 * Epoxy model for one story row in search results. It fills the StorySearchItemModelBuilder
 * contract with setters for the story item and click listener, each called after onMutation(),
 * plus id and span-size setters. addTo records the hashCode, and the pre- and post-bind hooks
 * check that it has not changed. Bind, unbind and visibility events reach optional listeners as
 * well as the superclass. equals and hashCode cover listener presence, storyItem and
 * onClickListener.
 */
package app.stories.epoxy;

import android.view.ViewParent;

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
import com.io.startrip.ui.stories.models.StoryGridItem;

/**
 * Implementing the builder interface allows chaining through that type while each override returns
 * this class.
 */
public class StorySearchItemEpoxyModel extends PlaceSearchStoryModel implements GeneratedModel<PlaceSearchStoryModel.PlaceSearchStoryHolder>, StorySearchItemModelBuilder {
    /**
     * Optional listeners; equality sees only whether each is null.
     */
    private OnModelBoundListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> onBind;
    private OnModelUnboundListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> onVisibilityChanged;

    /**
     * The listener runs before validation, so edits made inside it are caught when debug
     * validation is on.
     */
    @Override
    public void handlePostBind(PlaceSearchStoryHolder holder, int position) {
        OnModelBoundListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> cl = this.onBind;
        if (cl != null) {
            cl.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The listener counts in equality through its own equals method.
     */
    @Override
    public StorySearchItemEpoxyModel setOnClickListener(ItemListener onClickListener) {
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Figures go to the listener first, then to the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceSearchStoryHolder holder) {
        OnModelVisibilityChangedListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> cl = this.onVisibilityChanged;
        if (cl != null) {
            cl.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceSearchStoryHolder holder) {
        OnModelVisibilityStateChangedListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> cl = this.onVisibilityStateChanged;
        if (cl != null) {
            cl.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo first, then addWithDebugValidation with the same controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    /**
     * storyItem is one of the two data fields that decide equality.
     */
    @Override
    public StorySearchItemEpoxyModel setStoryItem(StoryGridItem storyItem) {
        this.onMutation();
        this.storyItem = storyItem;
        return this;
    }

    /**
     * super.unbind completes before the listener is called.
     */
    @Override
    public void unbind(PlaceSearchStoryHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<StorySearchItemEpoxyModel, PlaceSearchStoryHolder> cl = this.onUnbind;
        if (cl != null) {
            cl.onModelUnbound(this, holder);
        }

    }

    /**
     * Beyond class, superclass equality and listener presence, only storyItem and onClickListener
     * are compared, with null matching only null. The span-size callback is not a field here, so
     * it plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StorySearchItemEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            StorySearchItemEpoxyModel that = (StorySearchItemEpoxyModel)o;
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

                return true;
            }
        }
    }

    /**
     * Example: super gives 1, no listeners and both fields null, so the result is 31^6 =
     * 887503681, which still fits in int.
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
        return result;
    }

    /**
     * Shows storyItem and onClickListener, then the superclass text.
     */
    @Override
    public String toString() {
        return "StorySearchItemEpoxyModel_{storyItem=" + this.storyItem + ", onClickListener=" + this.onClickListener + "}" + super.toString();
    }
    /**
     * The parent is ignored; a new holder is returned.
     */
    @Override
    protected PlaceSearchStoryHolder createNewHolder(ViewParent parent) {
        return new PlaceSearchStoryHolder();
    }

    /**
     * Throws under debug validation if the model changed after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceSearchStoryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this class so id(long) chains with the builder setters.
     */
    @Override
    public StorySearchItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StorySearchItemEpoxyModel setIds(Number... ids) {
        // An empty call passes id a zero-length array.
        super.id(ids);
        return this;
    }

    /**
     * Passes the callback to the Epoxy base class and changes no field of this class, so equals
     * and hashCode do not see it.
     */
    @Override
    public StorySearchItemEpoxyModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Default layout for a search result row.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_story_search;
    }
}
