/*
 * Epoxy row model for the menu info layout on top of SelvoriaDetailMenuModel. Setters feed
 * selvoriaDetail and menuImageClickListener, and addTo snapshots the model. Epoxy's bind, unbind
 * and visibility callbacks each call an optional private hook when present. handlePreBind and
 * handlePostBind both compare the model with that snapshot, so any field a setter writes must be
 * folded into hashCode.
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
 * Menu row that shows a SelvoriaDetail and a menuImageClickListener through a
 * SelvoriaDetailHolder. Both fields take part in equals and hashCode, which Epoxy uses both to
 * diff rows and to detect changes after addTo.
 */
public class SelvoriaDetailMenuInfoModel extends SelvoriaDetailMenuModel implements GeneratedModel<SelvoriaDetailMenuModel.SelvoriaDetailHolder>, SelvoriaDetailMenuInfoModelBuilder {
  /**
   * Four optional hooks, one per callback below; equals and hashCode read only whether each is
   * null.
   */
  private OnModelBoundListener<SelvoriaDetailMenuInfoModel, SelvoriaDetailHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelvoriaDetailMenuInfoModel, SelvoriaDetailHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelvoriaDetailMenuInfoModel, SelvoriaDetailHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelvoriaDetailMenuInfoModel, SelvoriaDetailHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hashCode once the model is in the controller; later setter calls make it stale
    // and the validate calls report it.
    addWithDebugValidation(controller);
  }

  @Override
  protected SelvoriaDetailHolder createNewHolder(ViewParent parent) {
    // A new holder per call with no use of parent.
    return new SelvoriaDetailHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(SelvoriaDetailHolder holder, int position) {
    // Bound hook before validation, so its own changes to the model are caught with the
    // during-bind message.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelvoriaDetailHolder holder) {
    // The hook runs only after the base class has unbound the holder.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaDetailHolder object, final int position) {
    // Detects setter calls made after addTo but before the base bind; the holder arguments are not
    // read.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState,
      SelvoriaDetailHolder holder) {
    // Hook before super, as in onVisibilityChanged below.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelvoriaDetailHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelvoriaDetailMenuInfoModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
    // Guard before write, so a refused change keeps the previous detail.
    onMutation();
    this.selvoriaDetail = selvoriaDetail;
    return this;
  }

  @Override
  public SelvoriaDetailMenuInfoModel id(long id) {
    // Override keeps the chain typed as this class; the id itself is handled by the base.
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaDetailMenuInfoModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when the model has no other layout set.
    return R.layout.view_selvoria_detail_menus;
  }

  @Override
  public SelvoriaDetailMenuInfoModel menuImageClickListener(
      MenuImageClickListener onMenuImageClickListener) {
    // Same guard as selvoriaDetail; the stored listener then takes part in equals, so a freshly
    // created listener object that keeps Object's equals marks the row as changed.
    onMutation();
    this.menuImageClickListener = onMenuImageClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Prints both fields, null when unset, then the base description.
    return "SelvoriaDetailMenuInfoEpoxyModel_{" +
        "selvoriaDetail=" + selvoriaDetail +
        ", menuImageClickListener=" + menuImageClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaDetailMenuInfoModel)) return false;
    // Base equality is checked before any field of this class.
    if (!super.equals(o)) return false;
    SelvoriaDetailMenuInfoModel that = (SelvoriaDetailMenuInfoModel) o;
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
    if (selvoriaDetail != null ? !selvoriaDetail.equals(that.selvoriaDetail) : that.selvoriaDetail != null) {
      return false;
    }
    // Null-safe: both null match, one null does not, otherwise the listener's equals decides.
    if (menuImageClickListener != null ? !menuImageClickListener.equals(that.menuImageClickListener) : that.menuImageClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super.hashCode() 0, no hooks, a detail hashing to 5 and no listener: four steps
    // stay 0, the detail step gives 5, the last gives 155.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
    result = 31 * result + (menuImageClickListener != null ? menuImageClickListener.hashCode() : 0);
    return result;
  }
}
