/*
 * Epoxy model for a host comment row that adds chained setters, mutation checks and value equality
 * on top of SelvoriaHostCommentModel. addTo adds the model to a controller and registers it for
 * debug validation; the pre- and post-bind hooks then check that no field changed after that
 * point. equals and hashCode cover the same four fields plus the parent's state, which Epoxy's
 * diffing uses to decide whether a row must be rebound.
 */
package epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem;

import java.util.Locale;

import app.selvoria.comment.SelvoriaHostCommentModel;
import app.util.BinaryFlag;

/**
 * Epoxy model for one row of the host comment list, built on SelvoriaHostCommentModel. Each setter
 * calls onMutation before it writes, so a change made after the model was added is reported.
 */
public class CupholderHostCommentItemEpoxyModel extends SelvoriaHostCommentModel implements GeneratedModel<SelvoriaHostCommentModel.Holder> {

    /**
     * Returns this so setters chain, for example model.id(key).item(item).locale(locale).
     */
    public CupholderHostCommentItemEpoxyModel item(SelvoriaHostCommentItem item) {
        onMutation();
        this.commentItem = item;
        return this;
    }

    public CupholderHostCommentItemEpoxyModel locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    public CupholderHostCommentItemEpoxyModel optionsClickListener(SelvoriaHostCommentModel.HostCommentOptionsListener listener) {
        onMutation();
        this.hostCommentOptionsListener = listener;
        return this;
    }

    /**
     * TRUE shows the options control of the comment, for its host.
     */
    public CupholderHostCommentItemEpoxyModel providedForReadOnly(BinaryFlag whetherHost) {
        onMutation();
        this.whetherHost = whetherHost;
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain can start with id and go on with this
     * class's setters.
     */
    @Override
    public CupholderHostCommentItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SelvoriaHostCommentModel.Holder holder, int position) {
        // Fails with this message if a field changed after the model was added to the controller
        // and before binding began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(SelvoriaHostCommentModel.Holder holder, int position) {
        // The same check after binding, which catches a setter called from within bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The debug add comes after the normal add, so it registers the model once it is already
        // in the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected SelvoriaHostCommentModel.Holder createNewHolder(ViewParent parent) {
        return new SelvoriaHostCommentModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Layout used when no other layout is set on the model.
        return R.layout.item_selvoria_host_comment;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared null-safely: two nulls count as equal, while null against a value
        // does not.
        if (o == this) return true;
        if (!(o instanceof CupholderHostCommentItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        CupholderHostCommentItemEpoxyModel that = (CupholderHostCommentItemEpoxyModel) o;
        if (commentItem != null ? !commentItem.equals(that.commentItem) : that.commentItem != null) return false;
        // Unless its class overrides equals, the listener is compared by identity, so a new
        // listener object on each build makes the model unequal and rebinds the row.
        if (hostCommentOptionsListener != null ? !hostCommentOptionsListener.equals(that.hostCommentOptionsListener) : that.hostCommentOptionsListener != null) return false;
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) return false;
        return whetherHost != null ? whetherHost.equals(that.whetherHost) : that.whetherHost == null;
    }

    @Override
    public int hashCode() {
        // Each field adds 0 when null, so equal models hash alike; with all four null the result
        // is super.hashCode() times 31^4, that is 923521.
        int result = super.hashCode();
        result = 31 * result + (commentItem != null ? commentItem.hashCode() : 0);
        result = 31 * result + (hostCommentOptionsListener != null ? hostCommentOptionsListener.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (whetherHost != null ? whetherHost.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The options listener is left out of this text.
        return "CupholderHostCommentItemEpoxyModel_{commentItem=" + commentItem + ", locale=" + locale
            + ", whetherHost=" + whetherHost + "}" + super.toString();
    }
}
