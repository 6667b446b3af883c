/*
 * Describes one place cell in a grid list for the Epoxy RecyclerView library, adding change
 * tracking, lifecycle callbacks and identity on top of PlaceGridModel, which supplies the
 * placeItem, onClickListener and likeState fields. A controller builds an instance, fills it
 * through the chaining setters and calls addTo. The list then calls handlePreBind, bind,
 * handlePostBind and finally unbind on that same object. Each setter calls onMutation before
 * writing, and equals and hashCode decide whether Epoxy treats a rebuilt model as changed and
 * rebinds its row.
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
import com.io.startrip.ui.places.models.PlaceGridItem;
import com.io.startrip.ui.places.models.PlaceLike;

import ui.listeners.ResultListener;

public class GridItemEpoxyModel extends PlaceGridModel
        implements
        GeneratedModel<PlaceGridModel.PlaceGridHolder> {
    /**
     * These listener slots are called from the lifecycle hooks below; equals and hashCode count
     * only whether each is set, not which instance it holds.
     */
    private OnModelBoundListener<GridItemEpoxyModel, PlaceGridModel.PlaceGridHolder> boundListener;
    private OnModelUnboundListener<GridItemEpoxyModel, PlaceGridModel.PlaceGridHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<GridItemEpoxyModel, PlaceGridModel.PlaceGridHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<GridItemEpoxyModel, PlaceGridModel.PlaceGridHolder> visibilityChangedListener;

    @Override
    public void unbind(PlaceGridModel.PlaceGridHolder holder) {
        // The base unbind runs first, so the listener is told after the base model has finished
        // its own unbind work.
        super.unbind(holder);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo registers the model; addWithDebugValidation then records its hashCode, which
        // the later bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(PlaceGridModel.PlaceGridHolder holder, int position) {
        // The bound listener runs before the check below, so a listener that changes this model's
        // fields makes that check fail for this position.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public GridItemEpoxyModel setLikeState(LiveData<PlaceLike> likeState) {
        // onMutation comes before the write so that a change made after the model was added is
        // reported, instead of silently altering the hashCode of a model already in the list.
        onMutation();
        this.likeState = likeState;
        return this;

    }

    public GridItemEpoxyModel setOnClickListener(ResultListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;

    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceGridModel.PlaceGridHolder holder) {
        // User callbacks see the visibility event before the base model handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceGridModel.PlaceGridHolder holder) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public GridItemEpoxyModel setPlaceItem(PlaceGridItem placeItem) {
        onMutation();
        this.placeItem = placeItem;
        return this;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GridItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GridItemEpoxyModel that = (GridItemEpoxyModel) o;
        // Only the presence of each listener is compared. Swapping one non-null listener for
        // another leaves the models equal and causes no rebind.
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
        if (placeItem != null ? !placeItem.equals(that.placeItem) : that.placeItem != null) {
            return false;
        }
        // The click listener is compared with its own equals. For a type that does not override
        // it, two distinct instances differ, so passing a fresh listener on each build marks the
        // model changed.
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
        // Mirrors equals field for field, so equal models hash alike, and each listener adds 1
        // when set. Example: with base hash h, no listeners and all three data fields null, every
        // step adds 0 and the result is h times 31 seven times, with int overflow.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (placeItem != null ? placeItem.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (likeState != null ? likeState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GridItemEpoxyModel_{"
                + "placeItem=" + placeItem
                + ", onClickListener=" + onClickListener
                + ", likeState=" + likeState
                + "}"
                + super.toString();
    }

    @Override
    protected PlaceGridModel.PlaceGridHolder createNewHolder(ViewParent parent) {
        // Returns an empty holder; Epoxy hands it the row view inflated from getDefaultLayout
        // before bind runs.
        return new PlaceGridModel.PlaceGridHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceGridModel.PlaceGridHolder holder, int position) {
        // Compares the current hashCode with the one stored by addTo, catching setter calls made
        // between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_place_grid;
    }

    @Override
    public GridItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public GridItemEpoxyModel setKey(CharSequence key) {
        // The text key is turned into a numeric id, so the same key always yields the same id
        // across rebuilds.
        super.id(key);
        return this;
    }

    public GridItemEpoxyModel setIds(Number... ids) {
        // Several numbers combine into one id, for example a section number and an item index.
        super.id(ids);
        return this;
    }
}
