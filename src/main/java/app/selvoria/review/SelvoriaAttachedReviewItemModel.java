/*
 * Epoxy model that carries one attached review, its locale and an option listener into a
 * SelvoriaAttachedReviewHolder inflated from item_selvoria_attached_review. The setters record
 * state before the model is added to an EpoxyController. addTo registers it with debug validation,
 * and the pre- and post-bind hooks then check that nothing changed after adding or during binding.
 * equals and hashCode start from the base model's result and fold in the three fields, which is
 * how Epoxy tells whether a rebuilt list needs a rebind.
 */
package app.selvoria.review;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.SelvoriaOptionListener;
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem;

import java.util.Locale;

/**
 * Epoxy model for one of my reviews together with its selvoria. The review, the locale and the
 * option listener decide equality.
 */
public class SelvoriaAttachedReviewItemModel extends SelvoriaAttachedReviewModel implements GeneratedModel<SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder> {

    /**
     * Each setter calls onMutation before writing, so Epoxy can reject a change made once the
     * model is already in a controller.
     */
    public SelvoriaAttachedReviewItemModel item(SelvoriaReviewSelvoriaAttachedItem item) {
        onMutation();
        this.reviewItem = item;
        return this;
    }

    public SelvoriaAttachedReviewItemModel locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    public SelvoriaAttachedReviewItemModel optionClickListener(SelvoriaOptionListener optionClickListener) {
        onMutation();
        this.optionClickListener = optionClickListener;
        return this;
    }

    /**
     * Overridden only to narrow the return type, which keeps the setter chain on this class.
     */
    @Override
    public SelvoriaAttachedReviewItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        // super.addTo runs first, and addWithDebugValidation then stores what the two bind hooks
        // compare against.
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder createNewHolder(ViewParent parent) {
        return new SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_attached_review;
    }

    @Override
    public boolean equals(Object o) {
        // A null field equals only a null field in the other model. super.equals runs first, so
        // the base model's state must match too.
        if (o == this) return true;
        if (!(o instanceof SelvoriaAttachedReviewItemModel)) return false;
        if (!super.equals(o)) return false;
        SelvoriaAttachedReviewItemModel that = (SelvoriaAttachedReviewItemModel) o;
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) return false;
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
        return optionClickListener != null ? optionClickListener.equals(that.optionClickListener) : that.optionClickListener == null;
    }

    @Override
    public int hashCode() {
        // Worked case: with all three fields null the result is 31*31*31 times the base hash, that
        // is 29791*h.
        int result = super.hashCode();
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (optionClickListener != null ? optionClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The listener is left out of this text, though it takes part in equals and hashCode.
        return "SelvoriaAttachedReviewItemModel_{reviewItem=" + reviewItem + ", locale=" + locale + "}" + super.toString();
    }
}
