/*
 * Describes a row that only inflates a fixed layout and holds no data of its own. The controller
 * gives it an id and, optionally, a span size override, then adds it, and Epoxy binds a holder
 * created here. The lifecycle hooks notify whichever of the four listener fields are set. They
 * also check through validateStateHasNotChangedSinceAdded that the model did not change after it
 * was added. With no fields of its own, equals and hashCode reduce to the superclass result plus
 * whether each listener is set.
 */
package activity.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

/**
 * The holder type and the binding come from KoreanStandardModel; this class adds only the Epoxy
 * hooks.
 */
public class KoreanStandardEpoxyModel extends KoreanStandardModel
    implements GeneratedModel<KoreanStandardModel.KoreanStandardHolder>,
    KoreanStandardModelBuilder {
  private OnModelBoundListener<KoreanStandardEpoxyModel, KoreanStandardModel.KoreanStandardHolder> onBindListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<KoreanStandardEpoxyModel, KoreanStandardModel.KoreanStandardHolder> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<KoreanStandardEpoxyModel, KoreanStandardModel.KoreanStandardHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<KoreanStandardEpoxyModel, KoreanStandardModel.KoreanStandardHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  public KoreanStandardEpoxyModel() {
    super();
  }

  @Override
  public KoreanStandardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KoreanStandardEpoxyModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The view is inflated from this layout, so the row shows whatever that resource defines.
    return R.layout.view_activity_reservation_date_set_korean_standard;
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    // Runs after super.addTo, so the add has already happened when the debug validation records
    // it.
    addWithDebugValidation(modelController);
  }

  @Override
  public void handlePostBind(final KoreanStandardModel.KoreanStandardHolder object, int position) {
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bind listener, so a listener that changes the model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final KoreanStandardModel.KoreanStandardHolder object) {
    // Superclass unbind first, then the listener; onVisibilityChanged and onVisibilityStateChanged call the listener first.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, final KoreanStandardModel.KoreanStandardHolder object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    // The listener is told first, then the superclass.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int vsState, final KoreanStandardModel.KoreanStandardHolder object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, vsState);
    }
    super.onVisibilityStateChanged(vsState, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModelBinding,
      final KoreanStandardModel.KoreanStandardHolder object, int position) {
    // Only validates; previouslyBoundModelBinding and the holder are ignored.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected KoreanStandardHolder createNewHolder(ViewParent parent) {
    // parent is unused; each call returns a new holder.
    return new KoreanStandardHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KoreanStandardEpoxyModel)) return false;
    // With no fields of its own, two instances differ only through super.equals or through a
    // listener that is set in one and not the other.
    if (!super.equals(o)) return false;
    KoreanStandardEpoxyModel that = (KoreanStandardEpoxyModel) o;
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    return (onVisibilityChangedListener_Epoxy_GeneratedModel == null) == (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null);
  }

  @Override
  public int hashCode() {
    // With all four listeners null, the result is super.hashCode() multiplied by 31 four times;
    // for example, 1 becomes 923521.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the class has no fields to print; the superclass string follows
    // them.
    return "ActivityReservationDateSetKoreanStandardEpoxyModel_{" 
        + "}" 
        + super.toString();
  }

  @Override
  public KoreanStandardEpoxyModel setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback object) {
    // Returns this so the call can be chained; the callback itself is stored by the superclass.
    super.spanSizeOverride(object);
    return this;
  }
}
