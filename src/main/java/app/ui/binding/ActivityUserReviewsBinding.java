/*
 * Binds the activity_user_reviews layout, whose CoordinatorLayout root holds an action bar, a
 * header text, an app bar, a scroll view, a toolbar, a tab layout and a ViewPager. inflate
 * inflates the layout and hands the root to bind. bind fetches each child by id in declaration
 * order and constructs the holder once all are found. The first absent view ends binding with a
 * NullPointerException naming its id. userReviewsLayout is the root itself, the same object
 * getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.io.startrip.ui.common.CommonActionBar;

public final class ActivityUserReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppBarLayout placesByCategoryAppbarLayout;

  @NonNull
  public final NestedScrollView placesByCategoryScrollView;

  /**
   * Filled by casting the root rather than by id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final CoordinatorLayout userReviewsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout userReviewsTabSelectLayout;

  @NonNull
  public final ViewPager userReviewsViewPager;

  private ActivityUserReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull TextView headerTextView,
      @NonNull AppBarLayout placesByCategoryAppbarLayout,
      @NonNull NestedScrollView placesByCategoryScrollView,
      @NonNull CoordinatorLayout userReviewsLayout, @NonNull Toolbar toolbar,
      @NonNull TabLayout userReviewsTabSelectLayout, @NonNull ViewPager userReviewsViewPager) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.headerTextView = headerTextView;
    this.placesByCategoryAppbarLayout = placesByCategoryAppbarLayout;
    this.placesByCategoryScrollView = placesByCategoryScrollView;
    this.userReviewsLayout = userReviewsLayout;
    this.toolbar = toolbar;
    this.userReviewsTabSelectLayout = userReviewsTabSelectLayout;
    this.userReviewsViewPager = userReviewsViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call. That way inflate returns the layout root, not
    // the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_user_reviews, parent, false);
    if (attachToParent) {
      // The caller's attach request is honoured here. This needs parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block with id set to the lookup that failed. Example: if
    // placesByCategoryScrollView is missing, commonActionBar, headerTextView and
    // placesByCategoryAppbarLayout were found first, and the exception names
    // placesByCategoryScrollView.
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.placesByCategoryAppbarLayout;
      AppBarLayout placesByCategoryAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesByCategoryAppbarLayout == null) {
        break missingId;
      }

      id = R.id.placesByCategoryScrollView;
      NestedScrollView placesByCategoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (placesByCategoryScrollView == null) {
        break missingId;
      }

      // Taken from the root by cast because child lookups search below the root. A
      // non-CoordinatorLayout root throws ClassCastException here rather than the missing-view
      // error.
      CoordinatorLayout userReviewsLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userReviewsTabSelectLayout;
      TabLayout userReviewsTabSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (userReviewsTabSelectLayout == null) {
        break missingId;
      }

      id = R.id.userReviewsViewPager;
      ViewPager userReviewsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userReviewsViewPager == null) {
        break missingId;
      }

      return new ActivityUserReviewsBinding((CoordinatorLayout) rootView, commonActionBar,
          headerTextView, placesByCategoryAppbarLayout, placesByCategoryScrollView,
          userReviewsLayout, toolbar, userReviewsTabSelectLayout, userReviewsViewPager);
    }
    // Only reachable after a break. getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
