/*
 * Epoxy model for the banner row laid out by view_home_top_banner, built on BannerCarouselModel
 * and BannerHolder. It holds a Banner list and a BannerClickListener, each set through a setter
 * that calls onMutation() before writing, and the title becomes the id. After addTo, Epoxy checks
 * before and after each bind that the model still matches its state when added. equals and
 * hashCode cover both values and define that state.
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
import com.io.startrip.ui.main.models.Banner;

import java.util.List;

public class HomeTopBannerEpoxyModel extends BannerCarouselModel implements GeneratedModel<BannerCarouselModel.BannerHolder>, HomeTopBannerModelBuilder {
  /**
   * Optional callback invoked in handlePostBind with the model, holder and position, only when
   * non-null.
   */
  private OnModelBoundListener<HomeTopBannerEpoxyModel, BannerCarouselModel.BannerHolder> bindListener;

  /**
   * Optional callback run at the end of unbind.
   */
  private OnModelUnboundListener<HomeTopBannerEpoxyModel, BannerCarouselModel.BannerHolder> unbindListener;

  /**
   * Optional callback given the visibility state before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<HomeTopBannerEpoxyModel, BannerCarouselModel.BannerHolder> visibilityStateListener;

  /**
   * Optional callback given the visible percentages and pixel sizes before the superclass.
   */
  private OnModelVisibilityChangedListener<HomeTopBannerEpoxyModel, BannerCarouselModel.BannerHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and registers the model for the change checks made in handlePreBind
    // and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeTopBannerEpoxyModel setBanners(List<Banner> banners) {
    onMutation();
    // The list is stored by reference, so editing it after the model is added changes equals and
    // hashCode and can fail the bind-time checks.
    this.banners = banners;
    return this;
  }

  @Override
  public void handlePostBind(BannerCarouselModel.BannerHolder object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    // The bind listener has already run when validateStateHasNotChangedSinceAdded receives the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BannerCarouselModel.BannerHolder object, final int position) {
    // The holder is not used here; only the message and the position go to validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerCarouselModel.BannerHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeTopBannerEpoxyModel setOnClickListener(
      BannerCarouselModel.BannerClickListener onClickListener) {
    // As in setBanners, onMutation() comes before the assignment; setTitle goes through id instead.
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BannerCarouselModel.BannerHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(BannerCarouselModel.BannerHolder object) {
    // The superclass runs first, then the listener: the reverse of the visibility methods.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeTopBannerEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeTopBannerEpoxyModel that = (HomeTopBannerEpoxyModel) o;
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
    // List.equals compares banners pairwise in order, so reordering counts as a change; a null
    // list equals only a null list.
    if (banners != null ? !banners.equals(that.banners) : that.banners != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With super.hashCode() 1, no callbacks, a banner list hashing to 3 and a null click listener,
    // the steps give 31, 961, 29791, 923521, 28629154 and 887503774.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (banners != null ? banners.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the banner list and the click listener, then the superclass text.
    return "HomeTopBannerEpoxyModel_{"
        + "banners=" + banners
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout that Epoxy inflates for this model unless another one is set.
    return R.layout.view_home_top_banner;
  }

  @Override
  public HomeTopBannerEpoxyModel setTitle(CharSequence title) {
    // Equal titles give equal ids, so two banner models with the same title share an id.
    super.id(title);
    return this;
  }

  @Override
  protected BannerHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call builds a new holder.
    return new BannerCarouselModel.BannerHolder();
  }

  @Override
  public HomeTopBannerEpoxyModel id(long id) {
    // Keeps the concrete return type for builder chains.
    super.id(id);
    return this;
  }
}
