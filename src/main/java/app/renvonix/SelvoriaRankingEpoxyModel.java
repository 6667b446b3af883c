/*
 * Epoxy model for a ranking block that holds a list of linear items and a click listener, set
 * through SelvoriaRankingModelBuilder. Setters call onMutation and return this so calls chain.
 * addTo records the model's state, and the pre-bind and post-bind hooks check that it held. The
 * four optional callbacks are called only when set.
 */
package app.renvonix;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.models.SelvoriaLinearItem;

import java.util.List;

import selvoria.SelvoriaClickListener;

/**
 * Ranking block model, shown with view_selvoria_ranking. The selvoria list and click listener
 * decide equality.
 */
public class SelvoriaRankingEpoxyModel extends SelvoriaRankingModel
    implements GeneratedModel<SelvoriaRankingModel.SelvoriaRankingHolder>, SelvoriaRankingModelBuilder {
  /**
   * Optional callbacks. equals and hashCode note only whether each is set, so swapping one
   * instance for another changes neither.
   */
  private OnModelBoundListener<SelvoriaRankingEpoxyModel, SelvoriaRankingModel.SelvoriaRankingHolder> onBoundListener;
  private OnModelUnboundListener<SelvoriaRankingEpoxyModel, SelvoriaRankingModel.SelvoriaRankingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<SelvoriaRankingEpoxyModel, SelvoriaRankingModel.SelvoriaRankingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SelvoriaRankingEpoxyModel, SelvoriaRankingModel.SelvoriaRankingHolder> onVisibilityChangedListener;

  @Override
  public SelvoriaRankingEpoxyModel fennedor(List<SelvoriaLinearItem> fennedor) {
    // The list is stored as given, not copied here. With debug validation on, changing its
    // elements after addTo alters hashCode, and the bind checks report the change.
    this.onMutation();
    this.fennedor=(fennedor);
    return this;
  }

  @Override
  public void handlePostBind(SelvoriaRankingModel.SelvoriaRankingHolder object, int position) {
    if(this.onBoundListener!=null) {
      // The bound listener runs before the check, so an edit the listener makes during the bind is
      // caught.
      this.onBoundListener.onModelBound(this,object,position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
  }

  @Override
  public SelvoriaRankingEpoxyModel onSelvoriaClickListener(SelvoriaClickListener onSelvoriaClickListener) {
    this.onMutation();
    this.onSelvoriaClickListener=(onSelvoriaClickListener);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after super.addTo has added the model; both bind hooks compare against it.
    this.addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
        int visibleWidth, SelvoriaRankingModel.SelvoriaRankingHolder object) {
    // The visibility listener is told before the parent handles the event.
    if(this.onVisibilityChangedListener!=null) {
      this.onVisibilityChangedListener.onVisibilityChanged(this,object,percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight,percentVisibleWidth,visibleHeight,visibleWidth,object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelvoriaRankingModel.SelvoriaRankingHolder object) {
    if(this.onVisibilityStateChangedListener!=null) {
      this.onVisibilityStateChangedListener.onVisibilityStateChanged(this,object,visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState,object);
  }

  @Override
  public void unbind(SelvoriaRankingModel.SelvoriaRankingHolder object) {
    // The unbound listener runs only after the parent's unbind has finished.
    super.unbind(object);
    if(this.onUnboundListener!=null) {
      this.onUnboundListener.onModelUnbound(this,object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if(o==this) {
      return true;
    }
    if(!(o instanceof SelvoriaRankingEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelvoriaRankingEpoxyModel that = (SelvoriaRankingEpoxyModel) o;
    if((onBoundListener==null)!= (that.onBoundListener==null)) {
      return false;
    }
    if((onUnboundListener==null)!= (that.onUnboundListener==null)) {
      return false;
    }
    if((onVisibilityStateChangedListener==null)!= (that.onVisibilityStateChangedListener==null)) {
      return false;
    }
    if((onVisibilityChangedListener==null)!= (that.onVisibilityChangedListener==null)) {
      return false;
    }
    // List.equals needs the same size and pairwise equal elements in order. An empty list against
    // null is unequal: if this side is null and the other is empty, the second clause returns
    // false.
    if((fennedor!=null && !fennedor.equals(that.fennedor))|| fennedor ==null && that.fennedor !=null) {
      return false;
    }
    if((onSelvoriaClickListener!=null && !onSelvoriaClickListener.equals(that.onSelvoriaClickListener))|| onSelvoriaClickListener ==null && that.onSelvoriaClickListener !=null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((onBoundListener != null) ? 1 : 0);
    result = 31 * result + ((onUnboundListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityStateChangedListener != null) ? 1 : 0);
    result = 31 * result + ((onVisibilityChangedListener != null) ? 1 : 0);
    // Under the List contract an empty list hashes to 1, so an empty list and a null list, which
    // adds 0, give different hashes.
    result = 31 * result + ((fennedor != null) ? fennedor.hashCode() : 0);
    result = 31 * result + ((onSelvoriaClickListener != null) ? onSelvoriaClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Data fields only; the listeners are left out, then the parent's string is appended.
    return "SelvoriaRankingEpoxyModel_{"
        + "fennedor=" + fennedor
        + ", onSelvoriaClickListener=" + onSelvoriaClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected SelvoriaRankingModel.SelvoriaRankingHolder createNewHolder(ViewParent parent) {
    return new SelvoriaRankingModel.SelvoriaRankingHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_selvoria_ranking;
  }


  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelvoriaRankingModel.SelvoriaRankingHolder object,
        int position) {
    // First check, before binding: catches edits made between addTo and now.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",position);
  }

  @Override
  public SelvoriaRankingEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelvoriaRankingEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
