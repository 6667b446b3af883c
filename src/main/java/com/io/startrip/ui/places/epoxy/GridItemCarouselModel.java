/*
 * Epoxy model that builds a StartSnapCarousel in code and binds to it a list of child models,
 * padding, a fixed-size flag, and either a view count on screen or a prefetch count. The
 * changedFlags bits record which option in each group a caller chose. bind applies the chosen
 * option or the field's default, while bind with a previous model compares against that model so a
 * reused carousel is only told about differences. addTo throws unless setModels was called, and
 * getSpanSize asks for the whole row.
 */
package com.io.startrip.ui.places.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

/**
 * The carousel view is built in code by buildView, so getDefaultLayout throws instead of returning a layout.
 */
public class GridItemCarouselModel extends EpoxyModel<StartSnapCarousel> implements GeneratedModel<StartSnapCarousel>, PlaceGridModelBuilder {
  // Bits 1-2: carousel size options, 3-5: padding options, 6: models set
  private final BitSet changedFlags = new BitSet(7);

  /**
   * Pushed to the view on every full bind, and on a rebind only when it differs from the previous
   * model's value.
   */
  private boolean hasFixedSize = false;

  /**
   * This default of 0 is also what bind applies when neither size option was chosen.
   */
  private float numViewsToShowOnScreen = 0F;

  /**
   * Applied only when bit 2 is set and bit 1 is not; otherwise bind sets the view count instead.
   */
  private int initialPrefetchItemCount = 0;

  /**
   * Applied when bit 3 is set, which in both bind methods wins over the dp and Padding options.
   */
  private int paddingRes = 0;

  /**
   * -1 is the padding applied when no padding option was chosen, both in bind and when bind(T, previousModel) resets the
   * view.
   */
  private int paddingDp = -1;

  /**
   * Used when bit 5 is set and bits 3 and 4 are not, which is the state padding(Padding) leaves
   * behind.
   */
  private Carousel.Padding padding = null;

  /**
   * Null until setModels stores a list. setModels rejects null, so once bit 6 is set this is
   * non-null.
   */
  private List<? extends EpoxyModel<?>> models;

  /**
   * Called from handlePostBind before the state check. Like the other three listeners, it is used
   * only when non-null.
   */
  private OnModelBoundListener<GridItemCarouselModel, StartSnapCarousel> bindListener;

  /**
   * Called in unbind after the superclass and before the carousel is cleared.
   */
  private OnModelUnboundListener<GridItemCarouselModel, StartSnapCarousel> unbindListener;

  private OnModelVisibilityStateChangedListener<GridItemCarouselModel, StartSnapCarousel> visibilityStateListener;

  private OnModelVisibilityChangedListener<GridItemCarouselModel, StartSnapCarousel> visibilityListener;

  /**
   * Selects the Padding-object option: bit 5 is set, bits 3 and 4 are cleared, and their fields go
   * back to 0 and -1, so the padding option set last wins. For example, after padding(p), bind
   * calls only setPadding(p).
   */
  @Override
  public GridItemCarouselModel padding(Carousel.Padding padding) {
    changedFlags.set(5);
    changedFlags.clear(3);
    this.paddingRes = 0;
    changedFlags.clear(4);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public void unbind(StartSnapCarousel object) {
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // clear runs on every unbind, after the listener.
    object.clear();
  }

  /**
   * The carousel fills the parent's width and wraps its content height.
   */
  @Override
  public StartSnapCarousel buildView(ViewGroup parent) {
    StartSnapCarousel carouselView = new StartSnapCarousel(parent.getContext());
    carouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return carouselView;
  }

  @Override
  public void addTo(EpoxyController modelController) {
    super.addTo(modelController);
    addWithDebugValidation(modelController);
    // Bit 6 is set only by setModels, so adding a model that never received a list ends here with
    // IllegalStateException.
    if (!changedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Listeners compare only by whether each is set; lists and Padding use their own equals, and
   * null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GridItemCarouselModel)) return false;
    if (!super.equals(o)) return false;
    GridItemCarouselModel that = (GridItemCarouselModel) o;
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
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
      return false;
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // Both +0.0f and -0.0f add 0 here, because -0.0f != +0.0f is false; other values add their raw
    // float bits.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + (initialPrefetchItemCount);
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(StartSnapCarousel object, int position) {
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(StartSnapCarousel object) {
    super.bind(object);
    // Padding precedence is bit 3 (resource), then bit 4 (dp), then bit 5 (Padding object), else
    // the default paddingDp of -1. For example, a model on which only padding(p) was called
    // reaches setPadding(p).
    if (changedFlags.get(3)) {
      object.setPaddingRes(paddingRes);
    } else if (changedFlags.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (changedFlags.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Bit 1 wins over bit 2. With neither set, the view count is set to its default of 0, so the
    // prefetch count is pushed only when it is the chosen option.
    if (changedFlags.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (changedFlags.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Models are set last, after padding, fixed size and sizing have been applied to the view.
    object.setModels(models);
  }

  /**
   * A previous model of another type gets a full bind. Otherwise only changed values are pushed
   * to the reused view.
   */
  @Override
  public void bind(StartSnapCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GridItemCarouselModel)) {
      bind(object);
      return;
    }
    GridItemCarouselModel that = (GridItemCarouselModel) previousModel;
    super.bind(object);
    if (changedFlags.get(3)) {
      if (that.paddingRes != this.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (changedFlags.get(4)) {
      if (that.paddingDp != this.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (changedFlags.get(5)) {
      // If the previous model also used a Padding object, the two are compared. Otherwise the view
      // holds another kind of padding, so the new object is set unconditionally.
      if (that.changedFlags.get(5)) {
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.changedFlags.get(3) || that.changedFlags.get(4) || that.changedFlags.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (changedFlags.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (changedFlags.get(2)) {
      if (that.initialPrefetchItemCount != this.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.changedFlags.get(1) || that.changedFlags.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List equality decides whether the carousel gets the models again, so an equal list in a new
    // object is not re-sent.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  /**
   * Lists every option field and the models, but none of the listeners.
   */
  @Override
  public String toString() {
    return "GridItemCarouselModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  /**
   * Models to display in the carousel
   *
   * @param models List to render into carousel
   */
  @Override
  public GridItemCarouselModel setModels(List<? extends EpoxyModel<?>> models) {
    // The null check comes before the flag is set, so a rejected call leaves bit 6 and models
    // unchanged.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    changedFlags.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StartSnapCarousel object) {
    // The listener sees the visibility values before the superclass handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StartSnapCarousel object) {
    // The listener runs first, then the superclass with the same state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GridItemCarouselModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to spanSizeOverride and narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Asks for every span of the row; in a three-column grid it returns 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Returning true asks Epoxy to save and restore the carousel view's state across recycling.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StartSnapCarousel object, int position) {
    // Only the position is used, to check that the model is unchanged since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GridItemCarouselModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Chaining override for string ids, as PlaceGridModelBuilder declares.
   */
  @Override
  public GridItemCarouselModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
