/*
 * Epoxy list model that binds a DistrictItem and a click listener to a DistrictHolder on top of
 * DistrictModel. Each builder setter calls onMutation before writing its field and returns this,
 * so calls can be chained. addTo registers the model with debug validation, and the pre- and
 * post-bind hooks then check that the model was not changed after being added or during binding.
 * Four optional listeners receive bind, unbind and visibility events, and equals and hashCode
 * decide when Epoxy sees the model as changed.
 */
package app.district.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.districts.models.DistrictItem;

public class DistrictItemEpoxyModel extends DistrictModel
        implements GeneratedModel<DistrictModel.DistrictHolder>,
        DistrictItemModelBuilder {
    /**
     * Optional callbacks: each runs only when non-null, and equals and hashCode count only whether
     * each one is set.
     */
    private OnModelBoundListener<DistrictItemEpoxyModel, DistrictHolder> onBindListener;
    private OnModelUnboundListener<DistrictItemEpoxyModel, DistrictHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<DistrictItemEpoxyModel, DistrictHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DistrictItemEpoxyModel, DistrictHolder> onVisibilityChangedListener;

    @Override
    protected DistrictHolder createNewHolder(ViewParent parent) {
        // Makes a fresh holder each time and ignores the parent.
        return new DistrictHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_district;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adding first and then calling addWithDebugValidation gives the later validate calls a
        // state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DistrictHolder object,
                   final int position) {
        // Fails with this message if any setter ran after addTo, because that would leave the
        // controller's diff out of step with the bound view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(DistrictHolder object, int position) {
        // The bind listener runs before the second check, so a listener that mutates the model is
        // caught by it.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DistrictItemEpoxyModel id(long id) {
        // Only narrows the return type, so chained calls keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    public DistrictItemEpoxyModel id(Number... hashKeyValues) {
        super.id(hashKeyValues);
        return this;
    }

    @Override
    public DistrictItemEpoxyModel district(DistrictItem district) {
        // onMutation comes before the write, so a change made after the model was added is
        // reported instead of silently altering it.
        onMutation();
        this.district = district;
        return this;
    }

    @Override
    public DistrictItemEpoxyModel districtClickListener(
            DistrictClickListener districtClickListener) {
        onMutation();
        this.districtClickListener = districtClickListener;
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, DistrictHolder object) {
        // Calls the listener first and then super; unbind below uses the opposite order.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DistrictHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void unbind(DistrictHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        // Leaves the listeners out; only the two data fields and the parent's string appear.
        return "DistrictItemEpoxyModel_{"
                + "district="
                + district
                + ", districtClickListener="
                + districtClickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DistrictItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DistrictItemEpoxyModel that = (DistrictItemEpoxyModel) o;
        // Compares listeners by presence only. Two models with different non-null bind listeners
        // are still equal, but one with a listener and one without are not.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null districts match, while one null and one set do not.
        if (district != null ? !district.equals(that.district) : that.district != null) {
            return false;
        }
        if (districtClickListener != null ? !districtClickListener.equals(that.districtClickListener) : that.districtClickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with only onBindListener set, this step adds 1 to 31 times the parent hash.
        // That matches equals, which also checks presence only.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // Uses each field's own hashCode, or 0 for null, so equal models always get equal hashes.
        result = 31 * result + (district != null ? district.hashCode() : 0);
        result = 31 * result + (districtClickListener != null ? districtClickListener.hashCode()
                : 0);
        return result;
    }
}
