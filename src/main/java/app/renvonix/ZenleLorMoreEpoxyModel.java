/*
 * Epoxy model that extends ThemeMoreEventsModel with a Theme and a ThemeMoreEventsListener, shown
 * through view_fan_event_more and set through ZenleLorMoreModelBuilder. Setters call onMutation
 * and return this. addTo records the model's state. handlePreBind checks that state before a bind,
 * and handlePostBind checks it after the bound listener runs. The theme and the listener count in
 * equality by value, and the four optional callbacks only by presence.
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
import com.io.startrip.ui.themes.models.Theme;

public class ZenleLorMoreEpoxyModel extends ThemeMoreEventsModel
    implements GeneratedModel<ThemeMoreEventsModel.ThemeMoreEventsHolder>, ZenleLorMoreModelBuilder {
  /**
   * Optional callbacks, each called only when non-null. Equality and hash see only whether each is
   * set.
   */
  private OnModelBoundListener<ZenleLorMoreEpoxyModel, ThemeMoreEventsModel.ThemeMoreEventsHolder> onBoundListener;
  private OnModelUnboundListener<ZenleLorMoreEpoxyModel, ThemeMoreEventsModel.ThemeMoreEventsHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<ZenleLorMoreEpoxyModel, ThemeMoreEventsModel.ThemeMoreEventsHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ZenleLorMoreEpoxyModel, ThemeMoreEventsModel.ThemeMoreEventsHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(ThemeMoreEventsModel.ThemeMoreEventsHolder object, int position) {
    // The bound listener runs before the check, so an edit the listener makes to this model during
    // the bind fails the check.
    if(this.onBoundListener!=null) {
      this.onBoundListener.onModelBound(this,object,position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  @Override
  public ZenleLorMoreEpoxyModel listener(ThemeMoreEventsModel.ThemeMoreEventsListener listener) {
    // Compared with equals. A new listener instance whose class keeps Object.equals makes each
    // rebuilt model differ and rebind.
    this.onMutation();
    this.listener=(listener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, ThemeMoreEventsModel.ThemeMoreEventsHolder object) {
    // The listener is told first, then the parent handles the event.
    if(this.onVisibilityChangedListener!=null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this,object,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThemeMoreEventsModel.ThemeMoreEventsHolder object) {
    if(this.onVisibilityStateChangedListener!=null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this,object,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it stores the hash that both bind hooks compare against when debug
    // validation is on.
    this.addWithDebugValidation(controller);
  }

  @Override
  public ZenleLorMoreEpoxyModel theme(Theme theme) {
    // With debug validation on, onMutation throws if the model is already in a controller. A null
    // theme later equals only another null theme.
    this.onMutation();
    this.theme=(theme);
    return this;
  }

  @Override
  public void unbind(ThemeMoreEventsModel.ThemeMoreEventsHolder object) {
    // The parent's unbind finishes before the unbound listener is told.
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
    if(!(o instanceof ZenleLorMoreEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ZenleLorMoreEpoxyModel that = (ZenleLorMoreEpoxyModel) o;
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
    // Unequal when exactly one side is null or equals returns false; two nulls match. A null theme
    // against a set one returns false here.
    if((theme !=null && !theme .equals(that.theme))|| theme ==null && that.theme !=null) {
      return false;
    }
    if((listener !=null && !listener .equals(that.listener))|| listener ==null && that.listener !=null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 times the total plus the next part. With super.hashCode() at 3 and all four
    // listeners set, the steps give 94, 2915, 90366 and 2801347 before theme and listener are
    // added.
    int result = super.hashCode();
    result = 31 * result + ((onBoundListener != null) ? 1 : 0);
    result = 31 * result + ((onUnboundListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
    result = 31 * result + ((theme != null) ? theme.hashCode() : 0);
    result = 31 * result + ((listener != null) ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the parent's string follows.
    return "ZenleLorMoreEpoxyModel_{"
        + "theme=" + theme
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected ThemeMoreEventsModel.ThemeMoreEventsHolder createNewHolder(ViewParent parent) {
    return new ThemeMoreEventsModel.ThemeMoreEventsHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_fan_event_more;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, ThemeMoreEventsModel.ThemeMoreEventsHolder object,
        int position) {
    // First check, before binding: catches edits made after addTo.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  @Override
  public ZenleLorMoreEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ZenleLorMoreEpoxyModel id(CharSequence key) {
    // The string id form the builder declares; the narrowed return keeps chaining.
    super.id(key);
    return this;
  }
}
