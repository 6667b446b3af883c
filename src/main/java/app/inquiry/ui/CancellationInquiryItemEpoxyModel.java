/*
 * Holds one cancellation inquiry list item for an Epoxy controller, adding fluent setters,
 * listener dispatch and value equality on top of CancellationInquiryModel. Each setter calls
 * onMutation before it assigns, so a change made after the model was added to a controller is
 * caught. addTo registers debug validation, and the pre-bind and post-bind hooks recheck that the
 * state is unchanged. Bind, unbind and visibility callbacks forward to optional listeners. equals
 * and hashCode cover the inquiry, locale, both setter-assigned listeners and whether each optional
 * listener is set, which is what the controller's diffing compares.
 */
package app.inquiry.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.users.ui.inquiry.InquiryImagesAdapter.OnImageSelectListener;
import com.io.startrip.users.ui.inquiry.InquiryItemViewHolder;
import com.io.startrip.users.ui.inquiry.models.BaseInquiry;

import java.util.Locale;

import com.io.startrip.users.ui.inquiry.interfaces.OnInquiryOpenListener;

public class CancellationInquiryItemEpoxyModel extends CancellationInquiryModel
    implements GeneratedModel<InquiryItemViewHolder> {
  /**
   * Optional callbacks that stay null until assigned; equals and hashCode look only at whether
   * each one is set, not at which instance it is.
   */
  private OnModelBoundListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The bound listener sees the bound holder first, and then the state check fails if that
   * listener or the bind itself changed this model.
   */
  @Override
  public void handlePostBind(InquiryItemViewHolder object, int position) {
    OnModelBoundListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CancellationInquiryItemEpoxyModel setImageSelectListener(
      OnImageSelectListener imageSelectListener) {
    // onMutation must come before the assignment so a model already added to a controller is
    // flagged instead of silently altered; the other setters keep the same order.
    onMutation();
    this.imageSelectListener = imageSelectListener;
    return this;
  }

  public CancellationInquiryItemEpoxyModel setInquiry(BaseInquiry inquiry) {
    onMutation();
    this.inquiry = inquiry;
    return this;
  }

  public CancellationInquiryItemEpoxyModel setLocale(Locale locale) {
    onMutation();
    this.locale = locale;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check records the model as it was added, which
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  /**
   * The listener is told before the base class handles the change, so it sees the visibility
   * values first.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InquiryItemViewHolder object) {
    OnModelVisibilityChangedListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InquiryItemViewHolder object) {
    OnModelVisibilityStateChangedListener<CancellationInquiryItemEpoxyModel, InquiryItemViewHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CancellationInquiryItemEpoxyModel setOpenListener(
      OnInquiryOpenListener openListener) {
    onMutation();
    this.openListener = openListener;
    return this;
  }

  @Override
  public void unbind(InquiryItemViewHolder object) {
    super.unbind(object);
    // Here the order is reversed: the base unbind runs first and the listener hears of it
    // afterwards.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CancellationInquiryItemEpoxyModel)) return false;
    // The base equals decides first; only when it matches are the listener flags and the four
    // fields compared.
    if (!super.equals(o)) return false;
    CancellationInquiryItemEpoxyModel that = (CancellationInquiryItemEpoxyModel) o;
    // Listeners compare by presence only, so two models holding different bound-listener instances
    // are still equal if both have one.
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
    // Null-safe comparison: two null inquiries are equal, a null and a non-null one are not; each
    // following field uses the same pattern.
    if (inquiry != null ? !inquiry.equals(that.inquiry) : that.inquiry != null) {
      return false;
    }
    if (imageSelectListener != null ? !imageSelectListener.equals(that.imageSelectListener) : that.imageSelectListener != null) {
      return false;
    }
    if (locale != null ? !locale.equals(that.locale) : that.locale != null) {
      return false;
    }
    if (openListener != null ? !openListener.equals(that.openListener) : that.openListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so with only the bound listener
    // set and a base hash of h, the result after this step is 31*h + 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (inquiry != null ? inquiry.hashCode() : 0);
    result = 31 * result + (imageSelectListener != null ? imageSelectListener.hashCode() : 0);
    result = 31 * result + (locale != null ? locale.hashCode() : 0);
    result = 31 * result + (openListener != null ? openListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CancellationInquiryItemEpoxyModel_{"
        + "inquiry=" + inquiry
        + ", imageSelectListener=" + imageSelectListener
        + ", locale=" + locale
        + ", openListener=" + openListener
        + "}"
        + super.toString();
  }

  /**
   * The holder starts without views; Epoxy hands it the inflated view afterwards.
   */
  @Override
  protected InquiryItemViewHolder createNewHolder(ViewParent parent) {
    return new InquiryItemViewHolder();
  }

  /**
   * Runs before bind and fails if a setter changed the model after it was added to the controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, InquiryItemViewHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type, so id calls can chain with this class's setters.
   */
  @Override
  public CancellationInquiryItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public CancellationInquiryItemEpoxyModel id(CharSequence value) {
    super.id(value);
    return this;
  }

  /**
   * Layout inflated for this item unless the model is given another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_inquiry_cancellation;
  }

}
