/*
 * Binds the activity_places_by_tag layout, whose root is a CoordinatorLayout holding an app bar, a
 * toolbar and an Epoxy recycler view. inflate builds the tree and calls bind. bind finds the three
 * children by their tagPlaces ids and fails with a NullPointerException that names the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPlacesByTagBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView tagPlacesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlacesByTagBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView tagPlacesRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tagPlacesRecyclerView = tagPlacesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacesByTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacesByTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_places_by_tag, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacesByTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tagPlacesAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.tagPlacesRecyclerView;
      EpoxyRecyclerView tagPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagPlacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tagPlacesToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast, after all
      // lookups have passed.
      return new ActivityPlacesByTagBinding((CoordinatorLayout) rootView, appBarLayout,
          tagPlacesRecyclerView, toolbar);
    }
    // If the app bar and the toolbar are both absent, only the app bar id is reported, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
