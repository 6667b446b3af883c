/*
 * Epoxy row model that shows the host info message layout through SelvoriaHostModel. A controller
 * fills it with the chained setters and calls addTo. Epoxy then runs handlePreBind, the base bind
 * and handlePostBind, later unbind, and visibility callbacks while the row is on screen. Each of
 * these forwards to an optional private hook when that hook is set.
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
 * Host info row that shows a SelvoriaDetail and an onHostOptionsClickListener through a
 * SelvoriaHostHolder. Both fields belong to equals and hashCode, so changing either one after
 * addTo fails the bind checks.
 */
public class SelvoriaDetailHostInfoMessageModel extends SelvoriaHostModel implements GeneratedModel<SelvoriaHostModel.SelvoriaHostHolder>, SelvoriaDetailHostInfoMessageModelBuilder {
  /**
   * Optional hook called from handlePostBind; equals and hashCode look only at whether it is set,
   * not at which object it is.
   */
  private OnModelBoundListener<SelvoriaDetailHostInfoMessageModel, SelvoriaHostHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelvoriaDetailHostInfoMessageModel, SelvoriaHostHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelvoriaDetailHostInfoMessageModel, SelvoriaHostHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelvoriaDetailHostInfoMessageModel, SelvoriaHostHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it ties the model to this controller and records its hashCode as
    // the baseline that handlePreBind and handlePostBind check against, so a setter call after
    // this point makes those checks fail.
    addWithDebugValidation(controller);
  }

  @Override
  protected SelvoriaHostHolder createNewHolder(ViewParent parent) {
    // parent is unused; each call gives a new holder, one per view Epoxy creates for this row
    // type.
    return new SelvoriaHostHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(SelvoriaHostHolder holder, int position) {
    // The bound hook runs before the check, so a hook that calls selvoriaDetail or
    // onHostOptionsClickListener trips the during-bind failure; position only labels the report.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelvoriaHostHolder holder) {
    super.unbind(holder);
    // super.unbind goes first, so the hook sees the holder after the base class is done with it.
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
    
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaHostHolder object, final int position) {
    // Catches changes made between addTo and binding; the EpoxyViewHolder and holder arguments
    // play no part.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState,
      SelvoriaHostHolder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelvoriaHostHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelvoriaDetailHostInfoMessageModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
    // The check comes before the write, so a change Epoxy refuses on an added model never reaches
    // the field; null is stored, and equals treats it as equal only to null.
    onMutation();
    this.selvoriaDetail = selvoriaDetail;
    return this;
  }

  /**
   * Both id overloads only narrow the return type so a setter chain keeps this class.
   */
  @Override
  public SelvoriaDetailHostInfoMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaDetailHostInfoMessageModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row when no other layout is set on the model.
    return R.layout.view_selvoria_detail_host_info_message;
  }

  @Override
  public SelvoriaDetailHostInfoMessageModel onHostOptionsClickListener(
      HostOptionsClickListener onHostOptionsClickListener) {
    // Guarded like selvoriaDetail; because equals calls the listener's own equals, a freshly
    // created listener object that keeps Object's equals makes this row differ from its previous
    // model.
    onMutation();
    this.onHostOptionsClickListener = onHostOptionsClickListener;
    return this;
  }

  @Override
  public String toString() {
    return "SelvoriaDetailHostInfoMessageEpoxyModel_{" +
        "selvoriaDetail=" + selvoriaDetail +
        ", onHostOptionsClickListener=" + onHostOptionsClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaDetailHostInfoMessageModel)) return false;
    if (!super.equals(o)) return false;
    SelvoriaDetailHostInfoMessageModel that = (SelvoriaDetailHostInfoMessageModel) o;
    // Hooks are compared by presence only: two models with different non-null bound hooks still
    // pass this check.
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
    if (onHostOptionsClickListener != null ? !onHostOptionsClickListener.equals(that.onHostOptionsClickListener) : that.onHostOptionsClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals, each step being result times 31 plus the field hash.
    // Example: super.hashCode() 1 with every field null gives 31^6 = 887503681; larger values wrap
    // silently in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
    result = 31 * result + (onHostOptionsClickListener != null ? onHostOptionsClickListener.hashCode() : 0);
    return result;
  }
}
