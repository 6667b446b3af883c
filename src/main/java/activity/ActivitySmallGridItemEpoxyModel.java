/*
 * Wraps the grid-cell model so Epoxy can create, bind and check it. The setters fill the fields
 * that the base bind reads to draw the cell and to watch likeState. addTo records a hash, the pre-
 * and post-bind hooks compare against it, and unbind lets the base drop its like observer before
 * the optional unbound listener runs. equals and hashCode decide when a cell counts as changed.
 */
package activity;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.models.ActivityItem;
import com.io.startrip.ui.activities.models.ActivityLike;

import java.util.Locale;

import app.title.listeners.TitleListener;

/**
 * Epoxy model for an activity cell of the liked tours grid, generated-style for ActivitySmallGridItemModel. Each setter calls onMutation() before
 * writing its field, so changing a model after it was added to a controller is caught by the
 * validation checks.
 */
public class ActivitySmallGridItemEpoxyModel extends ActivitySmallGridItemModel implements GeneratedModel<ActivitySmallGridItemModel.ActivityItemHolder> {
    /**
     * Each hook is invoked only when non-null, and equality sees only whether it is set.
     */
    private OnModelBoundListener<ActivitySmallGridItemEpoxyModel, ActivitySmallGridItemModel.ActivityItemHolder> onBoundListener;
    private OnModelUnboundListener<ActivitySmallGridItemEpoxyModel, ActivitySmallGridItemModel.ActivityItemHolder> onUnboundListener;
    private OnModelVisibilityStateChangedListener<ActivitySmallGridItemEpoxyModel, ActivitySmallGridItemModel.ActivityItemHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ActivitySmallGridItemEpoxyModel, ActivitySmallGridItemModel.ActivityItemHolder> onVisibilityChangedListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_activity_small_grid;
    }

    @Override
    protected ActivitySmallGridItemModel.ActivityItemHolder createNewHolder(ViewParent parent) {
        return new ActivitySmallGridItemModel.ActivityItemHolder();
    }

    /**
     * This check runs before the base bind reads the fields. A setter called after addTo changes
     * hashCode, and Epoxy throws here when debug validation recorded a hash.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ActivitySmallGridItemModel.ActivityItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Validation follows the listener, so it catches a change made by the base bind or by the
     * listener itself.
     */
    @Override
    public void handlePostBind(ActivitySmallGridItemModel.ActivityItemHolder object, int position) {
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The hash is recorded only after the controller holds the model, so any setter called later
     * trips the bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * The base unbind first removes its like observer from likeState, when one was registered. By
     * the time the listener runs, the holder no longer receives like updates.
     */
    @Override
    public void unbind(ActivitySmallGridItemModel.ActivityItemHolder object) {
        super.unbind(object);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * The listener runs before the inherited handler, as in onVisibilityStateChanged below.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActivitySmallGridItemModel.ActivityItemHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActivitySmallGridItemModel.ActivityItemHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ActivitySmallGridItemEpoxyModel setActivityItem(ActivityItem activityItem) {
        onMutation();
        this.activityItem = activityItem;
        return this;
    }

    /**
     * The base cell sends both cell taps and like-button taps to this one listener. It is not part
     * of equals, so replacing it alone does not mark the cell as changed.
     */
    public ActivitySmallGridItemEpoxyModel setActivityClickListener(TitleListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * The base bind observes this LiveData with the hosting BaseActivity as owner. Because equals
     * ignores it, a new LiveData with the same item and locale gives Epoxy's diff no change, so
     * there is no rebind to observe the new one.
     */
    public ActivitySmallGridItemEpoxyModel setLikeState(LiveData<ActivityLike> likeState) {
        onMutation();
        this.likeState = likeState;
        return this;
    }

    /**
     * The base formats both prices with this locale, and because the locale is part of equals,
     * changing it marks the cell for redraw.
     */
    public ActivitySmallGridItemEpoxyModel setCurrentLocale(Locale currentLocale) {
        onMutation();
        this.currentLocale = currentLocale;
        return this;
    }

    /**
     * Epoxy hashes these numbers into one long id. The method has its own name but makes the same
     * call as id.
     */
    public ActivitySmallGridItemEpoxyModel setIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActivitySmallGridItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActivitySmallGridItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * This compares hook presence first, then activityItem and currentLocale with null-safe
     * equals. likeState and the click listener never take part, so two cells for the same item and
     * locale compare equal even with different callbacks.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActivitySmallGridItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ActivitySmallGridItemEpoxyModel that = (ActivitySmallGridItemEpoxyModel) o;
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
        if (this.activityItem != null ? !this.activityItem.equals(that.activityItem) : that.activityItem != null) {
            return false;
        }
        if (this.currentLocale != null ? !this.currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
            return false;
        }
        return true;
    }

    /**
     * The hash steps through the same fields, in the same order, as equals checks them. With
     * inherited hash h, no hooks set, and item and locale hashing to a and b, the result is h·31^6
     * + a·31 + b in wrapping int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.activityItem != null ? this.activityItem.hashCode() : 0);
        result = 31 * result + (this.currentLocale != null ? this.currentLocale.hashCode() : 0);
        return result;
    }

    /**
     * likeState and the hooks are left out of the text, and the inherited description follows the
     * brace.
     */
    @Override
    public String toString() {
        return "ActivitySmallGridItemEpoxyModel_{" +
                "activityItem=" + this.activityItem +
                ", currentLocale=" + this.currentLocale +
                "}" + super.toString();
    }
}
