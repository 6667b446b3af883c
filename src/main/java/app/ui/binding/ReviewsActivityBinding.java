/*
 * Gives typed access to activity_reviews: a CoordinatorLayout root with an app bar, a toolbar and
 * an EpoxyRecyclerView. The public fields drop the activityReviews prefix of their ids, so
 * activityReviewsRecyclerView becomes reviewsRecyclerView. inflate produces the tree and bind
 * resolves the three ids, throwing if any is missing.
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

public final class ReviewsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EpoxyRecyclerView reviewsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ReviewsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EpoxyRecyclerView reviewsRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so a layout lacking any of the three ids fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ReviewsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activityReviewsAppBarLayout;
      AppBarLayout activityReviewsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.activityReviewsRecyclerView;
      // The found view must be an EpoxyRecyclerView; a plain RecyclerView with this id would throw
      // ClassCastException on assignment.
      EpoxyRecyclerView activityReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activityReviewsToolbar;
      Toolbar activityReviewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityReviewsToolbar == null) {
        break missingId;
      }

      return new ReviewsActivityBinding((CoordinatorLayout) rootView, activityReviewsAppBarLayout,
          activityReviewsRecyclerView, activityReviewsToolbar);
    }
    // Reports a missing view as a NullPointerException, an unchecked exception, so callers are not
    // forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
