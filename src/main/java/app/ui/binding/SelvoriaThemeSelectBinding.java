/*
 * Binds a LinearLayout layout whose one required child is a TabLayout. inflate builds it from
 * view_selvoria_theme_select and passes it to bind, which finds the tab layout by id or throws a
 * NullPointerException naming that id. The root is cast to LinearLayout for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.tabs.TabLayout;

public final class SelvoriaThemeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout themeSelectLayout;

  private SelvoriaThemeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout themeSelectLayout) {
    this.rootView = rootView;
    this.themeSelectLayout = themeSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_selvoria_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaThemeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a break can only mean themeSelectLayout was absent, and the message
    // names that id.
    missingId: {
      id = R.id.themeSelectLayout;
      TabLayout themeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new SelvoriaThemeSelectBinding((LinearLayout) rootView, themeSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
