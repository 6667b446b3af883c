/*
 * Builds the list row for an attached activity review. Chainable setters fill the reviewItem,
 * locale and optionClickListener fields inherited from ActivityReviewAttachedModel, and each one
 * calls onMutation before writing. Once addTo has run, Epoxy checks the model at pre-bind and
 * post-bind against the state saved when it was added, so every setter must run before the model
 * is added. equals and hashCode drive Epoxy's diffing and that check. The bind, unbind and
 * visibility hooks pass each event to an optional listener as well as to the superclass.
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
import com.io.startrip.ui.activities.review.models.ActivityReviewActivityAttachedItem;
import interfaces.OnActivityReviewOptionsClickListener;

import java.util.Locale;

public class ActivityAttachedReviewItemEpoxyModel extends ActivityReviewAttachedModel implements GeneratedModel<ActivityReviewAttachedModel.Holder> {
    /**
     * Optional callbacks that receive this model and its holder. equals and hashCode look only at
     * whether each one is set, not at which instance it is.
     */
    private OnModelBoundListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder> onBindListener;
    private OnModelUnboundListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder> onVisibilityChangedListener;

    @Override
    public ActivityAttachedReviewItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id through Epoxy's CharSequence overload of id, for rows identified by text rather
     * than by a number.
     */
    public ActivityAttachedReviewItemEpoxyModel setKey(CharSequence key) {
        super.id(key);
        return this;
    }

    public ActivityAttachedReviewItemEpoxyModel setReviewItem(ActivityReviewActivityAttachedItem reviewItem) {
        // onMutation must come before the write so that Epoxy can flag an edit made after the
        // model was added to a controller.
        onMutation();
        this.reviewItem = reviewItem;
        return this;
    }

    public ActivityAttachedReviewItemEpoxyModel setLocale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    public ActivityAttachedReviewItemEpoxyModel setOptionClickListener(OnActivityReviewOptionsClickListener optionClickListener) {
        onMutation();
        this.optionClickListener = optionClickListener;
        return this;
    }

    /**
     * The bound listener runs before the check, so any change it makes to the model during binding
     * is caught by the validation below.
     */
    @Override
    public void handlePostBind(ActivityReviewAttachedModel.Holder holder, int position) {
        {
            OnModelBoundListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder>
                listener = this.onBindListener;
            if (listener != null) listener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {

        // The model is added first and its state recorded afterwards. The pre-bind and post-bind
        // checks compare against that recorded state.
        super.addTo(controller);
        addWithDebugValidation(controller);

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ActivityReviewAttachedModel.Holder holder) {

        {
            OnModelVisibilityChangedListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder>
                listener = this.onVisibilityChangedListener;
            if (listener != null) listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth);
        }

        // The listener sees the event before the superclass handles it, while unbind below uses
        // the opposite order.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
            visibleWidth, holder);

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActivityReviewAttachedModel.Holder holder) {

        {
            OnModelVisibilityStateChangedListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder>
                listener = this.onVisibilityStateChangedListener;
            if (listener != null) listener.onVisibilityStateChanged(this, holder, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, holder);

    }

    @Override
    public void unbind(ActivityReviewAttachedModel.Holder holder) {

        // The superclass unbind runs first, so the unbind listener sees the holder only after the
        // base teardown.
        super.unbind(holder);
        {
            OnModelUnboundListener<ActivityAttachedReviewItemEpoxyModel, ActivityReviewAttachedModel.Holder>
                listener = this.onUnbindListener;
            if (listener != null) listener.onModelUnbound(this, holder);
        }

    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ActivityReviewAttachedModel.Holder locked,
        int position) {
        // Nothing on the holder is touched here. This only confirms that no setter ran between
        // addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivityAttachedReviewItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        ActivityAttachedReviewItemEpoxyModel that = (ActivityAttachedReviewItemEpoxyModel) o;
        // Listeners are compared by presence only, so swapping one non-null listener for another
        // still leaves two models equal.
        if ((this.onBindListener == null) != (that.onBindListener == null)) return false;
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) return false;
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
        // Unlike the four listeners above, the option listener is compared with equals. A fresh
        // listener instance therefore makes the models unequal unless its class defines equality.
        if (optionClickListener != null ? !optionClickListener.equals(that.optionClickListener)
            : that.optionClickListener != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, which matches the presence-only test in
        // equals. For example, with only onBindListener set, this step gives 31 * super.hashCode()
        // + 1.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (optionClickListener != null ? optionClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActivityAttachedReviewItemEpoxyModel_{" +
            "reviewItem=" + reviewItem +
            ", locale=" + locale +
            ", optionClickListener=" + optionClickListener +
            "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_activity_attached_review;
    }

    @Override
    protected ActivityReviewAttachedModel.Holder createNewHolder(ViewParent parent) {
        // Returns a new, empty holder each time the row needs one.
        return new ActivityReviewAttachedModel.Holder();
    }
}
