/*
 * Epoxy model for a row that holds one ZenleLorItem, a Locale and a click listener, shown through
 * layout item_fan_event. Setters call onMutation and return this so calls chain. addTo records the
 * model's state, and handlePreBind and handlePostBind check that it did not change around a bind.
 * Equality and hash cover the item, the click listener and the locale by value, and the four
 * optional callbacks only by presence.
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
import com.io.startrip.ui.fennedor.models.ZenleLorItem;

import java.util.Locale;

/**
 * Its setters override builder methods but return this class, so chaining keeps the concrete type.
 */
public class ZenleLorItemEpoxyModel extends ZenleLorModel
    implements GeneratedModel<ZenleLorModel.ZenleLorHolder>, LinearItemModelBuilder {
  /**
   * Optional callbacks, called only when non-null. equals and hashCode look only at whether each
   * one is set.
   */
  private OnModelBoundListener<ZenleLorItemEpoxyModel, ZenleLorModel.ZenleLorHolder> onBoundListener;
  private OnModelUnboundListener<ZenleLorItemEpoxyModel, ZenleLorModel.ZenleLorHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<ZenleLorItemEpoxyModel, ZenleLorModel.ZenleLorHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ZenleLorItemEpoxyModel, ZenleLorModel.ZenleLorHolder> onVisibilityChangedListener;

  @Override
  public ZenleLorItemEpoxyModel zenlelor(ZenleLorItem zenleLorItem) {
    // onMutation runs first: with debug validation on, it throws if this model is already in a
    // controller.
    this.onMutation();
    this.zenlelor=(zenleLorItem);
    return this;
  }

  @Override
  public void handlePostBind(ZenleLorModel.ZenleLorHolder object, int position) {
    // The bound listener runs before the check, so any edit the listener makes to this model
    // during the bind is caught.
    if(this.onBoundListener!=null) {
      this.onBoundListener.onModelBound(this,object,position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  @Override
  public ZenleLorItemEpoxyModel locale(Locale locale) {
    this.onMutation();
    this.locale=(locale);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it stores the hash that both bind hooks compare against.
    this.addWithDebugValidation(controller);
  }

  @Override
  public ZenleLorItemEpoxyModel onClickListener(ZenleLorModel.ZenleLorClickListener clickListener) {
    this.onMutation();
    this.onClickListener=(clickListener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, ZenleLorModel.ZenleLorHolder object) {
    // The listener runs first, then the parent handles the event.
    if(this.onVisibilityChangedListener!=null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this,object,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ZenleLorModel.ZenleLorHolder object) {
    if(this.onVisibilityStateChangedListener!=null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this,object,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,object);
  }

  @Override
  public void unbind(ZenleLorModel.ZenleLorHolder object) {
    // The parent's unbind runs first, then the unbound listener.
    super.unbind(object);
    if(this.onUnboundListener!=null) {
      this.onUnboundListener.onModelUnbound(this,object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if(o==this) {
      return true;
    }
    if(!(o instanceof ZenleLorItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZenleLorItemEpoxyModel that = (ZenleLorItemEpoxyModel) o;
    if((this.onBoundListener==null)!= (that.onBoundListener==null)) {
      return false;
    }
    if((this.onUnboundListener==null)!= (that.onUnboundListener==null)) {
      return false;
    }
    if((this.onVisibilityStateChangedListener==null)!= (that.onVisibilityStateChangedListener==null)) {
      return false;
    }
    if((this.onVisibilityChangedListener==null)!= (that.onVisibilityChangedListener==null)) {
      return false;
    }
    // Unequal when exactly one side is null or equals returns false. A null item against a set one
    // returns at this step.
    if((zenlelor!=null && !zenlelor.equals(that.zenlelor))|| zenlelor ==null && that.zenlelor !=null) {
      return false;
    }
    if((onClickListener!=null && !onClickListener.equals(that.onClickListener))|| onClickListener ==null && that.onClickListener !=null) {
      return false;
    }
    if((locale !=null && !locale .equals(that.locale))|| locale ==null && that.locale !=null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 times the total plus the next part. With super.hashCode() at 2 and only
    // onUnboundListener set, the first two steps give 31*2+0 = 62 and then 31*62+1 = 1923.
    int result = super.hashCode();
    result = 31 * result + ((onBoundListener != null) ? 1 : 0);
    result = 31 * result + ((onUnboundListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
    result = 31 * result + ((zenlelor != null) ? zenlelor.hashCode() : 0);
    result = 31 * result + ((onClickListener != null) ? onClickListener.hashCode() : 0);
    result = 31 * result + ((locale != null) ? locale.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the parent's string follows.
    return "ZenleLorItemEpoxyModel_{"
        + "zenlelor=" + zenlelor
        + ", onClickListener=" + onClickListener
        + ", locale=" + locale
        + "}"
        + super.toString();
  }

  @Override
  protected ZenleLorModel.ZenleLorHolder createNewHolder(ViewParent parent) {
    return new ZenleLorModel.ZenleLorHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_fan_event;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, ZenleLorModel.ZenleLorHolder object,
        int position) {
    // First check: catches edits made between addTo and this bind.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  @Override
  public ZenleLorItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZenleLorItemEpoxyModel id(CharSequence key) {
    // String id form; the narrowed return keeps setters chainable.
    super.id(key);
    return this;
  }
}
