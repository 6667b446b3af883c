/*
 * Epoxy list model for the row shown when a place has no reviews; it inflates
 * view_place_detail_review_empty and uses a ReviewWriteButtonHolder. Its one data setter reports a
 * mutation, then stores the action listener in a field inherited from ReviewWriteButtonModel.
 * Adding to a controller records state for debug validation, and the pre-bind and post-bind hooks
 * verify the model still matches it. Bind, unbind and visibility listener fields are called, when
 * set, before or after the parent's own handling.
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

import ui.listeners.ActionListener;

/**
 * Model for view_place_detail_review_empty
 */
public class PlaceDetailReviewEmptyModel extends ReviewWriteButtonModel implements GeneratedModel<ReviewWriteButtonModel.ReviewWriteButtonHolder>, PlaceDetailEmptyBuilder {
  /**
   * Receives the model, holder and position after binding; only its presence affects equals and
   * hashCode.
   */
  private OnModelBoundListener<PlaceDetailReviewEmptyModel, ReviewWriteButtonModel.ReviewWriteButtonHolder> bindListener;

  private OnModelUnboundListener<PlaceDetailReviewEmptyModel, ReviewWriteButtonModel.ReviewWriteButtonHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<PlaceDetailReviewEmptyModel, ReviewWriteButtonModel.ReviewWriteButtonHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlaceDetailReviewEmptyModel, ReviewWriteButtonModel.ReviewWriteButtonHolder> visibilityListener;

  @Override
  public void handlePostBind(ReviewWriteButtonModel.ReviewWriteButtonHolder holder, int position) {
    if (bindListener != null) {
      // Because the listener fires before validation, any change it makes to the model is
      // reported.
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewWriteButtonModel.ReviewWriteButtonHolder holder) {
    if (visibilityListener != null) {
      // Passes the visibility percentages and sizes to the listener first, then to the parent.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReviewWriteButtonModel.ReviewWriteButtonHolder holder) {
    if (visibilityStateListener != null) {
      // The listener hears of the state change before ReviewWriteButtonModel does.
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PlaceDetailReviewEmptyModel reviewActionListener(ActionListener l) {
    // Must come before the assignment so a change after the model was added to a controller is
    // detectable.
    onMutation();

    this.reviewActionListener = l;
    return this;
  }

  @Override
  public void unbind(ReviewWriteButtonModel.ReviewWriteButtonHolder holder) {
    super.unbind(holder);
    if (unbindListener != null) {
      // Called once the parent has finished unbinding the holder.
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds first; the debug validation step then records what the bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Subclass instances also pass this check, so the match runs on the shared fields.
    if (!(o instanceof PlaceDetailReviewEmptyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceDetailReviewEmptyModel that = (PlaceDetailReviewEmptyModel) o;
    // Listeners are compared by null or non-null only, while reviewActionListener uses its own
    // equals.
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
    if (reviewActionListener != null ? !reviewActionListener.equals(that.reviewActionListener) : that.reviewActionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners and a null action listener, each of the five steps adds 0, so the result
    // is super.hashCode() * 31^5, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (reviewActionListener != null ? reviewActionListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the action listener, then appends the parent's string.
    return "PlaceDetailReviewEmptyEpoxyModel_{" +
        "reviewActionListener=" + reviewActionListener +
        "}" + super.toString();
  }

  @Override
  protected ReviewWriteButtonModel.ReviewWriteButtonHolder createNewHolder(ViewParent parent) {
    // A new holder is made for each view; the parent view is unused.
    return new ReviewWriteButtonModel.ReviewWriteButtonHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      ReviewWriteButtonModel.ReviewWriteButtonHolder holder, int position) {
    // Verifies before binding that the model has not changed since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceDetailReviewEmptyModel id(long id) {
    // Narrows the return type so chaining keeps this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public PlaceDetailReviewEmptyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for the empty-review row.
    return R.layout.view_place_detail_review_empty;
  }
}
