/*
 * Wraps the CoordinatorLayout root of activity_selvoria_reviews and keeps one reference to each
 * required child. inflate turns the layout into views, optionally adds the root to a parent, and
 * hands the root to bind. bind checks the app bar, then the list, then the toolbar, and throws a
 * NullPointerException naming the first ID it cannot find. The fields are final, so a binding
 * keeps pointing at the views it was built with even if they are later removed from the tree.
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

/**
 * Views of activity_selvoria_reviews: an app bar, a toolbar and an Epoxy list, all required.
 */
public final class SelvoriaReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout selvoriaReviewsAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView selvoriaReviewsRecyclerView;

  @NonNull
  public final Toolbar selvoriaReviewsToolbar;

  private SelvoriaReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout selvoriaReviewsAppBarLayout,
      @NonNull EpoxyRecyclerView selvoriaReviewsRecyclerView,
      @NonNull Toolbar selvoriaReviewsToolbar) {
    this.rootView = rootView;
    this.selvoriaReviewsAppBarLayout = selvoriaReviewsAppBarLayout;
    this.selvoriaReviewsRecyclerView = selvoriaReviewsRecyclerView;
    this.selvoriaReviewsToolbar = selvoriaReviewsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoriaReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because inflating with true returns the parent instead of the
    // layout's root, which bind would then reject. The conditional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_selvoria_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The app bar is checked first. When it and the toolbar are both absent, the error names
      // selvoriaReviewsAppBarLayout.
      id = R.id.selvoriaReviewsAppBarLayout;
      AppBarLayout selvoriaReviewsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaReviewsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.selvoriaReviewsRecyclerView;
      EpoxyRecyclerView selvoriaReviewsRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (selvoriaReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selvoriaReviewsToolbar;
      Toolbar selvoriaReviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaReviewsToolbar == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed. A root other than CoordinatorLayout then
      // throws ClassCastException instead of the missing-view error.
      return new SelvoriaReviewsBinding((CoordinatorLayout) rootView,
          selvoriaReviewsAppBarLayout, selvoriaReviewsRecyclerView, selvoriaReviewsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
