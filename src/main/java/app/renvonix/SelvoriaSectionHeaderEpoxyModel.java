/*
 * Describes a section header row with a title, a support line and Carousel padding for an Epoxy
 * controller, on top of SelvoriaSectionHeaderModel. Its fluent setters, which implement
 * ScreenItemModelBuilder, call onMutation before writing a field. addTo and the two bind hooks
 * check that nothing changed between adding and binding. Bound, unbound and visibility events are
 * forwarded to optional listeners. equals and hashCode compare title, support, padding and which
 * listeners are present, so the controller can tell when the header must be rebound.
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

public class SelvoriaSectionHeaderEpoxyModel extends SelvoriaSectionHeaderModel implements GeneratedModel<SelvoriaSectionHeaderModel.SectionHeaderHolder>, ScreenItemModelBuilder {
  /**
   * Optional per-model callbacks; they stay null unless assigned and count in equality only by
   * being set or not.
   */
  private OnModelBoundListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(SelvoriaSectionHeaderModel.SectionHeaderHolder object, int position) {
    OnModelBoundListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a listener that edits this model during binding is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelvoriaSectionHeaderModel.SectionHeaderHolder object) {
    OnModelVisibilityChangedListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Listener first, then the base handling of the same visibility numbers.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelvoriaSectionHeaderModel.SectionHeaderHolder object) {
    OnModelVisibilityStateChangedListener<SelvoriaSectionHeaderEpoxyModel, SelvoriaSectionHeaderModel.SectionHeaderHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SelvoriaSectionHeaderEpoxyModel padding(Carousel.Padding padding) {
    // Flags the change before the field moves, so setting padding after the model was added is
    // caught by the later validation instead of going unnoticed.
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public SelvoriaSectionHeaderEpoxyModel support(String support) {
    onMutation();
    this.support = support;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is registered once the model is in the controller, giving handlePreBind and
    // handlePostBind a state to compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public SelvoriaSectionHeaderEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(SelvoriaSectionHeaderModel.SectionHeaderHolder object) {
    // Base cleanup runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaSectionHeaderEpoxyModel)) return false;
    // If the base equals already differs, the fields below are not looked at.
    if (!super.equals(o)) return false;
    SelvoriaSectionHeaderEpoxyModel that = (SelvoriaSectionHeaderEpoxyModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Title, support and padding compare with equals and treat two nulls as equal, so a header
    // with no support text matches another with none.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (support != null ? !support.equals(that.support) : that.support != null) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence contributes 1 or 0 per slot; for example, no listeners and null title,
    // support and padding give the base hash times 31 to the seventh power, wrapping on overflow
    // as int arithmetic does.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (support != null ? support.hashCode() : 0);
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelvoriaSectionHeaderEpoxyModel_{"
        + "title=" + title
        + ", support=" + support
        + ", padding=" + padding
        + "}"
        + super.toString();
  }

  /**
   * A fresh holder for each created view; Epoxy supplies the view to it afterwards.
   */
  @Override
  protected SelvoriaSectionHeaderModel.SectionHeaderHolder createNewHolder(ViewParent parent) {
    return new SelvoriaSectionHeaderModel.SectionHeaderHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SelvoriaSectionHeaderModel.SectionHeaderHolder object, int position) {
    // Fails the bind when a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Both id overloads only narrow the return type, so chaining keeps this class.
   */
  @Override
  public SelvoriaSectionHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaSectionHeaderEpoxyModel id(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Header layout used unless the model is given a different one.
    return R.layout.view_selvoria_section_header;
  }

}
