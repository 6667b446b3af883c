/*
 * Epoxy list model for a divider row that adds no data fields beyond its listeners. It inflates
 * view_place_detail_divider, keeps its views in a DividerHolder, and is set up only through id.
 * Adding it to a controller records state for debug validation, and both bind hooks check against
 * that record. Bind, unbind and visibility listener fields are called, when non-null, next to
 * DividerModel's own handling.
 */
package app.ui.placedetail;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

/**
 * Model for view_place_detail_divider
 */
public class PlaceDetailDividerModel extends DividerModel implements GeneratedModel<DividerModel.DividerHolder>, PlaceDetailDividerBuilder {
  /**
   * Told of each bind after it happens; equals and hashCode use only whether it is set.
   */
  private OnModelBoundListener<PlaceDetailDividerModel, DividerModel.DividerHolder> bindListener;

  private OnModelUnboundListener<PlaceDetailDividerModel, DividerModel.DividerHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<PlaceDetailDividerModel, DividerModel.DividerHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlaceDetailDividerModel, DividerModel.DividerHolder> visibilityListener;

  @Override
  public void handlePostBind(DividerModel.DividerHolder holder, int position) {
    // Calling the listener before the check means a change the listener makes to the model is
    // still detected.
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerModel.DividerHolder holder) {
    if (visibilityListener != null) {
      // Forwards the visible percentages and pixel sizes before DividerModel handles them.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerModel.DividerHolder holder) {
    if (visibilityStateListener != null) {
      // The listener is told of the new state before DividerModel acts on it.
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the debug validation step after DividerModel has added the model.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(DividerModel.DividerHolder holder) {
    super.unbind(holder);
    if (unbindListener != null) {
      // Runs only after DividerModel has unbound the holder.
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Beyond what DividerModel.equals checks, only which listeners are non-null matters; two
   * dividers with different but non-null listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaceDetailDividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceDetailDividerModel that = (PlaceDetailDividerModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners set, each of the four steps multiplies by 31 and adds 0, giving
    // super.hashCode() * 923521 (31 to the fourth), wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no own fields to print, so the braces stay empty before the parent's string.
    return "PlaceDetailDividerEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  protected DividerModel.DividerHolder createNewHolder(ViewParent parent) {
    // Builds a new holder; the parent view is not consulted.
    return new DividerModel.DividerHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DividerModel.DividerHolder holder, int position) {
    // Confirms before binding that the model is unchanged since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceDetailDividerModel id(long id) {
    // Returns this type instead of the parent's so chaining continues here.
    super.id(id);
    return this;
  }

  @Override
  public PlaceDetailDividerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout this model inflates for the divider.
    return R.layout.view_place_detail_divider;
  }
}
