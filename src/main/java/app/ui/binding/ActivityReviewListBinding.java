/*
 * Gives typed access to the three required views of the review list screen: an app bar, an Epoxy
 * recycler view and a toolbar. Both inflate overloads end in bind. bind finds the children by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find; otherwise
 * it passes the found views, together with the root, to the private constructor.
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

public final class ActivityReviewListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout placeReviewsAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView placeReviewsRecyclerView;

  @NonNull
  public final Toolbar placeReviewsToolbar;

  private ActivityReviewListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout placeReviewsAppBarLayout,
      @NonNull EpoxyRecyclerView placeReviewsRecyclerView,
      @NonNull Toolbar placeReviewsToolbar) {
    this.rootView = rootView;
    this.placeReviewsAppBarLayout = placeReviewsAppBarLayout;
    this.placeReviewsRecyclerView = placeReviewsRecyclerView;
    this.placeReviewsToolbar = placeReviewsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked, so bind always receives the
    // layout's own CoordinatorLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The app bar is checked first, so a layout missing both it and the toolbar reports the app
      // bar.
      id = R.id.placeReviewsAppBarLayout;
      AppBarLayout placeReviewsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeReviewsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.placeReviewsRecyclerView;
      EpoxyRecyclerView placeReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placeReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeReviewsToolbar;
      Toolbar placeReviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (placeReviewsToolbar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the view passed to bind is a
      // CoordinatorLayout.
      return new ActivityReviewListBinding((CoordinatorLayout) rootView, placeReviewsAppBarLayout,
          placeReviewsRecyclerView, placeReviewsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
