/*
 * Builds one option row for an Epoxy list. Chaining setters fill the optionItem, click listener,
 * checked flag and locale held in OptionModel, and the model is then added to an EpoxyController.
 * Epoxy creates an OptionHolder and inflates item_activity_reservation_option. It surrounds the
 * inherited bind with handlePreBind and handlePostBind, which check that the model's hash still
 * matches the one taken at addTo. equals and hashCode cover the same fields, so Epoxy's diffing
 * can tell whether a row with the same id needs binding again.
 */
package activity.epoxy;

import android.view.ViewParent;

import app.util.BinaryFlag;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.models.ActivityOptionItem;

import java.util.Locale;

public class ReservationOptionItemModel extends OptionModel
        implements GeneratedModel<OptionModel.OptionHolder>, OptionItemModelBuilder {
  /**
   * Each optional listener, when non-null, is called from its matching hook below with this model
   * and its holder. equals and hashCode count them only by presence, so replacing one non-null
   * listener with another changes neither.
   */
  private OnModelBoundListener<ReservationOptionItemModel, OptionHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ReservationOptionItemModel, OptionHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ReservationOptionItemModel, OptionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ReservationOptionItemModel, OptionHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model on the controller. addWithDebugValidation then records the
    // model's hash code, which validateStateHasNotChangedSinceAdded compares against during
    // binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ReservationOptionItemModel optionItem(ActivityOptionItem optionItem) {
    // onMutation lets Epoxy reject a change to a model already added to a controller, and because
    // it runs before the assignment, a rejected change never reaches the field. Returning this
    // allows chains such as optionItem(item).checked(flag).addTo(controller).
    onMutation();
    this.optionItem = optionItem;
    return this;
  }

  @Override
  public ReservationOptionItemModel onClickListener(OnOptionClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public ReservationOptionItemModel checked(BinaryFlag checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public ReservationOptionItemModel currentLocale(Locale currentLocale) {
    onMutation();
    this.currentLocale = currentLocale;
    return this;
  }

  @Override
  protected OptionHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty OptionHolder, and Epoxy attaches it to the view inflated
    // from getDefaultLayout.
    return new OptionHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_activity_reservation_option;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final OptionHolder object, final int position) {
    // Runs before the inherited bind. If any field in hashCode changed since addTo, the current
    // hash differs from the recorded one and Epoxy throws with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OptionHolder object, int position) {
    // The bind listener runs after the inherited bind, and then the check repeats, so a bind or
    // listener that mutates the model fails with the second message.
    if (this.onBindListener_epoxyGeneratedModel != null) {
      this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(OptionHolder object) {
    super.unbind(object);
    if (this.onUnbindListener_epoxyGeneratedModel != null) {
      this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OptionHolder object) {
    if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OptionHolder object) {
    if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ReservationOptionItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReservationOptionItemModel id(Number... ids) {
    // Epoxy combines the numbers into one long id, so the same sequence of numbers gives the same
    // id.
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReservationOptionItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReservationOptionItemModel that = (ReservationOptionItemModel) o;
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
    // Null-safe compare: two nulls match, and otherwise ActivityOptionItem's own equals decides
    // whether Epoxy sees the row's content as changed.
    if (optionItem != null ? !optionItem.equals(that.optionItem) : that.optionItem != null) {
      return false;
    }
    // Listeners are compared with their own equals, which for a lambda is identity, so a new
    // listener object on each build makes the models unequal.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if (currentLocale != null ? !currentLocale.equals(that.currentLocale) : that.currentLocale != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field for field so that equal models hash alike: a set listener adds 1 and a
    // null field adds 0. With super.hashCode() = 5 and only the bind listener set, the first two
    // steps give 31*5+1 = 156 and 31*156+0 = 4836.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionItem != null ? optionItem.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The debug text lists this model's four fields in braces and then appends the superclass's
    // toString.
    return "ActivityReservationOptionItemEpoxyModel_{"
        + "optionItem=" + optionItem
        + ", onClickListener=" + onClickListener
        + ", checked=" + checked
        + ", currentLocale=" + currentLocale
        + "}"
        + super.toString();
  }
}
