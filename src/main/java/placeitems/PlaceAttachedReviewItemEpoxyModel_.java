/*
 * Describes a row showing one of the user's place reviews in an Epoxy list. Callers set item,
 * locale, the option listener and an id, then add the model to a controller, and it binds to
 * item_place_attached_review through the base class's holder. Debug checks before and after
 * binding compare the model's hash with the one taken when it was added.
 */
package placeitems;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.review.models.ReviewPlaceAttachedItem;

import java.util.Locale;

import app.ui.review.AbstractPlaceReviewModel;
import ui.listeners.ValueListener;

/**
 * Epoxy model for one of the user's reviews together with its place. The review, the locale and the
 * listener decide equality.
 */
public class PlaceAttachedReviewItemEpoxyModel_ extends AbstractPlaceReviewModel implements GeneratedModel<AbstractPlaceReviewModel.PlaceReviewHolder> {

    /**
     * Like the other setters, it calls onMutation before writing, so a change after the model is
     * added is caught; each returns this for chaining.
     */
    public PlaceAttachedReviewItemEpoxyModel_ item(ReviewPlaceAttachedItem reviewItem) {
        onMutation();
        this.reviewItem = reviewItem;
        return this;
    }

    public PlaceAttachedReviewItemEpoxyModel_ locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    public PlaceAttachedReviewItemEpoxyModel_ optionClickListener(ValueListener optionClickListener) {
        onMutation();
        this.optionClickListener = optionClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        // Records the model's state after the base add, for the pre- and post-bind checks to
        // compare against.
        addWithDebugValidation(modelController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, AbstractPlaceReviewModel.PlaceReviewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AbstractPlaceReviewModel.PlaceReviewHolder holder, int position) {
        // No bound listener runs here, so this check only catches a change made while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected AbstractPlaceReviewModel.PlaceReviewHolder createNewHolder(ViewParent parent) {
        return new AbstractPlaceReviewModel.PlaceReviewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_attached_review;
    }

    @Override
    public PlaceAttachedReviewItemEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PlaceAttachedReviewItemEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A different class or a failed base comparison ends the check before any field is looked
        // at.
        if (!(o instanceof PlaceAttachedReviewItemEpoxyModel_) || !super.equals(o)) {
            return false;
        }
        PlaceAttachedReviewItemEpoxyModel_ that = (PlaceAttachedReviewItemEpoxyModel_) o;
        if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) {
            return false;
        }
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
            return false;
        }
        // The listener is compared with its own equals, not just for being set, so a listener that
        // is not equal to the last one makes the model count as changed.
        return optionClickListener != null ? optionClickListener.equals(that.optionClickListener) : that.optionClickListener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With a base hash of 7 and all three fields null, the steps give 31*7 = 217, then 6727,
        // then 208537.
        result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (optionClickListener != null ? optionClickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PlaceAttachedReviewItemEpoxyModel_{reviewItem=" + reviewItem + ", locale=" + locale + ", optionClickListener=" + optionClickListener + "}" + super.toString();
    }
}
