/*
 * Shows a calendar view of valid dates as a full-width Epoxy row. buildView creates the view in
 * code, bind pushes the date info and click listener into it, and the two-argument bind compares
 * against the previously bound model so it sets only what differs. On unbind the click listener is
 * cleared and the view reset. Setters call onMutation before they write. Equality and hashing
 * compare the date info by value, but the click listener and the four lifecycle listeners only by
 * whether they are null.
 */
package activity.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo;

/**
 * The view is built in code by buildView, so getDefaultLayout has no layout to give and throws if it is asked for one.
 */
public class DateSetCalendarEpoxyModel extends EpoxyModel<ValidDateCalendarView>
    implements GeneratedModel<ValidDateCalendarView>,
    DateSetCalendarModelBuilder {
  /**
   * Called from handlePostBind when it is not null. As with the other three listener fields, only
   * whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<DateSetCalendarEpoxyModel, ValidDateCalendarView> onBindListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<DateSetCalendarEpoxyModel, ValidDateCalendarView> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<DateSetCalendarEpoxyModel, ValidDateCalendarView> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<DateSetCalendarEpoxyModel, ValidDateCalendarView> onVisibilityChangedListener_Epoxy_GeneratedModel;

  /**
   * Both fields start null, and a model bound without setting them pushes nulls into the view
   * through bind.
   */
  private ActivityValidDateTimeInfo validDateTimeInfo = null;

  /**
   * Compared only by null-ness, so replacing one listener with another keeps the model equal to
   * its previous version. In that case the two-argument bind does not pass the new listener to the
   * view.
   */
  private ValidDateCalendarView.CalendarListener dateClickListener = null;

  public DateSetCalendarEpoxyModel() {
    super();
  }

  @Override
  public DateSetCalendarEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateSetCalendarEpoxyModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateSetCalendarEpoxyModel setValidDateTimeInfo(
      ActivityValidDateTimeInfo object) {
    // If onMutation throws, validDateTimeInfo keeps its previous value.
    onMutation();
    this.validDateTimeInfo = object;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    addWithDebugValidation(modelController);
  }

  @Override
  public void handlePostBind(final ValidDateCalendarView object, int position) {
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final ValidDateCalendarView object) {
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
    // Runs after the unbind listener, so that listener still sees the view with this model's click
    // listener in place.
    object.setDateClickListener(null);
    // Called after the listener is cleared, so the next model's bind starts from a reset view.
    object.reset();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, final ValidDateCalendarView object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int vsState, final ValidDateCalendarView object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, vsState);
    }
    super.onVisibilityStateChanged(vsState, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModelBinding,
      final ValidDateCalendarView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the grid, for example 4 of 4, unless a callback given through
    // setSpanSizeOverride replaces it.
    return totalSpanCount;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy save this view's state and restore it when the row is bound
    // again.
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ValidDateCalendarView buildView(ViewGroup parent) {
    final ValidDateCalendarView view = new ValidDateCalendarView(parent.getContext());
    // The width fills the parent and the height wraps the calendar's content; margin params let
    // the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DateSetCalendarEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    DateSetCalendarEpoxyModel that = (DateSetCalendarEpoxyModel) o;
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
    if (validDateTimeInfo != null ? !validDateTimeInfo.equals(that.validDateTimeInfo) : that.validDateTimeInfo != null) {
      return false;
    }
    return (dateClickListener == null) == (that.dateClickListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (validDateTimeInfo != null ? validDateTimeInfo.hashCode() : 0);
    // Adds 0 or 1 for the click listener, matching the null-only comparison in equals.
    result = 31 * result + (dateClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityReservationDateSetCalendarEpoxyModelModel_{" 
        + "validDateTimeInfo_ActivityValidDateTimeInfo=" + validDateTimeInfo 
        + ", dateClickListener_OnDateClickLister=" + dateClickListener 
        + "}" 
        + super.toString();
  }

  // Rebinds only the values that differ from the previously bound model
  @Override
  public void bind(final ValidDateCalendarView object, EpoxyModel previousModel) {
    // A null previous model, or one of another type, gives nothing to compare against, so every
    // value is set through the one-argument bind.
    if (!(previousModel instanceof DateSetCalendarEpoxyModel)) {
      bind(object);
      return;
    }
    DateSetCalendarEpoxyModel that = (DateSetCalendarEpoxyModel) previousModel;
    // super.bind is called rather than this class's bind, so the two fields below are not set twice.
    super.bind(object);
    // Trace: the previous model has listener A and the new one has listener B, both non-null, so
    // the condition is false and the view keeps A. Going from null to B, or from A to null, sets
    // the new value.
    if ((dateClickListener == null) != (that.dateClickListener == null)) {
      object.setDateClickListener(dateClickListener);
    }
    // The date info is sent again whenever equals reports a difference, including a change to or
    // from null.
    if (validDateTimeInfo != null ? !validDateTimeInfo.equals(that.validDateTimeInfo) : that.validDateTimeInfo != null) {
      object.setValidDateTimeInfo(validDateTimeInfo);
    }
  }

  @Override
  public DateSetCalendarEpoxyModel setDateClickListener(ValidDateCalendarView.CalendarListener object) {
    onMutation();
    this.dateClickListener = object;
    return this;
  }

  @Override
  public DateSetCalendarEpoxyModel setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback object) {
    // Epoxy consults this callback ahead of getSpanSize, so the callback can make the row narrower
    // than the full span.
    super.spanSizeOverride(object);
    return this;
  }

  @Override
  public void bind(ValidDateCalendarView object) {
    super.bind(object);
    // The listener is set before the date info. This form runs on a first bind and whenever the
    // previous model was of another type.
    object.setDateClickListener(dateClickListener);
    object.setValidDateTimeInfo(validDateTimeInfo);
  }
}
