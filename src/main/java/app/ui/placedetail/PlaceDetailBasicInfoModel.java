/*
 * Epoxy list model for a place's basic info row; it inflates view_place_detail_basic_info and
 * keeps its views in a PlaceDetailHolder. The chainable setters report a mutation, then write the
 * place detail, click listener or like LiveData into fields inherited from PlaceDetailModel.
 * Adding the model to a controller records its state for debug validation, and the pre-bind and
 * post-bind hooks compare against that record. Bind, unbind and visibility listener fields are
 * called, when non-null, alongside the parent's own handling.
 */
package app.ui.placedetail;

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
import com.io.startrip.ui.places.detail.models.PlaceDetail;
import com.io.startrip.ui.places.models.PlaceLike;

/**
 * Model for view_place_detail_basic_info
 */
public class PlaceDetailBasicInfoModel extends PlaceDetailModel implements GeneratedModel<PlaceDetailModel.PlaceDetailHolder>, PlaceDetailBasicInfoBuilder {
  /**
   * Gets the model, holder and adapter position after each bind; equals and hashCode use only its
   * presence, not its identity.
   */
  private OnModelBoundListener<PlaceDetailBasicInfoModel, PlaceDetailModel.PlaceDetailHolder> bindListener;

  private OnModelUnboundListener<PlaceDetailBasicInfoModel, PlaceDetailModel.PlaceDetailHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<PlaceDetailBasicInfoModel, PlaceDetailModel.PlaceDetailHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlaceDetailBasicInfoModel, PlaceDetailModel.PlaceDetailHolder> visibilityListener;

  @Override
  public void handlePostBind(PlaceDetailModel.PlaceDetailHolder holder, int position) {
    // The listener runs before validation, so a change it makes to the model is caught by the
    // check that follows.
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlaceDetailBasicInfoModel placeDetail(PlaceDetail l) {
    // Reports the change before writing, so an edit made after the model was added to a controller
    // can be flagged.
    onMutation();

    this.placeDetail = l;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the parent's add with the debug validation bookkeeping that both bind hooks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public PlaceDetailBasicInfoModel onBasicInfoClickListener(
      PlaceDetailModel.PlaceDetailClickListener l) {
    onMutation();

    this.onBasicInfoClickListener = l;
    return this;
  }

  @Override
  public PlaceDetailBasicInfoModel likeState(LiveData<PlaceLike> l) {
    onMutation();

    this.placeLikeLiveData = l;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceDetailModel.PlaceDetailHolder holder) {
    if (visibilityListener != null) {
      // The listener sees the visibility values before the parent reacts to them.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PlaceDetailModel.PlaceDetailHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(PlaceDetailModel.PlaceDetailHolder holder) {
    super.unbind(holder);
    // The parent's unbind work finishes before the listener is told.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener fields count only as null or non-null, so two models with different non-null bind
   * listeners still compare equal; the three data fields use their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaceDetailBasicInfoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceDetailBasicInfoModel that = (PlaceDetailBasicInfoModel) o;
    if  ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if  ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if  ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if  ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (placeDetail != null ? !placeDetail.equals(that.placeDetail) : that.placeDetail != null) {
      return false;
    }
    if (onBasicInfoClickListener != null ? !onBasicInfoClickListener.equals(that.onBasicInfoClickListener) : that.onBasicInfoClickListener != null) {
      return false;
    }
    if (placeLikeLiveData != null ? !placeLikeLiveData.equals(that.placeLikeLiveData) : that.placeLikeLiveData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field; listener presence adds 1 or 0. With only
    // a bind listener set, the first step gives 31 * super.hashCode() + 1.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (placeDetail != null ? placeDetail.hashCode() : 0);
    result = 31 * result + (onBasicInfoClickListener != null ? onBasicInfoClickListener.hashCode() : 0);
    result = 31 * result + (placeLikeLiveData != null ? placeLikeLiveData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels placeLikeLiveData as likeState, matching its setter, and appends the parent's string
    // after the brace.
    return "PlaceDetailBasicInfoEpoxyModel_{" +
        "placeDetail=" + placeDetail +
        ", onBasicInfoClickListener=" + onBasicInfoClickListener +
        ", likeState=" + placeLikeLiveData +
        "}" + super.toString();
  }

  @Override
  protected PlaceDetailModel.PlaceDetailHolder createNewHolder(ViewParent parent) {
    // Creates a fresh holder without using the parent view.
    return new PlaceDetailModel.PlaceDetailHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, PlaceDetailModel.PlaceDetailHolder holder,
      int position) {
    // Checks, before binding at this position, that nothing changed since the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceDetailBasicInfoModel id(long id) {
    // Overridden only to narrow the return type, so chained calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public PlaceDetailBasicInfoModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row.
    return R.layout.view_place_detail_basic_info;
  }
}
