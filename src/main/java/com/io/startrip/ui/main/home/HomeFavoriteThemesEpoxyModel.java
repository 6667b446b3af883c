/*
 * Epoxy model for the row laid out by view_home_favorite_themes, built on FavoriteThemesModel and
 * its FavoriteThemesHolder. It carries a theme list, a locale and a ThemeSelectionListener, and
 * each is set through a setter that calls onMutation() before writing. After addTo, Epoxy's bind
 * hooks verify that the model still matches the state it had when added. equals and hashCode cover
 * all three values and decide what counts as a change.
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
import com.io.startrip.ui.themes.models.Theme;

import java.util.List;
import java.util.Locale;

import app.theme.listeners.ThemeSelectionListener;

public class HomeFavoriteThemesEpoxyModel extends FavoriteThemesModel implements GeneratedModel<FavoriteThemesModel.FavoriteThemesHolder>, HomeFavoriteThemesModelBuilder {
  /**
   * Optional callback invoked with the model, holder and position at the start of handlePostBind;
   * when null, it is skipped.
   */
  private OnModelBoundListener<HomeFavoriteThemesEpoxyModel, FavoriteThemesModel.FavoriteThemesHolder> bindListener;

  /**
   * Optional callback run after super.unbind has finished with the holder.
   */
  private OnModelUnboundListener<HomeFavoriteThemesEpoxyModel, FavoriteThemesModel.FavoriteThemesHolder> unbindListener;

  /**
   * Optional callback given the visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<HomeFavoriteThemesEpoxyModel, FavoriteThemesModel.FavoriteThemesHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeFavoriteThemesEpoxyModel, FavoriteThemesModel.FavoriteThemesHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model, already added by super.addTo, for the change checks made in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(FavoriteThemesModel.FavoriteThemesHolder object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeFavoriteThemesEpoxyModel setCurrentLocale(Locale currentLocale) {
    // The builder name is currentLocale, but the value lands in the inherited locale field; onMutation()
    // comes before the assignment.
    onMutation();
    this.locale = currentLocale;
    return this;
  }

  @Override
  public void handlePostBind(FavoriteThemesModel.FavoriteThemesHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // The bind listener has already run when validateStateHasNotChangedSinceAdded receives the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FavoriteThemesModel.FavoriteThemesHolder object, final int position) {
    // The holder is not used here; only the message and the position go to validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeFavoriteThemesEpoxyModel setOnThemeClickListener(
      ThemeSelectionListener onThemeClickListener) {
    // onMutation() runs while the old value is still in place, so Epoxy can reject a change to a
    // model it already holds.
    onMutation();
    this.onThemeClickListener = onThemeClickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FavoriteThemesModel.FavoriteThemesHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FavoriteThemesModel.FavoriteThemesHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeFavoriteThemesEpoxyModel setThemes(List<Theme> themes) {
    onMutation();
    // The list reference is kept as passed, without a copy. Later edits to that list therefore
    // change what equals and hashCode report, and they can trip the bind-time checks.
    this.themes = themes;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeFavoriteThemesEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeFavoriteThemesEpoxyModel that = (HomeFavoriteThemesEpoxyModel) o;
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
    // The theme click listener uses its own equals, so two distinct listener objects differ unless
    // their type overrides equals.
    if (onThemeClickListener != null ? !onThemeClickListener.equals(that.onThemeClickListener) : that.onThemeClickListener != null) {
      return false;
    }
    // A null locale matches only another null locale.
    if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
      return false;
    }
    // List.equals compares elements pairwise in order, so the same themes in another order make
    // the models unequal.
    if (themes != null ? !themes.equals(that.themes) : that.themes != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onThemeClickListener != null ? onThemeClickListener.hashCode() : 0);
    result = 31 * result + (locale != null ? locale.hashCode() : 0);
    // List.hashCode also depends on order. With super.hashCode() 0 and everything else null or
    // unset, a themes list hashing to 5 gives 5.
    result = 31 * result + (themes != null ? themes.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // locale is printed under the label currentLocale, the name the builder setter uses.
    return "HomeFavoriteThemesEpoxyModel_{"
        + "onThemeClickListener=" + onThemeClickListener
        + ", currentLocale=" + locale
        + ", themes=" + themes
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model unless another layout is given.
    return R.layout.view_home_favorite_themes;
  }

  @Override
  public HomeFavoriteThemesEpoxyModel setTitle(CharSequence title) {
    // The title only feeds id(CharSequence), so two models with the same title share an id.
    super.id(title);
    return this;
  }

  @Override
  protected FavoriteThemesModel.FavoriteThemesHolder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh holder is returned on each call.
    return new FavoriteThemesModel.FavoriteThemesHolder();
  }

  @Override
  public HomeFavoriteThemesEpoxyModel id(long id) {
    // Returns this class, so builder chains keep the concrete type.
    super.id(id);
    return this;
  }
}
