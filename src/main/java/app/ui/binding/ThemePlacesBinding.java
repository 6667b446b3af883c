/*
 * Binds the fragment_theme_places layout, whose ConstraintLayout root holds one EpoxyRecyclerView.
 * inflate creates the tree without attaching it, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind returns the binding, or throws a NullPointerException with the
 * recycler view's resource name if that view is absent.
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

public final class ThemePlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView themePlacesRecyclerView;

  private ThemePlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView themePlacesRecyclerView) {
    this.rootView = rootView;
    this.themePlacesRecyclerView = themePlacesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePlacesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.themePlacesRecyclerView;
      EpoxyRecyclerView themePlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themePlacesRecyclerView == null) {
        break missingId;
      }

      // Unlike the other layouts here, this root is a ConstraintLayout, so getRoot returns that
      // type, and a root of any other type fails this cast.
      return new ThemePlacesBinding((ConstraintLayout) rootView, themePlacesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
