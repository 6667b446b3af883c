/*
 * Builds a grid cell for one ZenleLor item in an Epoxy list. zenlelorItem and onClickListener,
 * held in ZenlelorItemModel, are set through chaining setters, and the model is then added to an
 * EpoxyController. Epoxy makes a ZenlelorItemHolder and inflates item_zenlelor_grid. It surrounds
 * the inherited bind with checks that the model's hash matches the one taken at addTo. Optional
 * listeners hear bind, unbind and visibility events, and equals and hashCode cover listener
 * presence plus both data fields for diffing.
 */
package app.zenlelor;

import android.view.ViewParent;

import app.garlavan.ZenleLor;
import app.listener.ZenleLorClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class ZenleLorGridItemModel extends ZenlelorItemModel
        implements GeneratedModel<ZenlelorItemModel.ZenlelorItemHolder> {

  /**
   * Optional hooks for bind, unbind and visibility events. Each one fires only when non-null, and
   * equals counts only whether it is set.
   */
  private OnModelBoundListener<ZenleLorGridItemModel, ZenlelorItemModel.ZenlelorItemHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ZenleLorGridItemModel, ZenlelorItemModel.ZenlelorItemHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ZenleLorGridItemModel, ZenlelorItemModel.ZenlelorItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ZenleLorGridItemModel, ZenlelorItemModel.ZenlelorItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the hash that the check in handlePreBind compares against.
    addWithDebugValidation(controller);
  }

  public ZenleLorGridItemModel zenlelorItem(ZenleLor zenlelorItem) {
    // onMutation comes before the store, so a change to a model that was already added is refused
    // before it lands. Returning this allows chains such as
    // zenlelorItem(item).onClickListener(listener).id(key).
    onMutation();
    this.zenlelorItem = zenlelorItem;
    return this;
  }

  public ZenleLorGridItemModel onClickListener(ZenleLorClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  protected ZenlelorItemModel.ZenlelorItemHolder createNewHolder(ViewParent parent) {
    // Creates a fresh ZenlelorItemHolder for each view, and Epoxy attaches it to the view inflated
    // from item_zenlelor_grid.
    return new ZenlelorItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_zenlelor_grid;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ZenlelorItemModel.ZenlelorItemHolder object, final int position) {
    // Fails if zenlelorItem or onClickListener changed after adding, or if the hashed contents of
    // zenlelorItem changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ZenlelorItemModel.ZenlelorItemHolder object, int position) {
    // After the inherited bind the bind listener runs, and then the check repeats, so a mutation
    // made inside bind or by the listener is reported with the second message.
    if (this.onBindListener_epoxyGeneratedModel != null) {
      this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ZenlelorItemModel.ZenlelorItemHolder object) {
    // The inherited unbind finishes before the unbind listener is told.
    super.unbind(object);
    if (this.onUnbindListener_epoxyGeneratedModel != null) {
      this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ZenlelorItemModel.ZenlelorItemHolder object) {
    // Both visibility hooks notify their listener first and the superclass second.
    if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ZenlelorItemModel.ZenlelorItemHolder object) {
    if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ZenleLorGridItemModel id(long id) {
    super.id(id);
    return this;
  }

  public ZenleLorGridItemModel id(CharSequence key) {
    // Epoxy turns the key into a long id by hashing, so equal keys yield equal ids.
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because this is an instanceof test rather than a class comparison, a subclass instance
    // passes this step.
    if (!(o instanceof ZenleLorGridItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      // The id and other superclass state are compared before zenlelorItem and onClickListener.
      return false;
    }
    ZenleLorGridItemModel that = (ZenleLorGridItemModel) o;
    // Listeners only count by whether they are set
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // ZenleLor's own equals decides content equality, and two null items match.
    if (zenlelorItem != null ? !zenlelorItem.equals(that.zenlelorItem) : that.zenlelorItem != null) {
      return false;
    }
    // Listener objects compare with their own equals, which for a lambda is identity, so a new
    // lambda on each build breaks equality.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part in the same order as equals. With
    // super.hashCode() = 1 and only the unbind listener set, the first two steps give 31*1+0 = 31
    // and 31*31+1 = 962.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (zenlelorItem != null ? zenlelorItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields in braces, then appends the superclass's toString.
    return "ZenleLorGridItemEpoxyModel_{"
        + "zenlelorItem=" + zenlelorItem
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
