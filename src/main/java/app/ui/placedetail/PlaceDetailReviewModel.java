/*
 * Epoxy list model for one review row; it inflates view_place_detail_review and holds its views in
 * a ReviewHolder. Its setters report a mutation, then write the review item, action listener or
 * locale into fields inherited from ReviewItemModel, returning this for chaining. Adding to a
 * controller records state for debug validation, and the pre-bind and post-bind hooks compare
 * against that record. Bind, unbind and visibility listener fields are called, when non-null,
 * alongside ReviewItemModel's handling.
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
import com.io.startrip.ui.places.review.models.ReviewItem;

import java.util.Locale;

import ui.listeners.ActionListener;

/**
 * Model for view_place_detail_review
 */
public class PlaceDetailReviewModel extends ReviewItemModel implements GeneratedModel<ReviewItemModel.ReviewHolder>, PlaceDetailReviewBuilder {
  /**
   * Notified after each bind; equality and hashing look only at whether it is set.
   */
  private OnModelBoundListener<PlaceDetailReviewModel, ReviewItemModel.ReviewHolder> bindListener;

  private OnModelUnboundListener<PlaceDetailReviewModel, ReviewItemModel.ReviewHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<PlaceDetailReviewModel, ReviewItemModel.ReviewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<PlaceDetailReviewModel, ReviewItemModel.ReviewHolder> visibilityListener;

  @Override
  public void handlePostBind(ReviewItemModel.ReviewHolder holder, int position) {
    if (bindListener != null) {
      // The listener runs ahead of the check so that a model change it causes is still reported.
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlaceDetailReviewModel reviewItem(ReviewItem l) {
    // Reports the mutation before storing the item, so a change after the model was added to a
    // controller can be caught.
    onMutation();

    this.reviewItem = l;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the parent's add with debug validation, which the two bind hooks then check against.
    addWithDebugValidation(controller);
  }

  @Override
  public PlaceDetailReviewModel reviewActionListener(ActionListener l) {
    // Records the change before the write, as the other setters do.
    onMutation();

    this.reviewActionListener = l;
    return this;
  }

  @Override
  public PlaceDetailReviewModel setLocale(Locale l) {
    // Stored in currentLocale; the setter name differs from the field name, which toString prints.
    onMutation();

    this.currentLocale = l;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewItemModel.ReviewHolder holder) {
    if (visibilityListener != null) {
      // Visibility values reach the listener before ReviewItemModel handles them.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ReviewItemModel.ReviewHolder holder) {
    if (visibilityStateListener != null) {
      // The listener is told of the state change before the parent acts on it.
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void unbind(ReviewItemModel.ReviewHolder holder) {
    super.unbind(holder);
    // Called only after ReviewItemModel has unbound the holder.
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener fields match by null or non-null only; reviewItem, reviewActionListener and
   * currentLocale use equals, so two models holding equal Locale objects for the same review
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlaceDetailReviewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlaceDetailReviewModel that = (PlaceDetailReviewModel) o;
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
    if (reviewItem != null ? !reviewItem.equals(that.reviewItem) : that.reviewItem != null) {
      return false;
    }
    if (reviewActionListener != null ? !reviewActionListener.equals(that.reviewActionListener) : that.reviewActionListener != null) {
      return false;
    }
    if (currentLocale != null ? !currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, with listeners adding 1 or 0 and null
    // data fields adding 0, so equal models always hash the same.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (reviewItem != null ? reviewItem.hashCode() : 0);
    result = 31 * result + (reviewActionListener != null ? reviewActionListener.hashCode() : 0);
    result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the review item, action listener and locale before the parent's string.
    return "PlaceDetailReviewEpoxyModel_{" +
        "reviewItem=" + reviewItem +
        ", reviewActionListener=" + reviewActionListener +
        ", currentLocale=" + currentLocale +
        "}" + super.toString();
  }

  @Override
  protected ReviewItemModel.ReviewHolder createNewHolder(ViewParent parent) {
    // Each call builds a new holder and ignores the parent view.
    return new ReviewItemModel.ReviewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ReviewItemModel.ReviewHolder holder, int position) {
    // Checks, before binding at this position, that the model is unchanged since it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PlaceDetailReviewModel id(long id) {
    // Overridden to return this type so chained review setters stay available.
    super.id(id);
    return this;
  }

  @Override
  public PlaceDetailReviewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for each review row.
    return R.layout.view_place_detail_review;
  }
}
