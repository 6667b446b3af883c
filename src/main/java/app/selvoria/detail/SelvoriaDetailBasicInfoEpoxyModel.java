/*
 * Epoxy model for the basic-info row of a detail screen: it extends SelvoriaDetailModel and
 * inherits the binding, then adds fluent setters, listener dispatch and value equality on top. A
 * controller sets fields through the SelvoriaDetailBasicInfoModelBuilder setters, and addTo then
 * records the model's state. Epoxy later calls handlePreBind, the inherited bind, handlePostBind
 * and finally unbind on the same holder. Each data setter calls onMutation first, and both bind
 * hooks recheck the state recorded at add time, so fields must not change once the model is added.
 * equals and hashCode over the three data fields decide whether a rebuilt model counts as
 * unchanged.
 */
package app.selvoria.detail;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;
import com.io.startrip.ui.fennedor.models.SelvoriaLike;

public class SelvoriaDetailBasicInfoEpoxyModel extends SelvoriaDetailModel implements GeneratedModel<SelvoriaDetailModel.SelvoriaDetailHolder>, SelvoriaDetailBasicInfoModelBuilder
{
    /**
     * Optional lifecycle callbacks, each null until set, and every dispatch below skips a slot
     * while it is null. Equality looks only at whether each slot is set, never at which instance
     * it holds.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SelvoriaDetailBasicInfoEpoxyModel, SelvoriaDetailModel.SelvoriaDetailHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SelvoriaDetailBasicInfoEpoxyModel, SelvoriaDetailModel.SelvoriaDetailHolder> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SelvoriaDetailBasicInfoEpoxyModel, SelvoriaDetailModel.SelvoriaDetailHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SelvoriaDetailBasicInfoEpoxyModel, SelvoriaDetailModel.SelvoriaDetailHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Stores the detail record that the inherited bind reads. onMutation runs before the write, so
     * with Epoxy's debug validation a change made after the model was added is rejected before the
     * field moves. Returning this lets the calls chain.
     */
    @Override
    public SelvoriaDetailBasicInfoEpoxyModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
        onMutation();
        this.selvoriaDetail = selvoriaDetail;
        return this;
    }

    /**
     * Runs after the inherited bind, so the bound listener sees a fully bound holder. Only then is
     * the hash rechecked, so a field changed by bind code or by the listener surfaces here as an
     * exception that carries the position.
     */
    @Override
    public void handlePostBind(SelvoriaDetailModel.SelvoriaDetailHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public SelvoriaDetailBasicInfoEpoxyModel likeState(LiveData<SelvoriaLike> selvoriaLike) {
        onMutation();
        this.selvoriaLike = selvoriaLike;
        return this;
    }

    @Override
    public SelvoriaDetailBasicInfoEpoxyModel onBasicInfoClickListener(SelvoriaDetailModel.OnBasicInfoClickListener onBasicInfoClickListener) {
        onMutation();
        this.onBasicInfoClickListener = onBasicInfoClickListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaDetailModel.SelvoriaDetailHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaDetailModel.SelvoriaDetailHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The inherited unbind runs before the listener, so the listener sees the holder after it has
     * been released.
     */
    @Override
    public void unbind(SelvoriaDetailModel.SelvoriaDetailHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SelvoriaDetailBasicInfoEpoxyModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }

        SelvoriaDetailBasicInfoEpoxyModel that = (SelvoriaDetailBasicInfoEpoxyModel) o;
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
        if (selvoriaDetail != null ? !selvoriaDetail.equals(that.selvoriaDetail) : that.selvoriaDetail != null) {
            return false;
        }
        if (onBasicInfoClickListener != null ? !onBasicInfoClickListener.equals(that.onBasicInfoClickListener) : that.onBasicInfoClickListener != null) {
            return false;
        }
        if (selvoriaLike != null ? !selvoriaLike.equals(that.selvoriaLike) : that.selvoriaLike != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
        result = 31 * result + (onBasicInfoClickListener != null ? onBasicInfoClickListener.hashCode() : 0);
        result = 31 * result + (selvoriaLike != null ? selvoriaLike.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SelvoriaDetailBasicInfoEpoxyModel_{"
            + "selvoriaDetail=" + selvoriaDetail
            + ", onBasicInfoClickListener=" + onBasicInfoClickListener
            + ", likeState=" + selvoriaLike
            + "}" + super.toString();
    }

    @Override
    protected SelvoriaDetailBasicInfoEpoxyModel.SelvoriaDetailHolder createNewHolder(ViewParent parent) {
        return new SelvoriaDetailBasicInfoEpoxyModel.SelvoriaDetailHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
        SelvoriaDetailModel.SelvoriaDetailHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.view_selvoria_detail_basic_info;
    }

    @Override
    public SelvoriaDetailBasicInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelvoriaDetailBasicInfoEpoxyModel id(java.lang.CharSequence s) {
        super.id(s);
        return this;
    }
}
