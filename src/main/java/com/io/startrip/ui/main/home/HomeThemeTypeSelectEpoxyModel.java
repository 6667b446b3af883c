/*
 * Epoxy model for the row laid out by view_home_theme_type_select, built on ThemeTypeSelectModel
 * and ThemeTypeHolder. It carries a BinaryFlag loading value and a ThemeTypeClickListener, both
 * written through setters that call onMutation() first, while the title only sets the id. Once the
 * model is added with addTo, it is checked before and after every bind against the state it had
 * when added. equals and hashCode define that state.
 */
package com.io.startrip.ui.main.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

import app.util.BinaryFlag;

public class HomeThemeTypeSelectEpoxyModel extends ThemeTypeSelectModel implements GeneratedModel<ThemeTypeSelectModel.ThemeTypeHolder>, HomeThemeTypeSelectModelBuilder {
  /**
   * Optional callback invoked from handlePostBind with the model, holder and adapter position; it
   * is skipped when null.
   */
  private OnModelBoundListener<HomeThemeTypeSelectEpoxyModel, ThemeTypeSelectModel.ThemeTypeHolder> bindListener;

  /**
   * Optional callback that runs once super.unbind has returned.
   */
  private OnModelUnboundListener<HomeThemeTypeSelectEpoxyModel, ThemeTypeSelectModel.ThemeTypeHolder> unbindListener;

  /**
   * Optional callback given the new visibility state ahead of the superclass.
   */
  private OnModelVisibilityStateChangedListener<HomeThemeTypeSelectEpoxyModel, ThemeTypeSelectModel.ThemeTypeHolder> visibilityStateListener;

  /**
   * Optional callback given the visible percentages and pixel sizes ahead of the superclass.
   */
  private OnModelVisibilityChangedListener<HomeThemeTypeSelectEpoxyModel, ThemeTypeSelectModel.ThemeTypeHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the model is registered for the debug change checks only once
    // it is part of the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ThemeTypeSelectModel.ThemeTypeHolder object, final int position) {
    // The holder is not used here; only the message and the position go to validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ThemeTypeSelectModel.ThemeTypeHolder object) {
    // The superclass unbinds first and the listener runs after it, the reverse of the visibility
    // methods.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeThemeTypeSelectEpoxyModel setLoading(BinaryFlag loading) {
    // As in setOnThemeTypeClickListener, onMutation() comes before the assignment; setTitle goes through
    // id instead.
    onMutation();
    // The flag object is stored as given and later compared with its own equals, so equality
    // depends on how BinaryFlag defines it.
    this.loading = loading;
    return this;
  }

  @Override
  public HomeThemeTypeSelectEpoxyModel setOnThemeTypeClickListener(
      ThemeTypeSelectModel.ThemeTypeClickListener onThemeTypeClickListener) {
    onMutation();
    this.onThemeTypeClickListener = onThemeTypeClickListener;
    return this;
  }

  @Override
  public void handlePostBind(ThemeTypeSelectModel.ThemeTypeHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // The bind listener has already run when validateStateHasNotChangedSinceAdded receives the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThemeTypeSelectModel.ThemeTypeHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ThemeTypeSelectModel.ThemeTypeHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeThemeTypeSelectEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeThemeTypeSelectEpoxyModel that = (HomeThemeTypeSelectEpoxyModel) o;
    // Listeners are compared only by whether they are set.
    if ((bindListener
         == null) != (that.bindListener
         == null)) {
      return false;
    }
    if ((unbindListener
         == null) != (that.unbindListener
         == null)) {
      return false;
    }
    if ((visibilityStateListener
         == null) != (that.visibilityStateListener
         == null)) {
      return false;
    }
    if ((visibilityChangedListener
         == null) != (that.visibilityChangedListener
         == null)) {
      return false;
    }
    // The type click listener is compared by equals, not just by presence, so two distinct
    // listener objects differ unless their type overrides equals.
    if (onThemeTypeClickListener != null ? !onThemeTypeClickListener.equals(that.onThemeTypeClickListener) : that.onThemeTypeClickListener != null) {
      return false;
    }
    if (loading != null ? !loading.equals(that.loading) : that.loading != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field multiplies the total by 31 before adding its part, and int overflow wraps. With
    // super.hashCode() 2 and only unbindListener set, the six steps give 62, 1923, 59613, 1848003,
    // 57288093 and 1775930883.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onThemeTypeClickListener != null ? onThemeTypeClickListener.hashCode() : 0);
    result = 31 * result + (loading != null ? loading.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the listener and the loading value before the superclass text.
    return "HomeThemeTypeSelectEpoxyModel_{"
        + "onThemeTypeClickListener=" + onThemeTypeClickListener
        + ", loading=" + loading
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model when no other layout is set.
    return R.layout.view_home_theme_type_select;
  }

  @Override
  public HomeThemeTypeSelectEpoxyModel setTitle(CharSequence title) {
    // Equal titles give equal ids, which Epoxy uses to pair models across rebuilds.
    super.id(title);
    return this;
  }

  @Override
  protected ThemeTypeHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and returns a fresh holder each time.
    return new ThemeTypeSelectModel.ThemeTypeHolder();
  }

  @Override
  public HomeThemeTypeSelectEpoxyModel id(long id) {
    // Narrows the return type for builder chaining.
    super.id(id);
    return this;
  }
}
