/*
 * Epoxy row model for the empty review state, built on ReviewWriteModel, whose only field set here
 * is reviewActionListener. After the setter and addTo, Epoxy runs handlePreBind, the base bind,
 * handlePostBind, unbind and visibility callbacks. Each of these reaches an optional private hook
 * when present. Both validate calls compare the current hashCode with the one recorded at addTo.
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
import ui.listeners.ActionListener;

/**
 * Pairs the ReviewWriteHolder with the empty-review layout and fails any change to
 * reviewActionListener after addTo.
 */
public class SelvoriaDetailReviewEmptyModel extends ReviewWriteModel implements GeneratedModel<ReviewWriteModel.ReviewWriteHolder>, SelvoriaDetailReviewEmptyModelBuilder {
  /**
   * Optional hooks, compared in equals and hashCode only by whether each is null.
   */
  private OnModelBoundListener<SelvoriaDetailReviewEmptyModel, ReviewWriteHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SelvoriaDetailReviewEmptyModel, ReviewWriteHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SelvoriaDetailReviewEmptyModel, ReviewWriteHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SelvoriaDetailReviewEmptyModel, ReviewWriteHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Taken after super.addTo, so the baseline includes the listener set beforehand.
    addWithDebugValidation(controller);
  }

  @Override
  protected ReviewWriteHolder createNewHolder(ViewParent parent) {
    // parent is ignored; Epoxy gets a new holder each time.
    return new ReviewWriteHolder();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePostBind(ReviewWriteHolder holder, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Follows the hook so that a hook editing the listener fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ReviewWriteHolder holder) {
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void handlePreBind(EpoxyViewHolder holder, ReviewWriteHolder object, final int position) {
    // Runs before the base bind and reports a listener changed between addTo and now.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityStateChanged(int visibilityState,
      ReviewWriteHolder holder) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }

    // The base class gets the state after the hook has seen it.
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReviewWriteHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SelvoriaDetailReviewEmptyModel id(long id) {
    // Only the return type changes; chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaDetailReviewEmptyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for the empty review row.
    return R.layout.view_selvoria_detail_review_empty;
  }

  @Override
  public SelvoriaDetailReviewEmptyModel reviewActionListener(
      ActionListener onReviewActionListener) {
    // The guard runs before the write so a rejected change leaves the old listener; null is
    // allowed.
    onMutation();
    this.reviewActionListener = onReviewActionListener;
    return this;
  }

  @Override
  public String toString() {
    // The description covers only reviewActionListener, then the base text.
    return "SelvoriaDetailReviewEmptyEpoxyModel_{" +
        "reviewActionListener=" + reviewActionListener +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelvoriaDetailReviewEmptyModel)) return false;
    // The base model decides first; only then are hooks and the listener compared.
    if (!super.equals(o)) return false;
    SelvoriaDetailReviewEmptyModel that = (SelvoriaDetailReviewEmptyModel) o;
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
    // A listener that keeps Object's equals matches only itself, so a new instance makes the
    // models differ.
    if (reviewActionListener != null ? !reviewActionListener.equals(that.reviewActionListener) : that.reviewActionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Five steps here. Example: super.hashCode() 1, no hooks, listener hashing to 7: the hooks
    // take the result to 923521, and the last step gives 923521 times 31 plus 7, 28629158.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (reviewActionListener != null ? reviewActionListener.hashCode() : 0);
    return result;
  }
}
