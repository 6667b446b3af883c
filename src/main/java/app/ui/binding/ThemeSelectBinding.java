/*
 * Binds an already inflated theme selection view. bind takes a LinearLayout root, requires a
 * BottomAttachedButton, an Epoxy recycler view and a text view under it, and returns them in an
 * immutable holder. Instances come only from bind, which throws a NullPointerException naming the
 * first view not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BottomAttachedButton themeSelectButton;

  public final EpoxyRecyclerView themeSelectRecyclerView;

  public final TextView themeSelectTextView;

  private ThemeSelectBinding(LinearLayout rootView, BottomAttachedButton themeSelectButton,
      EpoxyRecyclerView themeSelectRecyclerView, TextView themeSelectTextView) {
    this.rootView = rootView;
    this.themeSelectButton = themeSelectButton;
    this.themeSelectRecyclerView = themeSelectRecyclerView;
    this.themeSelectTextView = themeSelectTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ThemeSelectBinding bind(View rootView) {
    int id;
    // id tracks the view about to be looked up. For example, if the button and recycler are found
    // but the text view is not, the third check breaks out with id set to
    // R.id.themeSelectTextView.
    missingId: {
      id = R.id.themeSelectButton;
      BottomAttachedButton themeSelectButton = ViewBindings.findChildViewById(rootView, R.id.themeSelectButton);
      if (themeSelectButton == null) {
        break missingId;
      }

      id = R.id.themeSelectRecyclerView;
      EpoxyRecyclerView themeSelectRecyclerView = ViewBindings.findChildViewById(rootView, R.id.themeSelectRecyclerView);
      if (themeSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeSelectTextView;
      TextView themeSelectTextView = ViewBindings.findChildViewById(rootView, R.id.themeSelectTextView);
      if (themeSelectTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a missing view is reported before a
      // wrong root type would be.
      return new ThemeSelectBinding((LinearLayout) rootView, themeSelectButton,
          themeSelectRecyclerView, themeSelectTextView);
    }
    // getResourceName converts the saved id into package:type/entry text, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
