/*
 * A Paris style applier for MainEditText. It first passes the style to the ViewGroup applier for
 * the inherited attributes, then reads the MainEditText styleable array and hands any title and
 * hint text to the view's proxy.
 */
package edittext;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.edittext.MainEditText;

/**
 * Applies the styleable attributes of a {@link MainEditText}.
 */
public final class MainEditTextStyleApplier extends StyleApplier<MainEditText, MainEditText> {
  public MainEditTextStyleApplier(MainEditText view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.MainEditText;
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier gets the same debug listener, so debug reporting also covers the
    // ViewGroup attributes.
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
    // Each attribute is applied only when the style sets it, so a missing title or hint leaves the
    // view's current text as it was.
    if (a.hasValue(R.styleable.MainEditText_titleText)) {
      getProxy().setTitleText(a.getText(R.styleable.MainEditText_titleText));
    }
    if (a.hasValue(R.styleable.MainEditText_hintText)) {
      getProxy().setHintText(a.getText(R.styleable.MainEditText_hintText));
    }
  }
}
