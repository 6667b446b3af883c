/*
 * Describes a theme selection checkbox row in an Epoxy list, backed by the
 * view_theme_select_checkbox layout and a ThemeSelectHolder. It implements
 * ThemeSelectCheckBoxEpoxyModelBuilder, so setCheckBoxTheme, onThemeSelectListener and checkBoxIds
 * chain. Each setter calls onMutation() before storing its field, and the pre- and post-bind hooks
 * check that nothing changed after the model joined a controller. Optional model listeners receive
 * bind, unbind and visibility callbacks. For Epoxy's diffing, equals and hashCode weigh the theme
 * and select listener by value and the four model listeners by presence only.
 */
package app.theme.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.themes.models.Theme;

public class ThemeSelectCheckBoxEpoxyModel extends ThemeSelectModel   implements GeneratedModel<ThemeSelectModel.ThemeSelectHolder>, ThemeSelectCheckBoxEpoxyModelBuilder {
  /**
   * Null means no callback for that event; these fields enter equals and hashCode only as set or
   * unset.
   */
  private OnModelBoundListener<ThemeSelectCheckBoxEpoxyModel, ThemeSelectHolder> onBindListener;
  private OnModelUnboundListener<ThemeSelectCheckBoxEpoxyModel, ThemeSelectHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ThemeSelectCheckBoxEpoxyModel, ThemeSelectHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ThemeSelectCheckBoxEpoxyModel, ThemeSelectHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(ThemeSelectHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }

    // Follows the bind listener, so edits the listener makes are still detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ThemeSelectCheckBoxEpoxyModel onThemeSelectListener(ThemeSelectModel.OnThemeSelectListener onThemeSelectListener) {
    // The mutation check comes before the write that replaces the selection listener.
    onMutation();
    this.onThemeSelectListener = onThemeSelectListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThemeSelectHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener sees the visibility numbers before the base class does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    // Runs after super.addTo so the base class can record the add-time state that both bind hooks
    // validate against.
    addWithDebugValidation(modelController);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThemeSelectHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ThemeSelectCheckBoxEpoxyModel setCheckBoxTheme(Theme theme) {
    onMutation();
    // Uses the same mutation check; a null theme is stored as is and later matches only another
    // null theme in equals.
    this.theme = theme;
    return this;
  }
  @Override
  public void unbind(ThemeSelectHolder holder) {
    // Base-class unbind runs before the listener, the opposite of the bind-side order.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThemeSelectCheckBoxEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    // Example: equal themes and the same select listener instance give equal models even when each
    // holds a different unbind listener object; a model with an unbind listener and one without
    // are unequal.
    ThemeSelectCheckBoxEpoxyModel that = (ThemeSelectCheckBoxEpoxyModel) o;
    // Model listeners only count by whether they are set.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (theme != null ? !theme.equals(that.theme) : that.theme != null) {
      return false;
    }
    // Unless the select listener's type overrides equals, only the very same instance matches
    // here, so creating a new listener on each build makes the models differ.
    if (onThemeSelectListener != null ? !onThemeSelectListener.equals(that.onThemeSelectListener) : that.onThemeSelectListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // Example: super hash h, no model listeners, theme hash t and no select listener give 31^6·h +
    // 31·t.
    result = 31 * result + (theme != null ? theme.hashCode() : 0);
    result = 31 * result + (onThemeSelectListener != null ? onThemeSelectListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the theme and select listener, followed by the base class's string.
    return "ThemeSelectCheckBoxEpoxyModel_{" +
        "theme=" + theme +
        ", onThemeSelectListener=" + onThemeSelectListener +
        "}" + super.toString();
  }

  @Override
  protected ThemeSelectHolder createNewHolder(ViewParent parent) {
    // A fresh holder on each call; the parent view is not used.
    return new ThemeSelectHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated for the row unless the model is given a different one.
    return R.layout.view_theme_select_checkbox;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ThemeSelectHolder holder, int position) {
    // Runs before binding and compares the model against the state noted in addTo; the message
    // names that window.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThemeSelectCheckBoxEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThemeSelectCheckBoxEpoxyModel checkBoxIds(Number... ids) {
    // Forwards the numbers to the base class's multi-part id overload and returns this, so the
    // call chains like the builder's other methods.
    super.id(ids);
    return this;
  }
}
