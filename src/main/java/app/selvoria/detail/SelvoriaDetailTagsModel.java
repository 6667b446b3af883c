/*
 * Epoxy row model for the tags layout on top of SelvoriaTagsModel, with selvoriaDetail as its only
 * setter. addTo records the model's hashCode, and handlePreBind and handlePostBind check it again.
 * Bind, unbind and visibility callbacks reach optional private hooks when present. The inherited
 * listener field has no setter here but is still part of equals, hashCode and toString.
 */
package app.selvoria.detail;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail;

/**
 * Row model that shows a SelvoriaDetail through a SelvoriaTagsHolder. Every setter calls
 * onMutation, and equals and hashCode cover every field set here, because Epoxy relies on them
 * both to diff rows and to detect changes made after the model was added.
 */
public class SelvoriaDetailTagsModel extends SelvoriaTagsModel implements GeneratedModel<SelvoriaTagsModel.SelvoriaTagsHolder>, SelvoriaDetailTagsModelBuilder {
  /**
   * Optional hooks; equality and hashing see only whether each is set.
   */
  private OnModelBoundListener<SelvoriaDetailTagsModel, SelvoriaTagsHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelvoriaDetailTagsModel, SelvoriaTagsHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelvoriaDetailTagsModel, SelvoriaTagsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelvoriaDetailTagsModel, SelvoriaTagsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recorded after the add; since listener feeds hashCode, a later change to it, from any code,
    // fails the bind checks just as a setter call would.
    addWithDebugValidation(controller);
  }

  @Override
  protected SelvoriaTagsHolder createNewHolder(ViewParent parent) {
    // Fresh holder per call; parent is not used.
    return new SelvoriaTagsHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(SelvoriaTagsHolder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the hook so edits made by the hook are reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelvoriaTagsHolder holder) {
    // Base unbind runs before the hook sees the holder.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaTagsHolder object, final int position) {
    // Reports changes between addTo and bind before the base bind starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState,
      SelvoriaTagsHolder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    // Base handling comes after the hook.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelvoriaTagsHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelvoriaDetailTagsModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
    // Guard before write; a refused change keeps the old detail, and null is stored as is.
    onMutation();
    this.selvoriaDetail = selvoriaDetail;
    return this;
  }

  @Override
  public SelvoriaDetailTagsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaDetailTagsModel id(CharSequence key) {
    // Equal string keys yield the same long id in the base class.
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout for the tags row when none is set explicitly.
    return R.layout.view_selvoria_detail_tags;
  }

  @Override
  public String toString() {
    // listener is printed after the detail; unset values print as null.
    return "SelvoriaDetailTagsEpoxyModel_{" +
        "selvoriaDetail=" + selvoriaDetail +
        ", onBasicInfoClickListener=" + listener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaDetailTagsModel)) return false;
    // Base equality first; fields of this class are read only if it passes.
    if (!super.equals(o)) return false;
    SelvoriaDetailTagsModel that = (SelvoriaDetailTagsModel) o;
    // Hooks match on presence, mirroring the 1 or 0 each adds in hashCode.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // selvoriaDetail and listener are compared with equals. A fresh listener instance that
    // doesn't override equals forces a rebind.
    if (selvoriaDetail != null ? !selvoriaDetail.equals(that.selvoriaDetail) : that.selvoriaDetail != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super.hashCode() 2, no hooks, detail hashing to 3, no listener: the hooks take 2 to
    // 1847042, the detail step gives 57258305, and the listener step 1775007455, still below the
    // int limit.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }
}
