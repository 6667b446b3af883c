/*
 * Holds the data for one section-header row in an Epoxy list. Fluent setters fill the title,
 * subtitle, padding and click listener fields inherited from SectionHeaderModel. Epoxy then
 * creates a SectionHeaderHolder and inflates view_fennedor_section_header for it. When addTo runs,
 * the model's state is recorded, and it is checked again before and after binding, so every setter
 * must run before the model is added. Four optional bind, unbind and visibility listeners are
 * called around the matching base-class hooks, and equals and hashCode decide when Epoxy's diff
 * rebinds the row.
 */
package app.renvonix;

import android.view.ViewParent;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class FennedorSectionHeaderEpoxyModel extends SectionHeaderModel implements
    GeneratedModel<SectionHeaderModel.SectionHeaderHolder>, SectionHeaderModelBuilder {
  /**
   * None of the methods here assign these four listener fields. equals and hashCode only check
   * whether each one is null, so replacing one non-null listener with another changes neither
   * result.
   */
  private OnModelBoundListener<FennedorSectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> bindListener;
  private OnModelUnboundListener<FennedorSectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<FennedorSectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<FennedorSectionHeaderEpoxyModel, SectionHeaderModel.SectionHeaderHolder> visibilityListener;

  @Override
  public void handlePostBind(SectionHeaderModel.SectionHeaderHolder object, int position) {
    // The bind listener runs before the check below, so any change it makes to the model is caught
    // by that check.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // Compares the current hashCode with the one recorded in addTo. A mismatch means a setter ran
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionHeaderModel.SectionHeaderHolder object) {
    // The optional listener sees the visibility figures first, and the base class then gets the
    // same values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo hands the model to the controller. addWithDebugValidation then records its
    // state, which the pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionHeaderModel.SectionHeaderHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SectionHeaderModel.SectionHeaderHolder object) {
    // The base class unbinds first, and the unbind listener is told afterwards.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also rejects null. The base-class comparison runs before any field here is looked
    // at.
    if (!(o instanceof FennedorSectionHeaderEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    FennedorSectionHeaderEpoxyModel that = (FennedorSectionHeaderEpoxyModel) o;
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
    // Each field is compared null-safely: two null titles are equal, but a null and a non-null
    // title are not. listener is compared with equals, so a different listener object each build
    // makes the models unequal unless its class defines equals, and Epoxy then rebinds the row.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) return false;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
    return listener != null ? listener.equals(that.listener) : that.listener == null;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's hash, with 1 for a set listener and 0 for an
    // unset one. For example, with super.hashCode() = h and only bindListener set, the first step
    // gives 31*h + 1 and each of the next three steps multiplies that by 31.
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subtitle != null ? subtitle.hashCode() : 0);
    _result = 31 * _result + (padding != null ? padding.hashCode() : 0);
    _result = 31 * _result + (listener != null ? listener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "FennedorSectionHeaderEpoxyModel_{title=" + title + ", subtitle=" + subtitle + ", padding=" + padding + ", listener=" + listener + "}" + super.toString();
  }

  @Override
  protected SectionHeaderModel.SectionHeaderHolder createNewHolder(ViewParent parent) {
    // The parent is not used. A bare holder is returned, and Epoxy hands it the inflated row view
    // before the first bind.
    SectionHeaderModel.SectionHeaderHolder v = new SectionHeaderModel.SectionHeaderHolder();
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final SectionHeaderModel.SectionHeaderHolder object,
      int position) {
    // Runs before binding and reports any setter call made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FennedorSectionHeaderEpoxyModel title(final String title) {
    // onMutation runs before the write so Epoxy can report the change if the model was already
    // added to a controller. Every setter below follows this pattern. Returning this lets calls
    // chain, as in title(a).subtitle(b).padding(p).
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public FennedorSectionHeaderEpoxyModel subtitle(final String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public FennedorSectionHeaderEpoxyModel padding(final Carousel.Padding padding) {
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public FennedorSectionHeaderEpoxyModel listener(final SectionHeaderModel.SectionClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public FennedorSectionHeaderEpoxyModel id(long id) {
    // Overridden only to narrow the return type so id calls fit in the chain. The base class
    // stores the id.
    super.id(id);
    return this;
  }

  @Override
  public FennedorSectionHeaderEpoxyModel id(CharSequence key) {
    // Epoxy turns the string key into a long id, so models in the same controller need different
    // keys.
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for every header row, which the holder reads its views from.
    return R.layout.view_fennedor_section_header;
  }
}
