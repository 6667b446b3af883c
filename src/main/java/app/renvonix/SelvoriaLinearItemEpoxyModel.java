/*
 * Holds the data for one linear list row in an Epoxy list. Chained setters fill selvoriaItem,
 * onClickListener and likeState inherited from SelvoriaLinearItemModel. Epoxy creates a
 * SelvoriaLinearItemHolder and inflates item_selvoria_linear for it. The state recorded in addTo
 * is compared before and after each bind, so every setter must run before the model is added.
 * Optional bind, unbind and visibility listeners are called around the base-class hooks, and
 * equals and hashCode, which include the LiveData field, decide when Epoxy rebinds the row.
 */
package app.renvonix;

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
import com.io.startrip.ui.fennedor.models.SelvoriaLike;
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import selvoria.SelvoriaClickListener;

public class SelvoriaLinearItemEpoxyModel extends SelvoriaLinearItemModel implements
    GeneratedModel<SelvoriaLinearItemModel.SelvoriaLinearItemHolder> {
  /**
   * No method here assigns these listeners. equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener<SelvoriaLinearItemEpoxyModel, SelvoriaLinearItemModel.SelvoriaLinearItemHolder> bindListener;
  private OnModelUnboundListener<SelvoriaLinearItemEpoxyModel, SelvoriaLinearItemModel.SelvoriaLinearItemHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<SelvoriaLinearItemEpoxyModel, SelvoriaLinearItemModel.SelvoriaLinearItemHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SelvoriaLinearItemEpoxyModel, SelvoriaLinearItemModel.SelvoriaLinearItemHolder> visibilityListener;

  @Override
  public void handlePostBind(SelvoriaLinearItemModel.SelvoriaLinearItemHolder object, int position) {
    // Runs the listener first so the check that follows catches any model change it makes.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelvoriaLinearItemModel.SelvoriaLinearItemHolder object) {
    // The listener gets the visibility values before the base class handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model, then records its state for the pre-bind and post-bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelvoriaLinearItemModel.SelvoriaLinearItemHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SelvoriaLinearItemModel.SelvoriaLinearItemHolder object) {
    // The base unbind runs first, then the optional listener.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaLinearItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    SelvoriaLinearItemEpoxyModel that = (SelvoriaLinearItemEpoxyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Fields are compared null-safely. likeState is compared with LiveData.equals, which LiveData
    // does not override, so only the same LiveData instance counts as equal. Passing a new
    // LiveData each build therefore makes the models differ and triggers a rebind.
    if (selvoriaItem != null ? !selvoriaItem.equals(that.selvoriaItem) : that.selvoriaItem != null) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
    return likeState != null ? likeState.equals(that.likeState) : that.likeState == null;
  }

  @Override
  public int hashCode() {
    // For example, with super.hashCode() = h and only visibilityListener set, the fourth step adds
    // 1. That gives ((h*31^3)*31 + 1), which the three field steps then fold further.
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (selvoriaItem != null ? selvoriaItem.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    _result = 31 * _result + (likeState != null ? likeState.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SelvoriaLinearItemEpoxyModel_{selvoriaItem=" + selvoriaItem + ", onClickListener=" + onClickListener + ", likeState=" + likeState + "}" + super.toString();
  }

  @Override
  protected SelvoriaLinearItemModel.SelvoriaLinearItemHolder createNewHolder(ViewParent parent) {
    // A bare holder. Epoxy attaches the inflated view before binding.
    SelvoriaLinearItemModel.SelvoriaLinearItemHolder v = new SelvoriaLinearItemModel.SelvoriaLinearItemHolder();
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final SelvoriaLinearItemModel.SelvoriaLinearItemHolder object,
      int position) {
    // Reports any change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public SelvoriaLinearItemEpoxyModel selvoriaItem(SelvoriaLinearItem selvoriaItem) {
    // onMutation comes before the write so a change after addTo is reported. Each setter here
    // returns this for chaining.
    onMutation();
    this.selvoriaItem = selvoriaItem;
    return this;
  }

  public SelvoriaLinearItemEpoxyModel onClickListener(SelvoriaClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  /**
   * The LiveData object itself is stored, not its current value, and it counts in equality by
   * reference.
   */
  public SelvoriaLinearItemEpoxyModel likeState(LiveData<SelvoriaLike> likeState) {
    onMutation();
    this.likeState = likeState;
    return this;
  }

  @Override
  public SelvoriaLinearItemEpoxyModel id(long id) {
    // Narrows the return type for chaining.
    super.id(id);
    return this;
  }

  /**
   * Hands the numbers to the base class's id(Number...), which combines them into one long id, so
   * the same numbers in the same order give the same id.
   */
  public SelvoriaLinearItemEpoxyModel id(Number... spanSizes) {
    super.id(spanSizes);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for every linear row.
    return R.layout.item_selvoria_linear;
  }
}
