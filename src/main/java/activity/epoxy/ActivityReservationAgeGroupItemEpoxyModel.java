/*
 * Configures one age group row of a reservation screen for Epoxy. A controller sets the age
 * option, the count-change listener and the locale through chained setters, then adds the model,
 * and Epoxy binds it to a holder created here with the layout from getDefaultLayout. Each setter
 * calls onMutation before it stores its value. handlePreBind and handlePostBind check that nothing
 * changed between adding the model, binding it and the end of the bind. equals and hashCode
 * combine the three data fields with whether each lifecycle listener is set, and Epoxy's diffing
 * relies on them to decide whether a row is rebound.
 */
package activity.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo;

import java.util.Locale;

/**
 * The ageItem, onAgeGroupCountChangeListener and currentLocale fields come from AgeGroupModel, and
 * the setters below write them directly.
 */
public class ActivityReservationAgeGroupItemEpoxyModel extends AgeGroupModel
    implements GeneratedModel<AgeGroupModel.AgeGroupHolder>,
    ActivityReservationAgeGroupItemModelBuilder {
  /**
   * When set, handlePostBind calls it with this model, the holder and the adapter position. equals
   * and hashCode look only at whether it is null, so two different listeners still leave two
   * models equal.
   */
  private OnModelBoundListener<ActivityReservationAgeGroupItemEpoxyModel, AgeGroupModel.AgeGroupHolder> onBindListener_Epoxy_GeneratedModel;

  /**
   * When set, it is called after the superclass unbind has already run.
   */
  private OnModelUnboundListener<ActivityReservationAgeGroupItemEpoxyModel, AgeGroupModel.AgeGroupHolder> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<ActivityReservationAgeGroupItemEpoxyModel, AgeGroupModel.AgeGroupHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<ActivityReservationAgeGroupItemEpoxyModel, AgeGroupModel.AgeGroupHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  public ActivityReservationAgeGroupItemEpoxyModel() {
    super();
  }

  @Override
  public ActivityReservationAgeGroupItemEpoxyModel id(long id) {
    // Returns this class instead of the base type, so id can be chained with the typed setters.
    super.id(id);
    return this;
  }

  @Override
  public ActivityReservationAgeGroupItemEpoxyModel setId(CharSequence key) {
    // Maps the builder's setId onto Epoxy's CharSequence id, so a key string identifies the row
    // instead of a number.
    super.id(key);
    return this;
  }

  @Override
  public ActivityReservationAgeGroupItemEpoxyModel setAgeItem(ActivityReservationPaymentInfo.AgeOptionItem object) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller; if it throws, ageItem keeps its old value.
    onMutation();
    this.ageItem = object;
    return this;
  }

  @Override
  public ActivityReservationAgeGroupItemEpoxyModel setAgeGroupCountChangeListener(AgeGroupModel.OnCountChangeListener object) {
    onMutation();
    this.onAgeGroupCountChangeListener = object;
    return this;
  }

  @Override
  public ActivityReservationAgeGroupItemEpoxyModel setCurrentLocale(Locale object) {
    onMutation();
    this.currentLocale = object;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_activity_reservation_age_group;
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    // Runs after super.addTo and records the model as added to this controller. The
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against that record.
    addWithDebugValidation(modelController);
  }

  @Override
  public void handlePostBind(final AgeGroupModel.AgeGroupHolder object, int position) {
    // The bind listener runs before the validateStateHasNotChangedSinceAdded check for this position.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the listener so that a listener that changes the model is caught here, with the
    // message that names the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final AgeGroupModel.AgeGroupHolder object) {
    // The superclass unbind runs before the listener, the reverse of onVisibilityChanged and onVisibilityStateChanged, where the listener
    // comes first.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, final AgeGroupModel.AgeGroupHolder object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int vsState, final AgeGroupModel.AgeGroupHolder object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, vsState);
    }
    super.onVisibilityStateChanged(vsState, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModelBinding,
      final AgeGroupModel.AgeGroupHolder object, int position) {
    // Only the validateStateHasNotChangedSinceAdded check is made; the holder and the previous binding are not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected AgeGroupModel.AgeGroupHolder createNewHolder(ViewParent parent) {
    // Returns a fresh holder on each call; parent is not used.
    return new AgeGroupHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ActivityReservationAgeGroupItemEpoxyModel)) return false;
    // super.equals first compares what EpoxyModel itself holds, such as the id, before this
    // class's fields are checked.
    if (!super.equals(o)) return false;
    ActivityReservationAgeGroupItemEpoxyModel that = (ActivityReservationAgeGroupItemEpoxyModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // A null ageItem matches only a null ageItem; otherwise AgeOptionItem.equals decides, so that
    // method controls whether the row is rebound.
    if (ageItem != null ? !ageItem.equals(that.ageItem) : that.ageItem != null) {
      return false;
    }
    // Unlike the four listeners above, onAgeGroupCountChangeListener is compared with equals, so a new
    // listener instance can make the models unequal.
    if (onAgeGroupCountChangeListener != null ? !onAgeGroupCountChangeListener.equals(that.onAgeGroupCountChangeListener) : that.onAgeGroupCountChangeListener != null) {
      return false;
    }
    return currentLocale != null ? currentLocale.equals(that.currentLocale) : that.currentLocale == null;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike. With every listener and field
    // null, the result is super.hashCode() times 31 to the seventh power, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (ageItem != null ? ageItem.hashCode() : 0);
    result = 31 * result + (onAgeGroupCountChangeListener != null ? onAgeGroupCountChangeListener.hashCode() : 0);
    result = 31 * result + (currentLocale != null ? currentLocale.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners are not printed.
    return "ActivityReservationAgeGroupItemEpoxyModel_{" 
        + "ageItem=" + ageItem 
        + ", onAgeGroupCountChangeListener=" + onAgeGroupCountChangeListener 
        + ", currentLocale=" + currentLocale 
        + "}" 
        + super.toString();
  }
}
