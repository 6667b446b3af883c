/*
 * Epoxy model for a rewards row. It inherits binding from SelvoriaRewardsModel and adds chainable
 * setters for the detail record, the edit listener and the host flag. As with the other row
 * models, addTo records the hash, and the pre- and post-bind hooks recheck it, so fields must not
 * change once the model is added. equals and hashCode over those three fields, plus the
 * set-or-null state of the four optional lifecycle listeners, drive Epoxy's decision to rebind.
 */
package app.selvoria.detail;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;

import app.util.BinaryFlag;

public class SelvoriaDetailRewardsEpoxyModel extends SelvoriaRewardsModel implements GeneratedModel<SelvoriaRewardsModel.RewardsHolder>, SelvoriaDetailRewardsModelBuilder
{
    /**
     * Optional lifecycle callbacks, null until set and skipped while null. Only their presence
     * affects equality.
     */
    private com.airbnb.epoxy.OnModelBoundListener<SelvoriaDetailRewardsEpoxyModel, SelvoriaRewardsModel.RewardsHolder> onModelBoundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelUnboundListener<SelvoriaDetailRewardsEpoxyModel, SelvoriaRewardsModel.RewardsHolder> onModelUnboundListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<SelvoriaDetailRewardsEpoxyModel, SelvoriaRewardsModel.RewardsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<SelvoriaDetailRewardsEpoxyModel, SelvoriaRewardsModel.RewardsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The EditRewardsListener is compared with equals, so passing a new instance each rebuild
     * makes the model unequal and rebinds the row.
     */
    @Override
    public SelvoriaDetailRewardsEpoxyModel clickListener(SelvoriaRewardsModel.EditRewardsListener clickListener) {
        // The builder name clickListener writes clickListener; toString prints the builder
        // name.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Stores the detail record that the inherited bind reads. onMutation blocks the write once the
     * model has been added, with Epoxy's debug validation on.
     */
    @Override
    public SelvoriaDetailRewardsEpoxyModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
        onMutation();
        this.selvoriaDetail = selvoriaDetail;
        return this;
    }

    /**
     * Listener after the inherited bind, then the hash recheck, so a change made during bind
     * throws here with the position.
     */
    @Override
    public void handlePostBind(SelvoriaRewardsModel.RewardsHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Adds to the controller, then snapshots the hash used by both bind hooks.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelController) {
        super.addTo(modelController);
        addWithDebugValidation(modelController);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SelvoriaRewardsModel.RewardsHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SelvoriaRewardsModel.RewardsHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * A null flag is equal only to another null flag.
     */
    @Override
    public SelvoriaDetailRewardsEpoxyModel whetherHost(BinaryFlag whetherHost) {
        // Stored as whetherHost. The flag takes part in equality, so flipping it rebinds the row.
        onMutation();
        this.whetherHost = whetherHost;
        return this;
    }

    /**
     * The superclass releases the holder before the unbound listener runs.
     */
    @Override
    public void unbind(SelvoriaRewardsModel.RewardsHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Requires the same subclass, superclass agreement, matching set-or-null listener slots, and
     * equal or both-null detail, listener and host flag. Example: two models differing only in
     * whetherHost compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof SelvoriaDetailRewardsEpoxyModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }

        SelvoriaDetailRewardsEpoxyModel that = (SelvoriaDetailRewardsEpoxyModel) o;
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
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        if (whetherHost != null ? !whetherHost.equals(that.whetherHost) : that.whetherHost != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields as equals in the same order, with 1 or 0 per listener slot and 0 for
     * each null data field, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (whetherHost != null ? whetherHost.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Uses builder names: clickListener for clickListener, whetherHost for whetherHost.
        return "SelvoriaDetailRewardsEpoxyModel_{"
            + "selvoriaDetail=" + selvoriaDetail
            + ", clickListener=" + clickListener
            + ", whetherHost=" + whetherHost
            + "}" + super.toString();
    }

    /**
     * A new holder per view, and parent is not consulted.
     */
    @Override
    protected SelvoriaDetailRewardsEpoxyModel.RewardsHolder createNewHolder(ViewParent parent) {
        return new SelvoriaDetailRewardsEpoxyModel.RewardsHolder();
    }

    /**
     * Before binding, confirms the hash still matches the one recorded in addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
        SelvoriaRewardsModel.RewardsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Default layout for the row when none is set on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_selvoria_detail_rewards;
    }

    /**
     * Narrows the return type for chaining, while the superclass stores the id.
     */
    @Override
    public SelvoriaDetailRewardsEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * CharSequence variant, narrowed the same way.
     */
    @Override
    public SelvoriaDetailRewardsEpoxyModel id(java.lang.CharSequence s) {
        super.id(s);
        return this;
    }
}
