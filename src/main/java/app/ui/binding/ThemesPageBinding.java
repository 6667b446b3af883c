/*
 * Wraps fragment_themes_page: a ConstraintLayout root holding one EpoxyRecyclerView, found by the
 * id themesRecyclerView. inflate takes a parent and an attach flag, inflates detached, and adds
 * the root only when asked. It then calls bind, which checks for the list and throws a
 * NullPointerException naming its id if the list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;

public final class ThemesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView themesRecyclerView;

  private ThemesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView themesRecyclerView) {
    this.rootView = rootView;
    this.themesRecyclerView = themesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to parent below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_themes_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.themesRecyclerView;
      EpoxyRecyclerView themesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout.
      return new ThemesPageBinding((ConstraintLayout) rootView, themesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
