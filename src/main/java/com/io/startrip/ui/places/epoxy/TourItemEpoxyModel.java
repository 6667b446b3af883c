/*
 * Describes one tour entry for an Epoxy list, adding change tracking, lifecycle callbacks and
 * identity on top of PlaceTourItemModel, which supplies the tourItem, onClickListener and
 * likeState fields. A controller sets those fields through the chaining setters and calls addTo.
 * The list then runs handlePreBind, bind, handlePostBind and unbind on that instance. The setters
 * report late changes through onMutation, and equals and hashCode decide whether a rebuilt entry
 * triggers a rebind.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.models.PlaceLike;
import com.io.startrip.ui.places.models.PlaceTour;

import ui.listeners.ResultListener;

public class TourItemEpoxyModel extends PlaceTourItemModel
        implements
        GeneratedModel<PlaceTourItemModel.PlaceTourHolder> {
    /**
     * Each slot is fired from its lifecycle hook below. equals and hashCode note only whether the
     * slot is filled.
     */
    private OnModelBoundListener<TourItemEpoxyModel, PlaceTourItemModel.PlaceTourHolder> boundListener;
    private OnModelUnboundListener<TourItemEpoxyModel, PlaceTourItemModel.PlaceTourHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<TourItemEpoxyModel, PlaceTourItemModel.PlaceTourHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TourItemEpoxyModel, PlaceTourItemModel.PlaceTourHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model, then records the hashCode that the bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(PlaceTourItemModel.PlaceTourHolder holder) {
        // The listener is notified after the base model's unbind has completed.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(PlaceTourItemModel.PlaceTourHolder holder, int position) {
        // Since the listener runs first, a field change made inside it makes the validation below
        // fail.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public TourItemEpoxyModel setLikeState(LiveData<PlaceLike> likeState) {
        // onMutation precedes the write, so a change after addTo is reported instead of quietly
        // altering the recorded state.
        onMutation();
        this.likeState = likeState;
        return this;

    }

    public TourItemEpoxyModel setOnClickListener(ResultListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceTourItemModel.PlaceTourHolder holder) {
        // The listener receives the event before the base model handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceTourItemModel.PlaceTourHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public TourItemEpoxyModel setTourItem(PlaceTour.Item tourItem) {
        // The tour item drives equality, so setting a different item makes Epoxy rebind this row.
        onMutation();
        this.tourItem = tourItem;
        return this;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TourItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TourItemEpoxyModel that = (TourItemEpoxyModel) o;
        // Only the presence of each listener is compared. Replacing one non-null listener with
        // another counts as no change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (tourItem != null ? !tourItem.equals(that.tourItem) : that.tourItem != null) {
            return false;
        }
        // Compared with the listener's own equals. For a type that does not override it, a new
        // instance on each build marks the model changed and forces a rebind.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (likeState != null ? !likeState.equals(that.likeState) : that.likeState != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field for field, with each set listener adding 1. Example: with base hash
        // h, nothing set and all three data fields null, the result is h times 31 seven times,
        // with int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (tourItem != null ? tourItem.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (likeState != null ? likeState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TourItemEpoxyModel_{"
                + "tourItem=" + tourItem
                + ", onClickListener=" + onClickListener
                + ", likeState=" + likeState
                + "}"
                + super.toString();
    }

    @Override
    protected PlaceTourItemModel.PlaceTourHolder createNewHolder(ViewParent parent) {
        // The holder starts empty; Epoxy gives it the view inflated from
        // item_place_tour_collection before bind.
        return new PlaceTourItemModel.PlaceTourHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceTourItemModel.PlaceTourHolder holder, int position) {
        // Throws if the hashCode no longer matches the value recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_tour_collection;
    }

    @Override
    public TourItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public TourItemEpoxyModel setKey(CharSequence key) {
        // The text key is turned into the numeric id, so the same key always yields the same row
        // identity.
        super.id(key);
        return this;
    }
}
