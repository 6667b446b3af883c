/*
 * Describes one reservation row in an Epoxy list. Callers chain item, locale, onItemClickListener
 * and an id, then add the model to a controller, which later binds it to the item_user_reservation
 * layout. The lifecycle listeners are held here and called around the base class's bind, unbind
 * and visibility work. Equality and hashCode fold in the item, the locale and whether each
 * listener is set, and Epoxy's diffing and its changed-after-added checks rely on both.
 */
package epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.models.ActivityReservationItem;

import java.util.Locale;

/**
 * Epoxy model for a booking row, generated-style for UserReservationItemEpoxyModel. Each setter
 * calls onMutation() before writing its field, so changing a model after it was added to a
 * controller is caught by the validation checks.
 */
public class UserReservationItemEpoxyModel_ extends UserReservationItemEpoxyModel implements GeneratedModel<UserReservationItemEpoxyModel.Holder> {
  private OnModelBoundListener<UserReservationItemEpoxyModel_, UserReservationItemEpoxyModel.Holder> onBoundListener;
  private OnModelUnboundListener<UserReservationItemEpoxyModel_, UserReservationItemEpoxyModel.Holder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<UserReservationItemEpoxyModel_, UserReservationItemEpoxyModel.Holder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<UserReservationItemEpoxyModel_, UserReservationItemEpoxyModel.Holder> onVisibilityChangedListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_user_reservation;
  }

  @Override
  protected UserReservationItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a new, empty holder.
    return new UserReservationItemEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, UserReservationItemEpoxyModel.Holder object, int position) {
    // Runs before binding and fails if the model's hash differs from the one recorded when it was
    // added, which is how a setter called after addTo is detected.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(UserReservationItemEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so if it changes a field that feeds
    // hashCode, the check below reports a change during the bind.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, then the debug validation records the model's state for the two
    // bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(UserReservationItemEpoxyModel.Holder object) {
    // Base cleanup runs first, so the listener sees the holder after the base unbind.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserReservationItemEpoxyModel.Holder object) {
    // The listener runs first, then the base handler, with the same four measurements in the
    // listener's own argument order.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserReservationItemEpoxyModel.Holder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public UserReservationItemEpoxyModel_ item(ActivityReservationItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public UserReservationItemEpoxyModel_ onItemClickListener(OnReservationItemClickListener onItemClickListener) {
    onMutation();
    this.onItemClickListener = onItemClickListener;
    return this;
  }

  public UserReservationItemEpoxyModel_ locale(Locale locale) {
    onMutation();
    this.locale = locale;
    return this;
  }

  @Override
  public UserReservationItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserReservationItemEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserReservationItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserReservationItemEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserReservationItemEpoxyModel_ that = (UserReservationItemEpoxyModel_) o;
    // Listeners, including the click listener below, count only by whether they are set, so
    // swapping one set listener for another still equals this model and is no change to Epoxy.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Item and locale use their own equals, with two nulls counting as equal.
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((this.onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if (this.locale != null ? !this.locale.equals(that.locale) : that.locale != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and a null one adds 0. With a base hash of 0, only the
    // click listener set, and item and locale null, the steps give 0, 0, 0, 0, 0, then 31*0+1 = 1,
    // then 31*1+0 = 31.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
    result = 31 * result + (this.onItemClickListener != null ? 1 : 0);
    result = 31 * result + (this.locale != null ? this.locale.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only item and locale appear before the base text; no listener is printed.
    return "UserReservationItemEpoxyModel_{" +
        "item=" + this.item +
        ", locale=" + this.locale +
        "}" + super.toString();
  }
}
