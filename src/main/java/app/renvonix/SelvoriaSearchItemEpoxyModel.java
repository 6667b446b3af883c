/*
 * Epoxy model for a search result row that holds one linear item and a click listener, set through
 * SelvoriaSearchItemModelBuilder. Setters call onMutation before writing and return this. addTo
 * records the model's state. handlePreBind checks that state before a bind, and handlePostBind
 * checks it after the bound listener has run. The four optional callbacks are called only when
 * set, and equals and hashCode count them only by presence.
 */
package app.renvonix;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import selvoria.SelvoriaClickListener;

/**
 * Search result row, shown with item_selvoria_search. The selvoria item and click listener
 * decide equality and hash.
 */
public class SelvoriaSearchItemEpoxyModel extends SelvoriaSearchModel
    implements GeneratedModel<SelvoriaSearchModel.SelvoriaSearchHolder>, SelvoriaSearchItemModelBuilder {
  /**
   * Null unless assigned; every call site below checks for null before calling.
   */
  private OnModelBoundListener<SelvoriaSearchItemEpoxyModel, SelvoriaSearchModel.SelvoriaSearchHolder> onBoundListener;
  private OnModelUnboundListener<SelvoriaSearchItemEpoxyModel, SelvoriaSearchModel.SelvoriaSearchHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<SelvoriaSearchItemEpoxyModel, SelvoriaSearchModel.SelvoriaSearchHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SelvoriaSearchItemEpoxyModel, SelvoriaSearchModel.SelvoriaSearchHolder> onVisibilityChangedListener;

  @Override
  public SelvoriaSearchItemEpoxyModel selvoriaItem(SelvoriaLinearItem selvoriaItem) {
    // With debug validation on, onMutation throws once the model is in a controller, so set fields
    // before addTo.
    this.onMutation();
    this.selvoriaItem=(selvoriaItem);
    return this;
  }

  @Override
  public void handlePostBind(SelvoriaSearchModel.SelvoriaSearchHolder object, int position) {
    if(this.onBoundListener!=null) {
      this.onBoundListener.onModelBound(this,object,position);
    }
    // Runs after the bound listener, so a change the listener made to this model during the bind
    // fails here.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  @Override
  public SelvoriaSearchItemEpoxyModel onClickListener(SelvoriaClickListener onClickListener) {
    this.onMutation();
    this.onClickListener=(onClickListener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, SelvoriaSearchModel.SelvoriaSearchHolder object) {
    if(this.onVisibilityChangedListener!=null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this,object,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
    }
    // The listener runs first, then the parent handles the event.
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it stores the hash that both bind hooks compare against.
    this.addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelvoriaSearchModel.SelvoriaSearchHolder object) {
    if(this.onVisibilityStateChangedListener!=null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this,object,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,object);
  }

  @Override
  public void unbind(SelvoriaSearchModel.SelvoriaSearchHolder object) {
    super.unbind(object);
    // Notified only after the parent's unbind has run on the holder.
    if(this.onUnboundListener!=null) {
      this.onUnboundListener.onModelUnbound(this,object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if(o==this) {
      return true;
    }
    if(!(o instanceof SelvoriaSearchItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelvoriaSearchItemEpoxyModel that = (SelvoriaSearchItemEpoxyModel) o;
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
    // Unequal when exactly one side is null or equals returns false. Two nulls match, so two rows
    // without an item compare equal at this step.
    if((selvoriaItem!=null && !selvoriaItem.equals(that.selvoriaItem))|| selvoriaItem ==null && that.selvoriaItem !=null) {
      return false;
    }
    if((onClickListener!=null && !onClickListener.equals(that.onClickListener))|| onClickListener ==null && that.onClickListener !=null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 times the total plus the next part. With super.hashCode() at 5 and no
    // listeners set, the four listener steps give 5*31^4 = 4617605, before the item and listener
    // hashes are added.
    int result = super.hashCode();
    result = 31 * result + ((onBoundListener != null) ? 1 : 0);
    result = 31 * result + ((onUnboundListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
    result = 31 * result + ((selvoriaItem != null) ? selvoriaItem.hashCode() : 0);
    result = 31 * result + ((onClickListener != null) ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the parent's string is appended.
    return "SelvoriaSearchItemEpoxyModel_{"
        + "selvoriaItem=" + selvoriaItem
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected SelvoriaSearchModel.SelvoriaSearchHolder createNewHolder(ViewParent parent) {
    return new SelvoriaSearchModel.SelvoriaSearchHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_selvoria_search;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaSearchModel.SelvoriaSearchHolder object,
        int position) {
    // First check, before binding: catches edits made between addTo and this bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  @Override
  public SelvoriaSearchItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaSearchItemEpoxyModel id(Number... numbers) {
    // The numeric id form the builder interface declares; Epoxy combines all the numbers into one
    // id.
    super.id(numbers);
    return this;
  }
}
