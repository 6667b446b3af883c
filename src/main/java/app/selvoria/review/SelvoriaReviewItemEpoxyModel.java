/*
 * Epoxy model that binds one review and its locale into a SelvoriaReviewHolder inflated from
 * item_selvoria_review. Setters run before the model is added to an EpoxyController. addTo
 * registers it with debug validation, and the bind hooks check that its state has not changed
 * since then or during the bind. equals and hashCode combine the base model's values with the
 * review and locale, so a model counts as different only when one of those changes.
 */
package app.selvoria.review;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewItem;

import java.util.Locale;

/**
 * Epoxy model for one review of a selvoria in its review list. The review and the locale decide
 * equality.
 */
public class SelvoriaReviewItemEpoxyModel extends SelvoriaReviewModel implements GeneratedModel<SelvoriaReviewModel.SelvoriaReviewHolder> {

    /**
     * onMutation comes before the write so Epoxy can check that the model may still be changed.
     */
    public SelvoriaReviewItemEpoxyModel item(SelvoriaReviewItem item) {
        onMutation();
        this.reviewItem = item;
        return this;
    }

    public SelvoriaReviewItemEpoxyModel locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    @Override
    public SelvoriaReviewItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The base registration happens first, and only then is the debug state recorded.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SelvoriaReviewModel.SelvoriaReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SelvoriaReviewModel.SelvoriaReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected SelvoriaReviewModel.SelvoriaReviewHolder createNewHolder(ViewParent parent) {
        return new SelvoriaReviewModel.SelvoriaReviewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_selvoria_review;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelvoriaReviewItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SelvoriaReviewItemEpoxyModel that = (SelvoriaReviewItemEpoxyModel) o;
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) return false;
        return locale != null ? locale.equals(that.locale) : that.locale == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With both fields null this yields 961 times the base hash. A non-null review adds 31
        // times its own hash, and a non-null locale adds its hash once.
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelvoriaReviewItemEpoxyModel_{reviewItem=" + reviewItem + ", locale=" + locale + "}" + super.toString();
    }
}
