package com.io.startrip.ui.places.epoxy;

import android.view.ViewParent;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.y_2;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.models.PlaceLike;
import com.io.startrip.ui.places.models.PlaceRecommendItem;

/**
 * Epoxy diffs models with equals and hashCode, so recommendItem, onClickListener and likeState
 * must all appear in both.
 */
public class RecommendItemModel extends PlaceRecommendModel implements y_2<PlaceRecommendModel.PlaceRecommendHolder> {
  private com.airbnb.epoxy.m0_2<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onBindListener;

  private o0_2<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onUnbindListener;

  private q0_2<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onVisibilityStateChangedListener;

  private p0_2<RecommendItemModel, PlaceRecommendModel.PlaceRecommendHolder> onVisibilityChangedListener;

  /**
   * Unbind runs in the reverse order to bind: the superclass runs first and the listener runs
   * after it.
   */
  @Override
  public void o1(PlaceRecommendModel.PlaceRecommendHolder holder) {
    super.o1(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  /**
   * O0 runs after the superclass hook and receives the same controller.
   */
  @Override
  public void N0(com.airbnb.epoxy.o_2 modelController) {
    super.N0(modelController);
    O0(modelController);
  }

  /**
   * The bind listener runs before p1, so any change the listener makes to this model happens
   * before p1 is given the bind-time message.
   */
  @Override
  public void G(PlaceRecommendModel.PlaceRecommendHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    p1("The model was changed during the bind call.", position);
  }

  /**
   * LiveData does not override equals, so passing a new LiveData on each build makes otherwise
   * identical models unequal and forces a rebind.
   */
  public RecommendItemModel setLikeState(LiveData<PlaceLike> likeState) {
    g1();
    this.likeState = likeState;
    return this;
  }

  /**
   * Each setter calls g1() before assigning and returns this for chaining.
   */
  public RecommendItemModel setOnClickListener7(kl.a_2 onClickListener) {
    g1();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * Listeners see the visibility values before super.j1 handles them.
   */
  @Override
  public void j1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceRecommendModel.PlaceRecommendHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void k1(int visibilityState, PlaceRecommendModel.PlaceRecommendHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.a(this, holder, visibilityState);
    }
    super.k1(visibilityState, holder);
  }

  public RecommendItemModel setRecommendItem(PlaceRecommendItem recommendItem) {
    g1();
    this.recommendItem = recommendItem;
    return this;
  }

  /**
   * Listeners count only by presence, not identity. Two models that each have any unbind listener
   * compare equal on that point.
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
    // This uses the listener's own equals. Unless its type defines equals, a new instance on each
    // build makes the two models differ.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (likeState != null ? !likeState.equals(that.likeState) : that.likeState != null) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals: the same fields, with each listener contributing 1 if
   * present and 0 if absent.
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
    // The label differs from the class name, so search logs for this text.
    return "RecommendItemEpoxyModel_{"
        + "recommendItem=" + recommendItem
        + ", onClickListener=" + onClickListener
        + ", likeState=" + likeState
        + "}"
        + super.toString();
  }

  @Override
  protected PlaceRecommendModel.PlaceRecommendHolder t1(ViewParent parent) {
    // The parent is not used, and each holder is created without arguments.
    return new PlaceRecommendModel.PlaceRecommendHolder();
  }

  @Override
  public void I0(com.airbnb.epoxy.v_2 validateHelper, PlaceRecommendModel.PlaceRecommendHolder holder,
      int position) {
    // validateHelper and holder are ignored; only the position reaches p1.
    p1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecommendItemModel a1(long id) {
    super.a1(id);
    return this;
  }

  /**
   * A string key goes through b1 rather than the long-id path.
   */
  public RecommendItemModel id(CharSequence key) {
    super.b1(key);
    return this;
  }

  @Override
  protected int T0() {
    return R.layout.item_place_recommend;
  }
}
