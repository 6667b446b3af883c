/*
 * Epoxy model for a count header that uses the view_count_header layout and holds a title, padding
 * and count. Each setter calls onMutation before it writes, so Epoxy can flag a change made after
 * the model was added. addTo records the model's hash when it joins a controller. handlePreBind
 * and handlePostBind compare against that record and report the position if a value changed
 * between adding and binding, or during binding. Since hashCode covers all three values, changing
 * any of them trips that check.
 */
package app.ui.items;

import android.view.ViewParent;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;

/**
 * Epoxy model for a review list's header: its title and, beside it, the count. Title, padding and
 * count decide equality.
 */
public class SelvoriaReviewHeaderModel extends CountHeaderModel implements GeneratedModel<CountHeaderModel.CountHeaderHolder> {

    /**
     * Returns this so calls chain, as in title(...).padding(...).count(...).
     */
    public SelvoriaReviewHeaderModel title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public SelvoriaReviewHeaderModel padding(Carousel.Padding padding) {
        onMutation();
        this.padding = padding;
        return this;
    }

    public SelvoriaReviewHeaderModel count(String count) {
        onMutation();
        this.count = count;
        return this;
    }

    /**
     * super.addTo runs first, and the state recorded by addWithDebugValidation is what both bind
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, CountHeaderModel.CountHeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CountHeaderModel.CountHeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each holder is created empty. Epoxy fills it from the layout given by getDefaultLayout.
     */
    @Override
    protected CountHeaderModel.CountHeaderHolder createNewHolder(ViewParent parent) {
        return new CountHeaderModel.CountHeaderHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_count_header;
    }

    /**
     * Only narrows the return type so id can chain with this class's setters.
     */
    @Override
    public SelvoriaReviewHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelvoriaReviewHeaderModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test comes before the cast below. Two null fields count as equal.
        if (!(o instanceof SelvoriaReviewHeaderModel) || !super.equals(o)) {
            return false;
        }
        SelvoriaReviewHeaderModel that = (SelvoriaReviewHeaderModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        return count != null ? count.equals(that.count) : that.count == null;
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so with all three null the result is super.hashCode() times 29791, or
        // 31 cubed.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelvoriaReviewHeaderModel_{title=" + title + ", padding=" + padding + ", count=" + count + "}" + super.toString();
    }
}
