/*
 * Builds the list row for a single activity review. Chainable setters fill the reviewItem and
 * locale fields inherited from ActivityReviewModel, each calling onMutation first. Once addTo has
 * recorded the model's state, the pre-bind and post-bind hooks make Epoxy confirm that nothing
 * changed since then. equals and hashCode decide when Epoxy treats two models as the same row, and
 * the bind, unbind and visibility hooks pass each event to an optional listener as well as to the
 * superclass.
 */
package app.review;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.review.models.ActivityReviewItem;

import java.util.Locale;

public class ActivityReviewItemEpoxyModel extends ActivityReviewModel implements GeneratedModel<ActivityReviewModel.Holder> {
    /**
     * Optional callbacks that are counted in equals and hashCode only by whether they are set.
     */
    private OnModelBoundListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder> onBindListener;
    private OnModelUnboundListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder> onVisibilityChangedListener;

    @Override
    public ActivityReviewItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The text key becomes the id through Epoxy's CharSequence overload of id.
     */
    public ActivityReviewItemEpoxyModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    public ActivityReviewItemEpoxyModel setReviewItem(ActivityReviewItem reviewItem) {
        // Calling onMutation before the write lets Epoxy report a change made after the model is
        // already in a controller.
        onMutation();
        this.reviewItem = reviewItem;
        return this;
    }

    public ActivityReviewItemEpoxyModel setLocale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    @Override
    public void handlePostBind(ActivityReviewModel.Holder holder, int position) {
        {
            // The listener runs before the validation below, so if it alters the model during
            // binding, that check raises the error.
            OnModelBoundListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder>
                listener = this.onBindListener;
            if (listener != null) listener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {

        // The state is recorded after the superclass adds the model, and it is this state the
        // later bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActivityReviewModel.Holder holder) {

        {
            OnModelVisibilityChangedListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder>
                listener = this.onVisibilityChangedListener;
            if (listener != null) listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        // The listener is told first and the superclass second, the reverse of the order used in
        // unbind.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActivityReviewModel.Holder holder) {

        {
            OnModelVisibilityStateChangedListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder>
                listener = this.onVisibilityStateChangedListener;
            if (listener != null) listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);

    }

    @Override
    public void unbind(ActivityReviewModel.Holder holder) {

        // The base unbind finishes before the unbind listener is invoked.
        super.unbind(holder);
        {
            OnModelUnboundListener<ActivityReviewItemEpoxyModel, ActivityReviewModel.Holder>
                listener = this.onUnbindListener;
            if (listener != null) listener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ActivityReviewModel.Holder locked, int position) {
        // This only checks that no setter ran between addTo and this bind. Neither holder argument
        // is read.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivityReviewItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ActivityReviewItemEpoxyModel that = (ActivityReviewItemEpoxyModel) o;
        // Different listener instances still count as equal as long as both sides have one or both
        // lack one.
        if ((this.onBindListener == null) != (that.onBindListener == null)) return false;
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // With no other listener field, equality beyond the superclass rests on reviewItem and
        // locale, each null-safe so that two nulls match.
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) return false;
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A set listener contributes 1 and a missing one 0, which keeps hashCode consistent with
        // the presence-only checks in equals.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActivityReviewItemEpoxyModel_{" +
            "reviewItem=" + reviewItem +
            ", locale=" + locale +
            "}" + super.toString();
    }

    @Override
    protected ActivityReviewModel.Holder createNewHolder(ViewParent parent) {
        return new ActivityReviewModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_activity_review;
    }
}
