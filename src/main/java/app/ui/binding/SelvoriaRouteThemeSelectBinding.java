/*
 * Binds view_selvoria_route_theme_select, a LinearLayout root with one TabLayout child, to a typed
 * object. inflate creates the view, adds it to the parent itself only when asked, and passes it to
 * bind, which throws a NullPointerException naming themeSelectLayout if the tab layout is absent.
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

/**
 * Binding for view_selvoria_route_theme_select, holding a single TabLayout. Instances come only
 * from bind.
 */
public final class SelvoriaRouteThemeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout themeSelectLayout;

  private SelvoriaRouteThemeSelectBinding(@NonNull LinearLayout rootView,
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
  public static SelvoriaRouteThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own LinearLayout and the
    // cast in bind applies to it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selvoria_route_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaRouteThemeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.themeSelectLayout;
      TabLayout themeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeSelectLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after the tab layout
      // was found.
      return new SelvoriaRouteThemeSelectBinding((LinearLayout) rootView, themeSelectLayout);
    }
    // Reached only through the break, with id still holding R.id.themeSelectLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
