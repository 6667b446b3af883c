/*
 * Describes one review row in a place's Epoxy review list. Callers set reviewItem, locale and an
 * id, then add the model to a controller, and it binds to item_place_review through the base
 * class's holder. Debug checks around binding compare the model's hash with the one recorded when
 * it was added, so setters must not run after addTo.
 */
package reviews;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.review.models.ReviewItem;

import java.util.Locale;

import app.ui.review.AbstractReviewModel;

/**
 * Epoxy model for one review of a place in its review list. The review and the locale decide
 * equality.
 */
public class PlaceReviewItemEpoxyModel_ extends AbstractReviewModel implements GeneratedModel<AbstractReviewModel.ReviewHolder> {

    public PlaceReviewItemEpoxyModel_ reviewItem(ReviewItem reviewItem) {
        // onMutation runs before the write, so a change made after the model was added is reported
        // by Epoxy's validation.
        onMutation();
        this.reviewItem = reviewItem;
        return this;
    }

    public PlaceReviewItemEpoxyModel_ locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AbstractReviewModel.ReviewHolder holder, int position) {
        // Fails if the model changed between addTo and now, the same check the reservation model
        // makes.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AbstractReviewModel.ReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected AbstractReviewModel.ReviewHolder createNewHolder(ViewParent parent) {
        // The parent view is ignored; every call returns a new, empty holder.
        return new AbstractReviewModel.ReviewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_review;
    }

    /**
     * The overloads return this type so chaining continues; only long and CharSequence ids are
     * offered here.
     */
    @Override
    public PlaceReviewItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceReviewItemEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceReviewItemEpoxyModel_) || !super.equals(o)) {
            return false;
        }
        PlaceReviewItemEpoxyModel_ that = (PlaceReviewItemEpoxyModel_) o;
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) {
            return false;
        }
        // A null locale matches only another null locale.
        return locale != null ? locale.equals(that.locale) : that.locale == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Uses the same 31-multiplier fold over the fields that equals compares, so equal models
        // give equal hashes.
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceReviewItemEpoxyModel_{reviewItem=" + reviewItem + ", locale=" + locale + "}" + super.toString();
    }
}
