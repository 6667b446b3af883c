/*
 * Styles a BottomAttachedButton from a Paris Style. ViewGroup attributes in the style go through a
 * ViewGroupStyleApplier built on the same view, and the button's own contentText attribute is read
 * from the typed array and passed to the button's setter.
 */
package buttons;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;

/**
 * Applies the styleable attributes of a {@link BottomAttachedButton}.
 */
public final class BottomAttachedButtonStyleApplier extends StyleApplier<BottomAttachedButton, BottomAttachedButton> {
  public BottomAttachedButtonStyleApplier(BottomAttachedButton view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    // The typed array is built from this index array, and the BottomAttachedButton_contentText
    // index below points into it.
    return R.styleable.BottomAttachedButton;
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    // The parent applier reports through the same debug listener as this one.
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
    // A style without contentText leaves the current text as it is. getString gives a plain
    // String, with no styling spans.
    if (a.hasValue(R.styleable.BottomAttachedButton_contentText)) {
      getProxy().setContentText(a.getString(R.styleable.BottomAttachedButton_contentText));
    }
  }
}
