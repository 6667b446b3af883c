/*
 * Epoxy model for a selectable row that holds a map item, a group id, a click listener and
 * LiveData of the selected route state. Each setter calls onMutation, writes one field and returns
 * this. addTo records the model's state. handlePreBind and handlePostBind then check that the
 * state did not change before or during a bind, which works only while equals and hashCode cover
 * every field a setter writes.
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
import com.io.startrip.ui.fennedor.models.SelvoriaMapItem;
import com.io.startrip.ui.fennedor.route.models.SelectedState;

/**
 * Selectable linear row, shown with item_selvoria_linear_selectable. Its setters are public but
 * come from no builder interface, so callers must use this class directly.
 */
public class SelvoriaLinearSelectableItemEpoxyModel extends SelvoriaMapModel
    implements GeneratedModel<SelvoriaMapModel.SelvoriaMapHolder>{
  /**
   * Optional callbacks, each called only when non-null. equals and hashCode see only whether each
   * one is set, not which instance it is.
   */
  private OnModelBoundListener<SelvoriaLinearSelectableItemEpoxyModel, SelvoriaMapModel.SelvoriaMapHolder> onBoundListener;
  private OnModelUnboundListener<SelvoriaLinearSelectableItemEpoxyModel, SelvoriaMapModel.SelvoriaMapHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<SelvoriaLinearSelectableItemEpoxyModel, SelvoriaMapModel.SelvoriaMapHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SelvoriaLinearSelectableItemEpoxyModel, SelvoriaMapModel.SelvoriaMapHolder> onVisibilityChangedListener;

  @Override
  public void unbind(SelvoriaMapModel.SelvoriaMapHolder object) {
    // The parent's unbind runs first and the listener after it. The visibility methods below do
    // the reverse and notify the listener before the parent.
    super.unbind(object);
    if(this.onUnboundListener!=null) {
      this.onUnboundListener.onModelUnbound(this,object);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it records the model's hash, which both bind hooks compare against
    // when Epoxy debug validation is on.
    this.addWithDebugValidation(controller);
  }

  public SelvoriaLinearSelectableItemEpoxyModel selvoriaItem(SelvoriaMapItem selvoriaItem) {
    // With debug validation on, onMutation throws if the model was already added to a controller,
    // so a model must not be edited once added.
    this.onMutation();
    this.selvoriaItem=(selvoriaItem);
    return this;
  }

  /**
   * groupId may be null; the model then equals only another model whose groupId is also null.
   */
  public SelvoriaLinearSelectableItemEpoxyModel groupId(String groupId) {
    this.onMutation();
    this.groupId=(groupId);
    return this;
  }

  @Override
  public void handlePostBind(SelvoriaMapModel.SelvoriaMapHolder object, int position) {
    if(this.onBoundListener!=null) {
      // The bound listener runs before the check, so a listener that edits this model during the
      // bind makes the check fail with the "during the bind call" message.
      this.onBoundListener.onModelBound(this,object,position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  /**
   * Compared with equals. If the listener's class keeps Object.equals and a new instance is
   * created on each build, the model is unequal to the old one and is rebound.
   */
  public SelvoriaLinearSelectableItemEpoxyModel onClickListener(SelvoriaMapModel.SelvoriaMapListener onClickListener) {
    this.onMutation();
    this.onClickListener=(onClickListener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, SelvoriaMapModel.SelvoriaMapHolder object) {
    if(this.onVisibilityChangedListener!=null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this,object,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelvoriaMapModel.SelvoriaMapHolder object) {
    if(this.onVisibilityStateChangedListener!=null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this,object,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,object);
  }

  /**
   * Equality follows the LiveData holder object, not the SelectedState value it currently carries.
   */
  public SelvoriaLinearSelectableItemEpoxyModel routeState(LiveData<SelectedState> routeState) {
    this.onMutation();
    this.routeState=(routeState);
    return this;
  }

  /**
   * Listener fields count only by presence. selvoriaItem, onClickListener, routeState and groupId
   * are compared with equals, null-safely, so any difference in them triggers a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if(o==this) {
      return true;
    }
    if(!(o instanceof SelvoriaLinearSelectableItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelvoriaLinearSelectableItemEpoxyModel that = (SelvoriaLinearSelectableItemEpoxyModel) o;
    if((onBoundListener==null)!= (that.onBoundListener==null)) {
      return false;
    }
    if((onUnboundListener==null)!= (that.onUnboundListener==null)) {
      return false;
    }
    if((onVisibilityStateChangedListener==null)!= (that.onVisibilityStateChangedListener==null)) {
      return false;
    }
    if((onVisibilityChangedListener==null)!= (that.onVisibilityChangedListener==null)) {
      return false;
    }
    // A field differs when exactly one side is null or equals is false; two nulls match. For
    // example, a null selvoriaItem against a set one takes the second clause and returns false.
    if((selvoriaItem!=null && !selvoriaItem.equals(that.selvoriaItem))|| selvoriaItem ==null && that.selvoriaItem !=null) {
      return false;
    }
    if((onClickListener!=null && !onClickListener.equals(that.onClickListener))|| onClickListener ==null && that.onClickListener !=null) {
      return false;
    }
    if((routeState !=null && !routeState .equals(that.routeState))|| routeState ==null && that.routeState !=null) {
      return false;
    }
    if((groupId !=null && !groupId .equals(that.groupId))|| groupId ==null && that.groupId !=null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step is 31 times the total plus the next part. If super.hashCode() is 7 and only
    // onBoundListener is set, this step gives 31*7+1 = 218 and the next gives 31*218+0 = 6758.
    result = 31 * result + ((onBoundListener != null) ? 1 : 0);
    result = 31 * result + ((onUnboundListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
    result = 31 * result + ((selvoriaItem != null) ? selvoriaItem.hashCode() : 0);
    result = 31 * result + ((onClickListener != null) ? onClickListener.hashCode() : 0);
    result = 31 * result + ((routeState != null) ? routeState.hashCode() : 0);
    result = 31 * result + ((groupId != null) ? groupId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out, and the parent's string follows.
    return "SelvoriaLinearSelectableItemEpoxyModel_{"
        + "selvoriaItem=" + selvoriaItem
        + ", onClickListener=" + onClickListener
        + ", routeState=" + routeState
        + ", groupId=" + groupId
        + "}"
        + super.toString();
  }

  @Override
  protected SelvoriaMapModel.SelvoriaMapHolder createNewHolder(ViewParent parent) {
    return new SelvoriaMapModel.SelvoriaMapHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_selvoria_linear_selectable;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaMapModel.SelvoriaMapHolder object,
        int position) {
    // First check: fails when a field changed between addTo and this bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  @Override
  public SelvoriaLinearSelectableItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds all the numbers into one id; the return type is narrowed so setters can be chained
   * after it.
   */
  public SelvoriaLinearSelectableItemEpoxyModel id(Number... numbers) {
    super.id(numbers);
    return this;
  }
}
