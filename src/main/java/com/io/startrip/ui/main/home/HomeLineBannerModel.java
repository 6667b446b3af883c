package com.io.startrip.ui.main.home;

import android.view.ViewParent;

import com.airbnb.epoxy.m0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.main.models.LineBanner;

/**
 * Epoxy compares models with equals and hashCode when diffing, so every field that affects binding
 * must take part in both.
 */
public class HomeLineBannerModel extends BannerEpoxyModelBase implements y_2<BannerEpoxyModelBase.BannerHolder> {
  private m0_2<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onBindListener;

  private o0_2<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onUnbindListener;

  private q0_2<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onVisibilityStateChangedListener;

  private p0_2<HomeLineBannerModel, BannerEpoxyModelBase.BannerHolder> onVisibilityChangedListener;

  /**
   * Each setter calls g1() before assigning, as every setter here does, and returns this for
   * chaining.
   */
  public HomeLineBannerModel setBanner(LineBanner banner) {
    g1();
    this.banner = banner;
    return this;
  }

  public HomeLineBannerModel setBannerClickListener(BannerEpoxyModelBase.BannerClickListener bannerClickListener) {
    g1();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  /**
   * The bind listener runs before p1, so any change the listener makes to this model happens
   * before p1 is given the bind-time message.
   */
  @Override
  public void G(BannerEpoxyModelBase.BannerHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    p1("The model was changed during the bind call.", position);
  }

  /**
   * Listeners see the visibility values before super.j1 handles them.
   */
  @Override
  public void j1(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerEpoxyModelBase.BannerHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.a(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.j1(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * O0 runs after the superclass hook and receives the same controller.
   */
  @Override
  public void N0(o_2 modelController) {
    super.N0(modelController);
    O0(modelController);
  }

  @Override
  public void k1(int visibilityState, BannerEpoxyModelBase.BannerHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.a(this, holder, visibilityState);
    }
    super.k1(visibilityState, holder);
  }

  /**
   * Unbind runs in the reverse order to bind: the superclass runs first and the listener runs
   * after it.
   */
  @Override
  public void o1(BannerEpoxyModelBase.BannerHolder holder) {
    super.o1(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  /**
   * Listeners count only by presence, not identity. Two models that each have any bind listener
   * compare equal on that point.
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
    // This uses the listener's own equals. Unless its type defines equals, a new listener instance
    // on each build makes the two models differ.
    if (bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals: the same fields, with each listener contributing 1 if
   * present and 0 if absent.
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

  @Override
  public String toString() {
    // The label differs from the class name, so search logs for this text.
    return "HomeLineBannerEpoxyModel_{"
        + "banner=" + banner
        + ", bannerClickListener=" + bannerClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected BannerEpoxyModelBase.BannerHolder t1(ViewParent parent) {
    // The parent is not used, and each holder is created without arguments.
    return new BannerEpoxyModelBase.BannerHolder();
  }

  @Override
  public void I0(v_2 validateHelper, BannerEpoxyModelBase.BannerHolder holder, int position) {
    // validateHelper and holder are ignored; only the position reaches p1.
    p1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeLineBannerModel a1(long id) {
    super.a1(id);
    return this;
  }

  public HomeLineBannerModel id(CharSequence key) {
    // A string key goes through b1 rather than the long-id path.
    super.b1(key);
    return this;
  }

  @Override
  protected int T0() {
    return R.layout.item_home_line_banner;
  }
}
