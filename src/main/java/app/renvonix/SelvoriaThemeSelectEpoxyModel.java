/*
 * Describes one full-width theme picker row in an Epoxy list, built in code as a ThemeSelectView
 * rather than from a layout. Chained setters store currentThemeId, themes and themeClickListener,
 * and a bit in changedFlags records that themes was given. addTo throws if it never was. On bind
 * the values are pushed into the view, either all at once or, when the previous model of this type
 * is known, only those that differ. unbind clears the click listener and tabs. The state recorded
 * in addTo is checked before and after binding, so setters must run before the model is added.
 */
package app.renvonix;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.io.startrip.ui.themes.models.Theme;

import java.util.BitSet;
import java.util.List;

import app.theme.listeners.ThemeSelectionListener;

public class SelvoriaThemeSelectEpoxyModel extends EpoxyModel<ThemeSelectView> implements
    ThemeSelectModelBuilder,
    GeneratedModel<ThemeSelectView> {
  // bit 1 records that themes has been assigned
  private final BitSet changedFlags = new BitSet(3);
  /**
   * No method here assigns these four listeners. Only whether each is null affects equals and
   * hashCode.
   */
  private OnModelBoundListener<SelvoriaThemeSelectEpoxyModel, ThemeSelectView> bindListener;
  private OnModelUnboundListener<SelvoriaThemeSelectEpoxyModel, ThemeSelectView> unbindListener;
  private OnModelVisibilityStateChangedListener<SelvoriaThemeSelectEpoxyModel, ThemeSelectView> visibilityStateListener;
  private OnModelVisibilityChangedListener<SelvoriaThemeSelectEpoxyModel, ThemeSelectView> visibilityListener;
  /**
   * Defaults to 0 when currentThemeId is never called.
   */
  private int currentThemeId = 0;
  private List<Theme> themes;
  /**
   * Optional. A null value is passed to the view as is on bind.
   */
  private ThemeSelectionListener themeClickListener = null;

  @Override
  public void handlePostBind(ThemeSelectView view, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThemeSelectView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThemeSelectView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(ThemeSelectView view) {
    super.unbind(view);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, view);
    }
    // After the base unbind and the optional listener, the view drops its click listener and tabs,
    // so a recycled view holds no callback or tabs from this model.
    view.setThemeClickListener(null);
    view.clearTabs();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Only themes is required. currentThemeId and themeClickListener keep their defaults of 0 and
    // null.
    if (!changedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setThemes");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaThemeSelectEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    SelvoriaThemeSelectEpoxyModel that = (SelvoriaThemeSelectEpoxyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (currentThemeId != that.currentThemeId) return false;
    if (themes != null ? !themes.equals(that.themes) : that.themes != null) return false;
    // themeClickListener counts only by whether it is null, so two models with different non-null
    // listeners are equal.
    return (themeClickListener == null) == (that.themeClickListener == null);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // currentThemeId adds its raw int value, so ids 2 and 3 give hashes one apart at this step
    // before the last two multiplications.
    _result = 31 * _result + currentThemeId;
    _result = 31 * _result + (themes != null ? themes.hashCode() : 0);
    _result = 31 * _result + (themeClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void bind(ThemeSelectView view) {
    // A full bind sets the current theme id, then the listener, then the themes list.
    super.bind(view);
    view.setCurrentThemeId(currentThemeId);
    view.setThemeClickListener(themeClickListener);
    view.setThemes(themes);
  }

  @Override
  public void bind(ThemeSelectView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every value is set.
    if (!(previousModel instanceof SelvoriaThemeSelectEpoxyModel)) {
      bind(view);
      return;
    }
    SelvoriaThemeSelectEpoxyModel that = (SelvoriaThemeSelectEpoxyModel) previousModel;
    super.bind(view);
    // For example, with a previous id of 2, a new id of 3 and an equal themes list, only
    // setCurrentThemeId(3) is called.
    if (currentThemeId != that.currentThemeId) {{
      view.setCurrentThemeId(currentThemeId);
    }}
    // The listener is set again only when it changes between null and non-null. Going from one
    // non-null listener to another leaves the view's listener as it was.
    if ((themeClickListener == null) != (that.themeClickListener == null)) {{
      view.setThemeClickListener(themeClickListener);
    }}
    // themes is compared with List.equals, so a new list with equal elements in the same order is
    // not set again.
    if (themes != null ? !themes.equals(that.themes) : that.themes != null) {{
      view.setThemes(themes);
    }}
  }

  @Override
  public ThemeSelectView buildView(ViewGroup parent) {
    // The view is made from the parent's context with full width and content height, since no
    // layout resource is involved.
    ThemeSelectView view = new ThemeSelectView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public SelvoriaThemeSelectEpoxyModel themeClickListener(
      ThemeSelectionListener themeClickListener) {
    onMutation();
    this.themeClickListener = themeClickListener;
    return this;
  }

  @Override
  public SelvoriaThemeSelectEpoxyModel themes(List<Theme> themes) {
    // null is rejected before the flag is set, so a failed call leaves themes unassigned and addTo
    // still throws.
    if (themes == null) {
      throw new IllegalArgumentException("themes cannot be null");
    }
    // Marks themes as given, which is what addTo checks.
    changedFlags.set(1);
    onMutation();
    this.themes = themes;
    return this;
  }

  @Override
  public SelvoriaThemeSelectEpoxyModel currentThemeId(int currentThemeId) {
    onMutation();
    this.currentThemeId = currentThemeId;
    return this;
  }

  @Override
  public String toString() {
    return "SelvoriaThemeSelectViewModel_{" + "currentThemeId_Int=" + currentThemeId + ", themes_List=" + themes + ", themeClickListener_OnThemeItemClickListener=" + themeClickListener + "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. In a 3-column grid it returns 3, so the picker gets its own row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type is needed because Epoxy would otherwise derive one from the layout, which
    // getDefaultLayout cannot supply.
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Epoxy saves this view's state when it is recycled and restores it on rebind, keyed by the
    // model id.
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final ThemeSelectView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelvoriaThemeSelectEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaThemeSelectEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws because the view comes from buildView, not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

}
