/*
 * Epoxy model for a review row. It inherits binding from SelvoriaReviewModel and adds chainable
 * setters for the review item, action listener and locale, plus optional lifecycle listeners.
 * addTo records the model's hash, and handlePreBind and handlePostBind recheck it around the
 * inherited bind, so any data change after adding fails fast. equals and hashCode cover exactly
 * the three data fields and the set-or-null state of the listener slots, which is what Epoxy's
 * diffing compares when a controller rebuilds its models.
 */
package app.selvoria.detail;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem;

import java.util.Locale;

import ui.listeners.ActionListener;

public class SelvoriaDetailReviewEpoxyModel extends SelvoriaReviewModel implements GeneratedModel<SelvoriaReviewModel.ReviewHolder>, SelvoriaDetailReviewModelBuilder
{
    /**
     * Optional lifecycle callbacks, null until set, and each call site checks for null first.
     * Equality looks only at whether a slot is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SelvoriaDetailReviewEpoxyModel, SelvoriaReviewModel.ReviewHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SelvoriaDetailReviewEpoxyModel, SelvoriaReviewModel.ReviewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SelvoriaDetailReviewEpoxyModel, SelvoriaReviewModel.ReviewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SelvoriaDetailReviewEpoxyModel, SelvoriaReviewModel.ReviewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Locale compares by value, so rebuilding with an equal Locale keeps the model equal, while a
     * different locale rebinds the row. onMutation guards the write after the model was added.
     */
    @Override
    public SelvoriaDetailReviewEpoxyModel currentLocale(Locale currentLocale) {
        onMutation();
        this.currentLocale = currentLocale;
        return this;
    }

    /**
     * The bound listener sees the holder after the inherited bind. The hash is then rechecked, so
     * a mutation during bind, including one made by the listener, throws with the position.
     */
    @Override
    public void handlePostBind(SelvoriaReviewModel.ReviewHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Adds to the controller first, then records the hash that both bind hooks check.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaReviewModel.ReviewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaReviewModel.ReviewHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The ActionListener is part of equality, so a new instance on every rebuild makes Epoxy
     * rebind the row even when the review is unchanged.
     */
    @Override
    public SelvoriaDetailReviewEpoxyModel reviewActionListener(ActionListener reviewActionListener) {
        onMutation();
        this.reviewActionListener = reviewActionListener;
        return this;
    }

    /**
     * Stores the review item that the inherited bind displays. A null item equals only another
     * null item.
     */
    @Override
    public SelvoriaDetailReviewEpoxyModel reviewItem(SelvoriaReviewItem reviewItem) {
        onMutation();
        this.reviewItem = reviewItem;
        return this;
    }

    /**
     * The superclass releases the holder first, and only then is the unbound listener told.
     */
    @Override
    public void unbind(SelvoriaReviewModel.ReviewHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Requires the same subclass, superclass agreement, matching set-or-null listener slots, and
     * equal or both-null review item, action listener and locale. Example: identical item and
     * locale but a different listener instance gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SelvoriaDetailReviewEpoxyModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }

        SelvoriaDetailReviewEpoxyModel that = (SelvoriaDetailReviewEpoxyModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
          return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
          return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
          return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
          return false;
        }
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) {
            return false;
        }
        if (reviewActionListener != null ? !reviewActionListener.equals(that.reviewActionListener) : that.reviewActionListener != null) {
            return false;
        }
        if (currentLocale != null ? !currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. With super.hashCode() of 0 and no listeners set, the four listener steps
     * leave 0, so only the review item, action listener and locale determine the value.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (reviewActionListener != null ? reviewActionListener.hashCode() : 0);
        result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
        return result;
    }

    /**
     * Lists the three data fields, then the superclass text after the closing brace.
     */
    @Override
    public String toString() {
        return "SelvoriaDetailReviewEpoxyModel_{"
            + "reviewItem=" + reviewItem
            + ", reviewActionListener=" + reviewActionListener
            + ", currentLocale=" + currentLocale
            + "}" + super.toString();
    }

    /**
     * Fresh holder per view, and parent is not used.
     */
    @Override
    protected SelvoriaDetailReviewEpoxyModel.ReviewHolder createNewHolder(ViewParent parent) {
        return new SelvoriaDetailReviewEpoxyModel.ReviewHolder();
    }

    /**
     * Checks before binding that the model still has the hash recorded in addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
        SelvoriaReviewModel.ReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Layout inflated unless one is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_selvoria_detail_review;
    }

    /**
     * Narrows the return type for chaining, while the superclass stores the id.
     */
    @Override
    public SelvoriaDetailReviewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * CharSequence variant, narrowed the same way.
     */
    @Override
    public SelvoriaDetailReviewEpoxyModel id(java.lang.CharSequence s) {
        super.id(s);
        return this;
    }
}
