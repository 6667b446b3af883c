/*
 * Holds the data for one banner row in an Epoxy list. The chained setters fill the banner and
 * bannerClickListener fields inherited from SelvoriaBannerModel. Epoxy creates a BannerHolder and
 * inflates item_selvoria_banner for it. The state recorded in addTo is checked before and after
 * each bind, so setters must run before the model is added. Optional bind, unbind and visibility
 * listeners wrap the base-class hooks, and equals and hashCode decide when a diff rebinds the
 * banner.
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
import com.io.startrip.ui.fennedor.models.SelvoriaBanner;

public class SelvoriaBannerEpoxyModel extends SelvoriaBannerModel implements
    GeneratedModel<SelvoriaBannerModel.BannerHolder> {
  /**
   * No method here assigns these listeners. Only whether each is null affects equals and hashCode.
   */
  private OnModelBoundListener<SelvoriaBannerEpoxyModel, SelvoriaBannerModel.BannerHolder> bindListener;
  private OnModelUnboundListener<SelvoriaBannerEpoxyModel, SelvoriaBannerModel.BannerHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<SelvoriaBannerEpoxyModel, SelvoriaBannerModel.BannerHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SelvoriaBannerEpoxyModel, SelvoriaBannerModel.BannerHolder> visibilityListener;

  @Override
  public void handlePostBind(SelvoriaBannerModel.BannerHolder object, int position) {
    // The bind listener runs before the validation, so any model change it makes is reported.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SelvoriaBannerModel.BannerHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then records its state for the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelvoriaBannerModel.BannerHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(SelvoriaBannerModel.BannerHolder object) {
    // The base class unbinds before the optional listener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // After the type check and the base-class check, banner and bannerClickListener are compared
    // null-safely with equals. A new listener object each build makes two models unequal unless
    // its class defines equals.
    if (!(o instanceof SelvoriaBannerEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    SelvoriaBannerEpoxyModel that = (SelvoriaBannerEpoxyModel) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) return false;
    return bannerClickListener != null ? bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener == null;
  }

  @Override
  public int hashCode() {
    // Each field adds its hash after multiplying by 31. For example, with super.hashCode() = h, no
    // listeners and both fields null, the result is h * 31^6.
    int _result = super.hashCode();
    _result = 31 * _result + (bindListener != null ? 1 : 0);
    _result = 31 * _result + (unbindListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (banner != null ? banner.hashCode() : 0);
    _result = 31 * _result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SelvoriaBannerEpoxyModel_{banner=" + banner + ", bannerClickListener=" + bannerClickListener + "}" + super.toString();
  }

  @Override
  protected SelvoriaBannerModel.BannerHolder createNewHolder(ViewParent parent) {
    // A bare holder. Epoxy gives it the inflated view before binding.
    SelvoriaBannerModel.BannerHolder v = new SelvoriaBannerModel.BannerHolder();
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final SelvoriaBannerModel.BannerHolder object,
      int position) {
    // Reports any setter call made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public SelvoriaBannerEpoxyModel banner(SelvoriaBanner banner) {
    // This class implements no builder interface, so the setters carry no @Override. onMutation
    // still runs first so a change after addTo is reported.
    onMutation();
    this.banner = banner;
    return this;
  }

  public SelvoriaBannerEpoxyModel bannerClickListener(SelvoriaBannerModel.BannerClickListener bannerClickListener) {
    onMutation();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  @Override
  public SelvoriaBannerEpoxyModel id(long id) {
    // Narrows the return type for chaining only.
    super.id(id);
    return this;
  }

  /**
   * The string key is turned into a long id by the base class, and it must differ from the keys of
   * sibling models.
   */
  public SelvoriaBannerEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for each banner row.
    return R.layout.item_selvoria_banner;
  }
}
