/*
 * Styles a MapButton from a Paris Style. ViewGroup-level attributes go to a ViewGroupStyleApplier
 * built on the same view, and the icon and text attributes are read from the MapButton styleable
 * array and passed to the button's setters.
 */
package buttons;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.MapButton;

/**
 * Applies the styleable attributes of a {@link MapButton}.
 */
public final class MapButtonStyleApplier extends StyleApplier<MapButton, MapButton> {
  public MapButtonStyleApplier(MapButton view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.MapButton;
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(style);
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each attribute is checked on its own, so a style may set only the icon or only the text, and
    // the other keeps its current value.
    if (a.hasValue(R.styleable.MapButton_mapButtonIcon)) {
      getProxy().setMapButtonIcon(a.getDrawable(R.styleable.MapButton_mapButtonIcon));
    }
    if (a.hasValue(R.styleable.MapButton_mapButtonText)) {
      // getText keeps any styling spans of the text resource.
      getProxy().setMapButtonText(a.getText(R.styleable.MapButton_mapButtonText));
    }
  }
}
