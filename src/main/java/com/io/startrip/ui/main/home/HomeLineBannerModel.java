/*
 * Epoxy list model that shows a LineBanner and its click listener in a BannerHolder, one new
 * holder per view. Setters call onMutation before storing. handlePreBind and handlePostBind pass
 * the bind position to validateStateHasNotChangedSinceAdded, which checks the model against its
 * state when addTo ran. Four optional listener fields run around the matching superclass hooks,
 * each only when non-null. equals and hashCode count those listeners only by whether they are set.
 */
package com.io.startrip.ui.main.home;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.main.models.LineBanner;

public class HomeLineBannerModel extends BannerEpoxyModelBase implements GeneratedModel<BannerEpoxyModelBase.BannerHolder> {
  /**
   * Called from handlePostBind with this model, the holder and the position, before the state
   * check runs.
   */
  private OnModelBoundListener<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onBindListener;

  /**
   * Called from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onUnbindListener;

  /**
   * Receives the visibility state in onVisibilityStateChanged before the superclass does.
   */
  private OnModelVisibilityStateChangedListener<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onVisibilityStateChangedListener;

  /**
   * Receives the visible percentages and pixel sizes in onVisibilityChanged before the superclass
   * does.
   */
  private OnModelVisibilityChangedListener<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onVisibilityChangedListener;

  /**
   * Each setter calls onMutation() before assigning, as every setter here does, and returns this for
   * chaining.
   */
  public HomeLineBannerModel setBanner(LineBanner banner) {
    onMutation();
    this.banner = banner;
    return this;
  }

  public HomeLineBannerModel setBannerClickListener(BannerEpoxyModelBase.LineBannerClickListener bannerClickListener) {
    onMutation();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  /**
   * The bind listener runs before validateStateHasNotChangedSinceAdded, so any change the listener makes to this model happens
   * before validateStateHasNotChangedSinceAdded is given the bind-time message.
   */
  @Override
  public void handlePostBind(BannerEpoxyModelBase.BannerHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Listeners see the visibility values before super.onVisibilityChanged handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerEpoxyModelBase.BannerHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * addWithDebugValidation runs after the superclass hook and receives the same controller.
   */
  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    addWithDebugValidation(modelController);
  }

  /**
   * Same order as onVisibilityChanged: the listener first, then the superclass with the same state
   * value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BannerEpoxyModelBase.BannerHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Unlike the visibility hooks, the superclass runs first, so the listener sees the holder after
   * super.unbind.
   */
  @Override
  public void unbind(BannerEpoxyModelBase.BannerHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Banner and click listener are compared with equals, and null matches only null. The four
   * listeners are compared only by whether each is set, so two models with different non-null bind
   * listeners still count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeLineBannerModel)) return false;
    if (!super.equals(o)) return false;
    HomeLineBannerModel that = (HomeLineBannerModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
      return false;
    }
    if (bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: a set listener adds 1 at its step and an unset one adds 0, so models that
   * equals accepts also hash alike. For example, with every field null, the result is
   * super.hashCode() multiplied by 31 six times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    return result;
  }

  /**
   * Lists only banner and bannerClickListener and then appends the superclass text; the four
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "HomeLineBannerEpoxyModel_{"
        + "banner=" + banner
        + ", bannerClickListener=" + bannerClickListener
        + "}"
        + super.toString();
  }

  /**
   * The parent view is not used; each call returns a new holder.
   */
  @Override
  protected BannerEpoxyModelBase.BannerHolder createNewHolder(ViewParent parent) {
    return new BannerEpoxyModelBase.BannerHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder validateHelper, BannerEpoxyModelBase.BannerHolder holder, int position) {
    // validateHelper and holder are ignored; only the position reaches validateStateHasNotChangedSinceAdded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the superclass id and returns this model, so chained setters keep the
   * HomeLineBannerModel type.
   */
  @Override
  public HomeLineBannerModel id(long id) {
    super.id(id);
    return this;
  }

  public HomeLineBannerModel id(CharSequence key) {
    // A string key goes through id rather than the long-id path.
    super.id(key);
    return this;
  }

  /**
   * Default layout resource for this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_line_banner;
  }
}
