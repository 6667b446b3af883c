/*
 * Describes one theme cell in an Epoxy grid list, backed by the item_theme_grid layout and a
 * ThemeItemHolder. The chainable setters call onMutation() before they store the theme or click
 * listener. handlePreBind and handlePostBind check that the model's state has not changed since it
 * was added to a controller. Optional model listeners are told about bind, unbind and visibility
 * events. Epoxy diffs models with equals and hashCode, which compare the theme and click listener
 * by value but the four model listeners only by whether they are set.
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

public class ThemeGridItemEpoxyModel extends ThemeItemModel   implements GeneratedModel<ThemeItemModel.ThemeItemHolder> {
  /**
   * Each of the four listener fields is called only when it is non-null; a null field simply skips
   * its notification.
   */
  private OnModelBoundListener<ThemeGridItemEpoxyModel, ThemeItemHolder> onBindListener;
  private OnModelUnboundListener<ThemeGridItemEpoxyModel, ThemeItemHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ThemeGridItemEpoxyModel, ThemeItemHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ThemeGridItemEpoxyModel, ThemeItemHolder> onVisibilityChangedListener;

  @Override
  public void handlePostBind(ThemeItemHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }

    // Runs after the bind listener, so a change the listener makes to the model is caught here as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ThemeGridItemEpoxyModel setGridOnClickListener(View.OnClickListener onClickListener) {
    // Must come before the write so the base class can check that the model may still be changed
    // at this point.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ThemeItemHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The model listener hears about the change before the base class handles it.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, ThemeItemHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public ThemeGridItemEpoxyModel setGridTheme(Theme theme) {
    onMutation();
    this.theme = theme;
    return this;
  }
  @Override
  public void unbind(ThemeItemHolder holder) {
    // The order is reversed from bind: base-class cleanup runs first, then the listener.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    // Lets the base class note the model's state at add time, which the validate calls in the bind
    // hooks compare against.
    addWithDebugValidation(modelController);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThemeGridItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    // Example: the same theme and click listener but different bind listener instances still gives
    // equal models, while only one side having a bind listener gives unequal ones.
    ThemeGridItemEpoxyModel that = (ThemeGridItemEpoxyModel) o;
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
    // A null theme matches only a null theme; otherwise Theme.equals decides, so diffing relies on
    // how Theme defines equality.
    if (theme != null ? !theme.equals(that.theme) : that.theme != null) {
      return false;
    }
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
    // Example: with super hash h, only a theme set and no click listener, the result is 31^6·h +
    // 31·theme.hashCode(); int overflow wraps silently.
    result = 31 * result + (theme != null ? theme.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThemeGridItemEpoxyModel_{" +
        "theme=" + theme +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }

  @Override
  protected ThemeItemHolder createNewHolder(ViewParent parent) {
    // The parent argument is unused; each call returns a fresh, unbound holder.
    return new ThemeItemHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_theme_grid;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ThemeItemHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ThemeGridItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public ThemeGridItemEpoxyModel gridIds(Number... ids) {
    // Forwards the numbers as one varargs array to the base class's multi-part id overload and
    // returns this for chaining.
    super.id(ids);
    return this;
  }
}
