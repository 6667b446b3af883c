/*
 * Epoxy model that shows a PlaceRecommendItem with a ResultListener and a LiveData of PlaceLike in
 * a PlaceRecommendHolder. Each setter calls onMutation and then stores into an inherited field.
 * handlePreBind and handlePostBind pass the position to validateStateHasNotChangedSinceAdded, so
 * changes after addTo or during binding are caught. Four optional listeners run around the
 * superclass hooks when set. equals and hashCode count those listeners only by presence and
 * compare the item, click listener and LiveData with equals.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import ui.listeners.ResultListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.models.PlaceLike;
import com.io.startrip.ui.places.models.PlaceRecommendItem;

public class RecommendItemModel extends PlaceRecommendModel implements GeneratedModel<PlaceRecommendModel.PlaceRecommendHolder> {
  /**
   * Called in handlePostBind with the position, before the state check runs.
   */
  private OnModelBoundListener<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onBindListener;

  /**
   * Called in unbind after super.unbind has run.
   */
  private OnModelUnboundListener<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onUnbindListener;

  /**
   * Receives the visibility state before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onVisibilityStateChangedListener;

  /**
   * Receives the visible percentages and pixel sizes before the superclass does.
   */
  private OnModelVisibilityChangedListener<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onVisibilityChangedListener;

  /**
   * The superclass unbinds first and the listener runs after, which is the reverse of the order in
   * the visibility hooks.
   */
  @Override
  public void unbind(PlaceRecommendModel.PlaceRecommendHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * addWithDebugValidation runs after the superclass hook and receives the same controller.
   */
  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    addWithDebugValidation(modelController);
  }

  /**
   * The bind listener runs before validateStateHasNotChangedSinceAdded, so any change the listener makes to this model happens
   * before validateStateHasNotChangedSinceAdded is given the bind-time message.
   */
  @Override
  public void handlePostBind(PlaceRecommendModel.PlaceRecommendHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * LiveData does not override equals, so equals and hashCode treat a new LiveData object as a
   * change even when it holds the same PlaceLike.
   */
  public RecommendItemModel setLikeState(LiveData<PlaceLike> likeState) {
    onMutation();
    this.likeState = likeState;
    return this;
  }

  /**
   * Each setter calls onMutation() before assigning and returns this for chaining.
   */
  public RecommendItemModel setOnClickListener7(ResultListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Listeners see the visibility values before super.onVisibilityChanged handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceRecommendModel.PlaceRecommendHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceRecommendModel.PlaceRecommendHolder holder) {
    // The listener runs first, then the superclass with the same state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * equals and hashCode use PlaceRecommendItem's own equals and hashCode for this value.
   */
  public RecommendItemModel setRecommendItem(PlaceRecommendItem recommendItem) {
    onMutation();
    this.recommendItem = recommendItem;
    return this;
  }

  /**
   * For the item, click listener and LiveData, null matches only null; each listener only has to
   * be set on both models or unset on both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendItemModel)) return false;
    if (!super.equals(o)) return false;
    RecommendItemModel that = (RecommendItemModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (recommendItem != null ? !recommendItem.equals(that.recommendItem) : that.recommendItem != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (likeState != null ? !likeState.equals(that.likeState) : that.likeState != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals step by step. For example, with only recommendItem set, the result is
   * super.hashCode() times 31 to the seventh power plus 961 times the item's hash, wrapping on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (recommendItem != null ? recommendItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (likeState != null ? likeState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the LiveData object itself, not the PlaceLike it holds, then appends the superclass
    // text; listeners are left out.
    return "RecommendItemEpoxyModel_{"
        + "recommendItem=" + recommendItem
        + ", onClickListener=" + onClickListener
        + ", likeState=" + likeState
        + "}"
        + super.toString();
  }

  /**
   * The parent is not used; each call returns a new holder.
   */
  @Override
  protected PlaceRecommendModel.PlaceRecommendHolder createNewHolder(ViewParent parent) {
    return new PlaceRecommendModel.PlaceRecommendHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder validateHelper, PlaceRecommendModel.PlaceRecommendHolder holder,
      int position) {
    // validateHelper and holder are ignored; only the position reaches validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this so chained setters keep the RecommendItemModel type.
   */
  @Override
  public RecommendItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A string key goes through id rather than the long-id path.
   */
  public RecommendItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Default layout resource for this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_place_recommend;
  }
}
