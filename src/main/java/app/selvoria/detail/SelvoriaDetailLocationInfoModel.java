/*
 * Epoxy row model for the location info layout, built on SelvoriaMapModel with a
 * SelvoriaMapHolder. After the chained setters and addTo, Epoxy calls handlePreBind, the base bind
 * and handlePostBind, then unbind and visibility callbacks. Each of these forwards to an optional
 * private hook when one is present. The hashCode captured at addTo is what the two validate calls
 * compare against, so setters and hashCode have to cover the same fields.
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
import com.google.android.gms.maps.GoogleMap;

/**
 * Location row that shows a SelvoriaDetail with a map click listener through a
 * SelvoriaMapHolder. Setters go through onMutation, and both fields feed equals and hashCode,
 * which Epoxy uses to diff rows and to detect changes after add.
 */
public class SelvoriaDetailLocationInfoModel extends SelvoriaMapModel implements GeneratedModel<SelvoriaMapModel.SelvoriaMapHolder>, SelvoriaDetailLocationInfoModelBuilder {
  /**
   * Bound hook, run in handlePostBind before the state check; it counts toward equality only by
   * being non-null.
   */
  private OnModelBoundListener<SelvoriaDetailLocationInfoModel, SelvoriaMapHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelvoriaDetailLocationInfoModel, SelvoriaMapHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelvoriaDetailLocationInfoModel, SelvoriaMapHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and sizes before the superclass sees them.
   */
  private OnModelVisibilityChangedListener<SelvoriaDetailLocationInfoModel, SelvoriaMapHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the add so the recorded hashCode reflects every setter called so far; a setter
    // called afterwards is then caught by the validate calls.
    addWithDebugValidation(controller);
  }

  @Override
  protected SelvoriaMapHolder createNewHolder(ViewParent parent) {
    // Builds an empty holder; the parent view is not consulted.
    return new SelvoriaMapHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(SelvoriaMapHolder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Placed after the hook so that any change the hook makes is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SelvoriaMapHolder holder) {
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaMapHolder object, final int position) {
    // Fails if selvoriaDetail or mapClickListener changed since addTo, before the base bind runs.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState,
      SelvoriaMapHolder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    // Called after the hook, so the hook sees the state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelvoriaMapHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelvoriaDetailLocationInfoModel selvoriaDetail(SelvoriaDetail selvoriaDetail) {
    // Checked before assignment, so a refused change leaves selvoriaDetail intact.
    onMutation();
    // A null detail is accepted; equals then matches it only against another null.
    this.selvoriaDetail = selvoriaDetail;
    return this;
  }

  @Override
  public SelvoriaDetailLocationInfoModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaDetailLocationInfoModel id(CharSequence key) {
    // The base class turns the key into a long id, so equal keys give equal ids.
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for this row, used unless another layout is set.
    return R.layout.view_selvoria_detail_location_info;
  }

  @Override
  public SelvoriaDetailLocationInfoModel mapClickListener(
      GoogleMap.OnMapClickListener onMapClickListener) {
    // Same pre-assignment check as selvoriaDetail.
    onMutation();
    // Stored in the base field mapClickListener, which equals, hashCode and toString read; a new
    // listener object per rebuild counts as a change unless it overrides equals.
    this.mapClickListener = onMapClickListener;
    return this;
  }

  @Override
  public String toString() {
    // Unset fields print as null, and the base description follows the brace.
    return "SelvoriaDetailLocationInfoEpoxyModel_{" +
        "selvoriaDetail=" + selvoriaDetail +
        ", mapClickListener=" + mapClickListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut first, then type, then the base model's own equality, before any field
    // here is read.
    if (o == this) return true;
    if (!(o instanceof SelvoriaDetailLocationInfoModel)) return false;
    if (!super.equals(o)) return false;
    SelvoriaDetailLocationInfoModel that = (SelvoriaDetailLocationInfoModel) o;
    // Hooks match on presence alone, mirroring the 1 or 0 that hashCode adds for each.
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
    if (mapClickListener != null ? !mapClickListener.equals(that.mapClickListener) : that.mapClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super.hashCode() 1 with only the bound hook set gives 32 after the first step, then
    // five more multiplications by 31 with zero fields, ending at 916132832.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (selvoriaDetail != null ? selvoriaDetail.hashCode() : 0);
    result = 31 * result + (mapClickListener != null ? mapClickListener.hashCode() : 0);
    return result;
  }
}
