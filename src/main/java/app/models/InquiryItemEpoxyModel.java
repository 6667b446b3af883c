/*
 * Wraps the inquiry row model, which is bound to an InquiryItemViewHolder. Its set-prefixed
 * setters chain and refuse changes once the model has been added to a controller. addTo records
 * the model's state, and handlePreBind and handlePostBind check it, so the inquiry, locale, image
 * click listener and open listener must all be set before the model is added. Bind, unbind and
 * visibility events are passed to optional listeners around the base handling. equals and hashCode
 * cover the four row fields and only the presence of each listener, and the state check relies on
 * them.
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
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter;
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder;
import com.io.startrip.users.ui.inquiry.models.BaseInquiry;

import java.util.Locale;

import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener;

public class InquiryItemEpoxyModel extends InquiryItemModel implements GeneratedModel<InquiryItemViewHolder> {

    /**
     * Optional callbacks that are only invoked when non-null. Their identity never affects
     * equality, only whether each one is set.
     */
    private OnModelBoundListener<InquiryItemEpoxyModel, InquiryItemViewHolder> boundListener;

    private OnModelUnboundListener<InquiryItemEpoxyModel, InquiryItemViewHolder> unbindListener;

    private OnModelVisibilityChangedListener<InquiryItemEpoxyModel, InquiryItemViewHolder> visibilityChangedListener;

    private OnModelVisibilityStateChangedListener<InquiryItemEpoxyModel, InquiryItemViewHolder> visibilityStateListener;

    @Override
    public void handlePostBind(InquiryItemViewHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public InquiryItemEpoxyModel setInquiry(BaseInquiry inquiry) {
        // onMutation must precede the write so Epoxy can reject changes after the model has joined
        // a controller. Returning this allows chaining.
        onMutation();
        this.inquiry = inquiry;
        return this;
    }

    public InquiryItemEpoxyModel setLocale(Locale locale) {
        onMutation();
        this.locale = locale;
        return this;
    }

    /**
     * The image-selection callback is stored as onClickListener and compared with equals, so a new
     * listener instance each time makes the model unequal to the previous one.
     */
    public InquiryItemEpoxyModel setOnClickListener(InquiryImagesAdapter.OnImageSelectListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add comes first. addWithDebugValidation then stores the state that the pre-bind
        // and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, InquiryItemViewHolder object) {
        // The listener sees the visibility change before the base model does.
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
    public void onVisibilityStateChanged(int visibilityState, InquiryItemViewHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public InquiryItemEpoxyModel setOpenListener(OnInquiryOpenListener openListener) {
        // The open listener is part of equality and hashing just like the inquiry itself.
        onMutation();
        this.openListener = openListener;
        return this;
    }

    @Override
    public void unbind(InquiryItemViewHolder object) {
        // The base unbind runs before the unbind listener, which is the reverse of the bind order.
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
        if (!(o instanceof InquiryItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InquiryItemEpoxyModel that = (InquiryItemEpoxyModel) o;
        // Only null versus non-null is compared for these listeners, so models with different
        // listener instances can still be equal.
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
        // Each field is compared null-safely: both null match, and one null with one set does not.
        if (inquiry != null ? !inquiry.equals(that.inquiry) : that.inquiry != null) {
            return false;
        }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener)
                : that.onClickListener != null) {
            return false;
        }
        if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
            return false;
        }
        return openListener != null ? openListener.equals(that.openListener)
                : that.openListener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The listener terms add 1 or 0 each, matching how equals treats them. Example: with
        // super.hashCode() of 0 and only boundListener set, the seven later steps multiply by 31
        // each, giving 31^7 = 27512614111, which overflows int like any other hash and stays
        // valid.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (inquiry != null ? inquiry.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (openListener != null ? openListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The fields are listed in the same order as in equals, followed by the base model's text.
        return "InquiryItemEpoxyModel_{" +
                "inquiry=" + inquiry +
                ", onClickListener=" + onClickListener +
                ", locale=" + locale +
                ", openListener=" + openListener +
                "}" + super.toString();
    }

    @Override
    protected InquiryItemViewHolder createNewHolder(ViewParent parent) {
        // The parent is not used, and the holder is created empty.
        return new InquiryItemViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InquiryItemViewHolder object, int position) {
        // Fails if the model changed after addTo recorded it, naming the adapter position in the
        // message.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position
        );
    }

    @Override
    public InquiryItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InquiryItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout resource used for an inquiry row.
        return R.layout.item_inquiry;
    }
}
