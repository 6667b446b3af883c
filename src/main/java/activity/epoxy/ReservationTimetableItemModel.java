/*
 * Builds one time-slot cell for an Epoxy list. Chaining setters fill the time text, click
 * listener, checked and enabled flags and Carousel padding held in TimeItemModel, and the model is
 * then added to an EpoxyController. Epoxy creates a TimeItemHolder and inflates
 * item_activity_reservation_timetable. It surrounds the inherited bind with checks that the
 * model's hash has not changed since addTo. The setters return this class, which matches
 * TimetableItemModelBuilder, and equals and hashCode cover the same fields so diffing can spot a
 * changed slot.
 */
package activity.epoxy;

import android.view.ViewParent;

import app.util.BinaryFlag;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class ReservationTimetableItemModel extends TimeItemModel
        implements GeneratedModel<TimeItemModel.TimeItemHolder>, TimetableItemModelBuilder {
  /**
   * Each listener is optional and is invoked only from its matching hook below. Equality looks
   * only at whether each one is present.
   */
  private OnModelBoundListener<ReservationTimetableItemModel, TimeItemHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReservationTimetableItemModel, TimeItemHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReservationTimetableItemModel, TimeItemHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReservationTimetableItemModel, TimeItemHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the hash here is what lets handlePreBind and handlePostBind catch later changes to
    // any field.
    addWithDebugValidation(controller);
  }

  @Override
  public ReservationTimetableItemModel time(String time) {
    // onMutation runs before the store so Epoxy can refuse a change to a model that was already
    // added. A null time is accepted and matches another null in equals.
    onMutation();
    this.time = time;
    return this;
  }

  @Override
  public ReservationTimetableItemModel onClickListener(TimeClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public ReservationTimetableItemModel checked(BinaryFlag checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public ReservationTimetableItemModel enabled(BinaryFlag enabled) {
    onMutation();
    // enabled is a BinaryFlag separate from checked, and both feed equals and hashCode, so
    // flipping either one marks the slot as changed.
    this.enabled = enabled;
    return this;
  }

  @Override
  protected TimeItemHolder createNewHolder(ViewParent parent) {
    return new TimeItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_activity_reservation_timetable;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TimeItemHolder object, final int position) {
    // Throws with this message if the hash taken at addTo no longer matches, for example when time
    // was set to a new string after the controller received the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TimeItemHolder object, int position) {
    // The listener runs after the inherited bind, and the second check then catches any mutation
    // made during bind, including by the listener.
    if (this.onBindListener_epoxyGeneratedModel != null) {
      this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TimeItemHolder object) {
    super.unbind(object);
    if (this.onUnbindListener_epoxyGeneratedModel != null) {
      this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TimeItemHolder object) {
    if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener goes first and the superclass second, the same order as the other visibility
    // hook below.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimeItemHolder object) {
    if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationTimetableItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReservationTimetableItemModel id(CharSequence key) {
    // Epoxy hashes the key into the long id, so two slots built with the same key string get the
    // same id.
    super.id(key);
    return this;
  }

  @Override
  public ReservationTimetableItemModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Only forwards and narrows the return type. The callback supplies the span count when the
    // model sits in a grid layout.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ReservationTimetableItemModel padding(Carousel.Padding padding) {
    onMutation();
    // Padding is part of equals and hashCode, so a padding change alone makes Epoxy treat the slot
    // as changed.
    this.padding = padding;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReservationTimetableItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReservationTimetableItemModel that = (ReservationTimetableItemModel) o;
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
    // Time strings compare by content, so "10:00" on both models matches even when the strings are
    // different objects.
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if (enabled != null ? !enabled.equals(that.enabled) : that.enabled != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Uses the same 31-multiplier chain in the same field order as equals. With super.hashCode() =
    // 2 and no listeners set, the four listener steps give 2*31^4 = 1847042 before time is mixed
    // in.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    result = 31 * result + (enabled != null ? enabled.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The debug text shows the five fields in braces, then the superclass's toString.
    return "ActivityReservationTimetableItemEpoxyModel_{"
        + "time=" + time
        + ", onClickListener=" + onClickListener
        + ", padding=" + padding
        + ", checked=" + checked
        + ", enabled=" + enabled
        + "}"
        + super.toString();
  }
}
