/*
 * Wraps the notice row model so its builder setters chain and refuse changes once the model has
 * been added to a controller. Bind, unbind and visibility events are passed to optional listeners.
 * addTo records the model's state, and handlePreBind and handlePostBind verify it, so the notice,
 * locale and listener must be set before the model is added. equals and hashCode combine the base
 * model, these three fields and only whether each Epoxy listener is set, and the state check
 * depends on them.
 */
package app.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.users.ui.notices.Notice;

import java.util.Locale;

public class NoticeItemEpoxyModel extends NoticeItemModel implements GeneratedModel<NoticeItemModel.NoticeHolder>, NoticeItemModelBuilder {

    /**
     * Optional Epoxy callbacks, each called only when non-null. Equality depends on whether each
     * is set, not on which instance it is.
     */
    private OnModelBoundListener<NoticeItemEpoxyModel, NoticeItemModel.NoticeHolder> boundListener;

    private OnModelUnboundListener<NoticeItemEpoxyModel, NoticeItemModel.NoticeHolder> unbindListener;

    private OnModelVisibilityChangedListener<NoticeItemEpoxyModel, NoticeItemModel.NoticeHolder> visibilityChangedListener;

    private OnModelVisibilityStateChangedListener<NoticeItemEpoxyModel, NoticeItemModel.NoticeHolder> visibilityStateListener;

    @Override
    public void handlePostBind(NoticeItemModel.NoticeHolder object, int position) {
        // The listener runs before the check, so a model changed inside the bound listener fails
        // the validation.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public NoticeItemEpoxyModel listener(NoticeItemModel.NoticeListener listener) {
        // onMutation before the write lets Epoxy reject the change if the model is already in a
        // controller. The model itself is returned for chaining.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public NoticeItemEpoxyModel locale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add happens first, then addWithDebugValidation stores the state that the
        // bind-time checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public NoticeItemEpoxyModel notice(Notice notice) {
        onMutation();
        this.notice = notice;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, NoticeItemModel.NoticeHolder object) {
        // The visibility listener is notified before the base model handles the change.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth
            );
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object
        );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoticeItemModel.NoticeHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(NoticeItemModel.NoticeHolder object) {
        // The base unbind runs before the listener is told, the reverse of the bind order.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoticeItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoticeItemEpoxyModel that = (NoticeItemEpoxyModel) o;
        // Listeners count only by presence here, so two models with different listener instances
        // can still be equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (
                that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparisons: both null is equal, and one null with one set is not.
        if (notice != null ? !notice.equals(that.notice) : that.notice != null) {
            return false;
        }
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
            return false;
        }
        return listener != null ? listener.equals(that.listener) : that.listener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The listener terms add 1 or 0, matching equals. Example: with super.hashCode() of 0 and
        // only boundListener set, the six later steps each multiply by 31, giving 31^6 =
        // 887503681.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (notice != null ? notice.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The notice, locale and listener are listed, then the base model's own text.
        return "NoticeItemEpoxyModel_{" +
                "notice=" + notice +
                ", locale=" + locale +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override
    protected NoticeItemModel.NoticeHolder createNewHolder(ViewParent parent) {
        // The parent is not used, and the holder starts empty.
        return new NoticeItemModel.NoticeHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NoticeItemModel.NoticeHolder object, int position) {
        // Fails with this message if the model differs from what addTo recorded, reporting the
        // position.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public NoticeItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoticeItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource used for a notice row.
        return R.layout.item_notice;
    }
}
