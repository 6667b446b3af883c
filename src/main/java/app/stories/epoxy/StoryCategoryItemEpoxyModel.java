/*
 * Epoxy list-item model for one story category. Chained setters write the category, a
 * checked-marker string and a click listener into inherited fields, calling onMutation() before
 * each write. addTo hands the model to an EpoxyController and records its hashCode; handlePreBind
 * and handlePostBind later compare against that recorded value. Bind, unbind and visibility
 * callbacks forward to four optional listener fields. equals and hashCode combine the superclass
 * result with those listeners and data fields so the controller can tell whether an item changed.
 */
package app.stories.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.stories.models.StoryCategory;

public class StoryCategoryItemEpoxyModel extends StoryCategoryModel implements GeneratedModel<StoryCategoryModel.StoryCategoryHolder> {
    /**
     * Optional lifecycle listeners, invoked only when non-null. equals and hashCode check only
     * whether each one is null, so replacing one non-null listener with another leaves two models
     * equal.
     */
    private OnModelBoundListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> onBind;
    private OnModelUnboundListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> onUnbind;
    private OnModelVisibilityStateChangedListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> onVisibilityStateChanged;
    private OnModelVisibilityChangedListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> onVisibilityChanged;

    /**
     * Every setter calls onMutation() before writing its field and returns this for chaining; keep that
     * order when adding a setter.
     */
    public StoryCategoryItemEpoxyModel setCategoryChecked(String categoryChecked) {
        onMutation();
        this.categoryChecked = categoryChecked;
        return this;
    }
    /**
     * The bound listener runs first and the state check second. A listener that calls a setter on
     * this model during binding therefore fails the check when Epoxy debug validation is on.
     */
    @Override
    public void handlePostBind(StoryCategoryHolder holder, int position) {
        OnModelBoundListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> cl = this.onBind;
        if (cl != null) {
            cl.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public StoryCategoryItemEpoxyModel setOnClickListener(StoryCategoryClickListener onClickListener)
    {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * super.addTo hands the model to the controller, then addWithDebugValidation records the
     * current hashCode for the later pre- and post-bind checks. A setter called after this point
     * changes hashCode and trips those checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The listener gets the percentages and pixel sizes unchanged, before the superclass handles
     * them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StoryCategoryHolder holder) {
        OnModelVisibilityChangedListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> cl = this.onVisibilityChanged;
        if (cl != null) {
            cl.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Same order as onVisibilityChanged: the listener first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StoryCategoryHolder holder) {
        OnModelVisibilityStateChangedListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> cl = this.onVisibilityStateChanged;
        if (cl != null) {
            cl.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public StoryCategoryItemEpoxyModel setStoryCategory(StoryCategory storyCategory) {
        onMutation();
        this.storyCategory = storyCategory;
        return this;
    }

    /**
     * This is the reverse of the bind path: super.unbind finishes before the unbound listener sees
     * the holder.
     */
    @Override
    public void unbind(StoryCategoryHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<StoryCategoryItemEpoxyModel, StoryCategoryHolder> cl = this.onUnbind;
        if (cl != null) {
            cl.onModelUnbound(this, holder);
        }
    }

    /**
     * Equal only when the other object is this class or a subclass, the superclass equality holds,
     * each listener is null on both sides or non-null on both, and storyCategory, categoryChecked
     * and onClickListener match, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StoryCategoryItemEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            StoryCategoryItemEpoxyModel that = (StoryCategoryItemEpoxyModel) o;
            if ((this.onBind == null) != (that.onBind == null)) {
                return false;
            } else if ((this.onUnbind == null) != (that.onUnbind == null)) {
                return false;
            } else if ((this.onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
                return false;
            } else if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
                return false;
            } else {
                StoryCategory storyCategory = this.storyCategory;
                StoryCategory otherStoryCategory = that.storyCategory;
                if (storyCategory != null) {
                    if (!storyCategory.equals(otherStoryCategory)) {
                        return false;
                    }
                } else if (otherStoryCategory != null) {
                    return false;
                }

                String categoryChecked = this.categoryChecked;
                String otherCategoryChecked = that.categoryChecked;
                if (categoryChecked != null) {
                    if (!categoryChecked.equals(otherCategoryChecked)) {
                        return false;
                    }
                } else if (otherCategoryChecked != null) {
                    return false;
                }

                // Compared with the listener's own equals. If that class keeps Object.equals, a
                // new listener instance on each build makes the models unequal.
                StoryCategoryClickListener onClickListener = this.onClickListener;
                StoryCategoryClickListener otherOnClickListener = that.onClickListener;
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
     * Mirrors equals. Each listener adds 1 or 0 and each data field adds its hashCode or 0, folded
     * in with 31. Example: super gives 1 and every field is null, so the result is 31^7 =
     * 27512614111, which wraps in int to 1742810335.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onBind != null ? 1 : 0);
        result = 31 * result + (this.onUnbind != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (this.storyCategory != null ? this.storyCategory.hashCode() : 0);
        result = 31 * result + (this.categoryChecked != null ? this.categoryChecked.hashCode() : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only this class's three data fields, then appends the superclass text.
        return "StoryCategoryItemEpoxyModel_{storyCategory=" + this.storyCategory + ", categoryChecked=" + this.categoryChecked + ", onClickListener=" + this.onClickListener + "}" + super.toString();
    }
    /**
     * The parent is ignored; each call returns a new, empty holder.
     */
    @Override
    protected StoryCategoryHolder createNewHolder(ViewParent parent) {
        return new StoryCategoryHolder();
    }

    /**
     * Throws only when debug validation is on and the hashCode differs from the one addTo
     * recorded, meaning a setter ran between adding and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, StoryCategoryHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed betwe" +
                "en being added to the controller and being bound.", position);
    }

    /**
     * Narrows the return type so id(long) can be chained with this class's setters.
     */
    @Override
    public StoryCategoryItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Hands the numbers to the superclass id(Number...), which folds them into a single model id.
     */
    public StoryCategoryItemEpoxyModel setIds(Number... ids) {
        // setIds() with no arguments passes id an empty array.
        super.id(ids);
        return this;
    }

    /**
     * Layout used for this model unless another layout is set.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_story_category;
    }
}
