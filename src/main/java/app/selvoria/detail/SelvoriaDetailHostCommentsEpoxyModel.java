/*
 * Epoxy model for a host-comment row: it inherits binding from SelvoriaHostCommentModel and adds
 * chainable setters, optional lifecycle listeners and value equality. A controller sets the
 * comment, locale, options listener and host flag, and addTo records the resulting hash. Epoxy
 * then runs handlePreBind, the inherited bind, handlePostBind and unbind on one holder. Each data
 * setter calls onMutation, and both bind hooks recheck the hash, so the model must stay unchanged
 * once added. The comment item differs from the other fields: it is stored through the
 * superclass's setComment and read back through getComment.
 */
package app.selvoria.detail;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.detail.comments.models.SelvoriaHostCommentItem;

import java.util.Locale;

import app.util.BinaryFlag;

public class SelvoriaDetailHostCommentsEpoxyModel extends SelvoriaHostCommentModel implements GeneratedModel<SelvoriaHostCommentModel.SelvoriaHostCommentHolder>, SelvoriaDetailHostCommentsModelBuilder
{
    /**
     * Optional lifecycle callbacks, each null until set, and each dispatch below skips a null
     * slot. equals and hashCode use only whether a slot is set.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SelvoriaDetailHostCommentsEpoxyModel, SelvoriaHostCommentModel.SelvoriaHostCommentHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SelvoriaDetailHostCommentsEpoxyModel, SelvoriaHostCommentModel.SelvoriaHostCommentHolder> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SelvoriaDetailHostCommentsEpoxyModel, SelvoriaHostCommentModel.SelvoriaHostCommentHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SelvoriaDetailHostCommentsEpoxyModel, SelvoriaHostCommentModel.SelvoriaHostCommentHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Unlike the other setters, this one writes through super.setComment rather than a field of
     * its own. Any extra work that setter does runs here, after onMutation has allowed the change.
     * equals, hashCode and toString read the value back through getComment.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel selvoriaHostComment(SelvoriaHostCommentItem selvoriaHostComment) {
        onMutation();
        super.setComment(selvoriaHostComment);
        return this;
    }

    /**
     * Locale takes part in equality and compares by value, so two Locale objects built for the
     * same language and country count as equal. Switching locale between rebuilds rebinds the row
     * even when the comment is unchanged.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel currentLocale(Locale currentLocale) {
        onMutation();
        this.currentLocale = currentLocale;
        return this;
    }

    /**
     * The bound listener runs after the inherited bind. The hash is rechecked only afterwards, so
     * a field that bind code or the listener changed throws here, with the position in the
     * message.
     */
    @Override
    public void handlePostBind(SelvoriaHostCommentModel.SelvoriaHostCommentHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The controller receives the model first, and only then is its hash recorded for the two bind
     * checks.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    /**
     * Stored as a field that equality uses. A new listener instance on every rebuild, such as a
     * fresh lambda, makes the model unequal and forces a rebind.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel hostCommentOptionsListener(SelvoriaHostCommentModel.HostCommentOptionsListener hostCommentOptionsListener) {
        onMutation();
        this.hostCommentOptionsListener = hostCommentOptionsListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaHostCommentModel.SelvoriaHostCommentHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaHostCommentModel.SelvoriaHostCommentHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The inherited unbind runs before the unbound listener, so the listener sees an already
     * released holder.
     */
    @Override
    public void unbind(SelvoriaHostCommentModel.SelvoriaHostCommentHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * The BinaryFlag is compared through its own equals, so a flag that differs between rebuilds
     * rebinds the row. A null flag equals only another null flag.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel whetherHost(BinaryFlag whetherHost) {
        onMutation();
        this.whetherHost = whetherHost;
        return this;
    }

    /**
     * Requires the same subclass, superclass agreement, matching set-or-null listener slots, and
     * equal or both-null comment, options listener, locale and host flag. Example: two models with
     * equal comments and listeners whose locales differ only in country compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SelvoriaDetailHostCommentsEpoxyModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }

        SelvoriaDetailHostCommentsEpoxyModel that = (SelvoriaDetailHostCommentsEpoxyModel) o;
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
        if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
            return false;
        }
        if (hostCommentOptionsListener != null ? !hostCommentOptionsListener.equals(that.hostCommentOptionsListener) : that.hostCommentOptionsListener != null) {
            return false;
        }
        if (currentLocale != null ? !currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
            return false;
        }
        if (whetherHost != null ? !whetherHost.equals(that.whetherHost) : that.whetherHost != null) {
            return false;
        }
        return true;
    }

    /**
     * Built from the same fields as equals, in the same order. Listener slots contribute 1 or 0,
     * and each null data field contributes 0. This value is the one the bind hooks compare with
     * the snapshot taken in addTo.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        result = 31 * result + (hostCommentOptionsListener != null ? hostCommentOptionsListener.hashCode() : 0);
        result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
        result = 31 * result + (whetherHost != null ? whetherHost.hashCode() : 0);
        return result;
    }

    /**
     * Prints the getComment value under the builder name selvoriaHostComment.
     */
    @Override
    public String toString() {
        return "SelvoriaDetailHostCommentsEpoxyModel_{"
            + "selvoriaHostComment=" + getComment()
            + ", hostCommentOptionsListener=" + hostCommentOptionsListener
            + ", currentLocale=" + currentLocale
            + ", whetherHost=" + whetherHost
            + "}" + super.toString();
    }

    /**
     * A new empty holder per view, and parent is ignored. Epoxy attaches the views during binding.
     */
    @Override
    protected SelvoriaDetailHostCommentsEpoxyModel.SelvoriaHostCommentHolder createNewHolder(ViewParent parent) {
        return new SelvoriaDetailHostCommentsEpoxyModel.SelvoriaHostCommentHolder();
    }

    /**
     * Before the inherited bind, compares the current hash with the one recorded at add time. A
     * change between adding and binding throws with the given message and position.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
        SelvoriaHostCommentModel.SelvoriaHostCommentHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Default layout for the row when no layout is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_selvoria_detail_host_comments;
    }

    /**
     * Narrows the return type so id calls chain, while the superclass keeps the id.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * CharSequence variant, narrowed the same way.
     */
    @Override
    public SelvoriaDetailHostCommentsEpoxyModel id(java.lang.CharSequence s) {
        super.id(s);
        return this;
    }
}
