/*
 * Describes one compact theme row in an Epoxy list, backed by the view_holder_theme_item layout
 * and a ThemeCompactHolder. It implements ThemeItemEpoxyModelBuilder, so theme, onClickListener
 * and ids chain through that interface, and each setter calls onMutation() before writing its
 * field. The bind hooks check that the model was not changed after being added to a controller.
 * Optional model listeners hear bind, unbind and visibility events. Value equality covers the
 * theme and click listener, while the four model listeners count only by presence.
 */
package app.theme.epoxy;

import android.view.View;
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

public class ThemeItemEpoxyModel extends ThemeItemModelCompact   implements GeneratedModel<ThemeItemModelCompact.ThemeCompactHolder>, ThemeItemEpoxyModelBuilder {
  /**
   * Each hook tests its listener for null first, so leaving one unset just skips that callback.
   */
  private OnModelBoundListener<ThemeItemEpoxyModel, ThemeCompactHolder> onBindListener;
  private OnModelUnboundListener<ThemeItemEpoxyModel, ThemeCompactHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ThemeItemEpoxyModel, ThemeCompactHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ThemeItemEpoxyModel, ThemeCompactHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(ThemeCompactHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }

    // Validation comes after the bind listener, so any model change made from the listener is
    // reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ThemeItemEpoxyModel onClickListener(View.OnClickListener onClickListener) {
    // Lets the base class check that the model is still mutable before the click listener field
    // changes.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThemeCompactHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Base-class visibility handling runs after the model listener.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, ThemeCompactHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ThemeItemEpoxyModel theme(Theme theme) {
    // Same mutation check as onClickListener, here guarding the theme field.
    onMutation();
    this.theme = theme;
    return this;
  }
  @Override
  public void unbind(ThemeCompactHolder holder) {
    // Base-class unbind runs first, then the listener, the reverse of the bind hooks.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    // Called after super.addTo so the base class can note the model's add-time state for the later
    // validate calls.
    addWithDebugValidation(modelController);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThemeItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    // Example: two models with equal themes, the same click listener and different bind listener
    // objects are equal; if only one has a bind listener, they are not.
    ThemeItemEpoxyModel that = (ThemeItemEpoxyModel) o;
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
    // Compared with equals; unless the listener's type overrides it, only the same instance
    // matches, so a fresh lambda on each build makes the models differ.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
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
    result = 31 * result + (theme != null ? theme.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    // Example: with super hash h and every field null, each added term is 0, so the result is
    // 31^6·h.
    return result;
  }

  @Override
  public String toString() {
    // Lists only the theme and click listener, then appends the base class's own string after the
    // closing brace.
    return "ThemeItemEpoxyModel_{" +
        "theme=" + theme +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected ThemeCompactHolder createNewHolder(ViewParent parent) {
    // Each call yields a fresh holder; parent is ignored.
    return new ThemeCompactHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_theme_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ThemeCompactHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThemeItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThemeItemEpoxyModel ids(Number... ids) {
    // Implements the builder's ids by forwarding the numbers to the base class's multi-part id
    // overload.
    super.id(ids);
    return this;
  }
}
