/*
 * Epoxy model for the row laid out by view_home_bottom_business_description, built on TermsModel
 * and TermsHolder. Callers set it up through the builder setters and add it to an EpoxyController
 * with addTo. Epoxy then calls handlePreBind before each bind and handlePostBind after it, and
 * both check that the model has not changed since it was added. equals and hashCode define what
 * counts as such a change, and they also decide model identity for diffing.
 */
package com.io.startrip.ui.main.home;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.celpin.io.Celpin.R;

public class HomeBottomBusinessDescriptionEpoxyModel extends TermsModel implements GeneratedModel<TermsModel.TermsHolder>, HomeBottomBusinessDescriptionModelBuilder {
  /**
   * Optional callback given this model, its holder and the adapter position in handlePostBind;
   * when null, it is skipped.
   */
  private OnModelBoundListener<HomeBottomBusinessDescriptionEpoxyModel, TermsModel.TermsHolder> bindListener;

  /**
   * Optional callback run at the end of unbind, after the superclass has finished with the holder.
   */
  private OnModelUnboundListener<HomeBottomBusinessDescriptionEpoxyModel, TermsModel.TermsHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<HomeBottomBusinessDescriptionEpoxyModel, TermsModel.TermsHolder> visibilityStateListener;

  /**
   * Optional callback that receives the visible percentages and pixel sizes before the superclass
   * does.
   */
  private OnModelVisibilityChangedListener<HomeBottomBusinessDescriptionEpoxyModel, TermsModel.TermsHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and registers the model for the debug-time change checks in
    // handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeBottomBusinessDescriptionEpoxyModel setClickListener(
      TermsModel.TermsClickListener clickListener) {
    // onMutation() comes before the assignment here, while setTitle goes through id instead.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void handlePostBind(TermsModel.TermsHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // The bind listener has already run when validateStateHasNotChangedSinceAdded receives the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TermsModel.TermsHolder object, final int position) {
    // The holder is not used here; only the message and the position go to validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TermsModel.TermsHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TermsModel.TermsHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(TermsModel.TermsHolder object) {
    // The order is the reverse of the visibility methods: the superclass runs first and the
    // listener last.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeBottomBusinessDescriptionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeBottomBusinessDescriptionEpoxyModel that = (HomeBottomBusinessDescriptionEpoxyModel) o;
    // Listeners are compared only by whether they are set.
    if ((bindListener
         == null) != (that.bindListener
         == null)) {
      return false;
    }
    if ((unbindListener
         == null) != (that.unbindListener
         == null)) {
      return false;
    }
    if ((visibilityStateListener
         == null) != (that.visibilityStateListener
         == null)) {
      return false;
    }
    if ((visibilityChangedListener
         == null) != (that.visibilityChangedListener
         == null)) {
      return false;
    }
    // The click listener is compared with its own equals, so two models holding distinct listener
    // objects differ unless that listener type overrides equals.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next part, wrapping on int overflow. With
    // super.hashCode() 0, only bindListener set and clickListener null, the steps give 1, 31, 961,
    // 29791 and 923521.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only clickListener is printed here; the superclass's own text follows the closing brace.
    return "HomeBottomBusinessDescriptionEpoxyModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model when no other layout is set.
    return R.layout.view_home_bottom_business_description;
  }

  @Override
  public HomeBottomBusinessDescriptionEpoxyModel setTitle(CharSequence title) {
    // Passing the title to id(CharSequence) makes equal titles yield equal ids, which Epoxy uses
    // to match models across updates.
    super.id(title);
    return this;
  }

  @Override
  protected TermsHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; every call yields a new TermsHolder.
    return new TermsModel.TermsHolder();
  }

  @Override
  public HomeBottomBusinessDescriptionEpoxyModel id(long id) {
    // Overridden to return this class, so chained builder calls keep the concrete type.
    super.id(id);
    return this;
  }
}
