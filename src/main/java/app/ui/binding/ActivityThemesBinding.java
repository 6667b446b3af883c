/*
 * Gives typed access to the views of R.layout.activity_themes. inflate builds the tree detached,
 * adds it to a parent only on request, and passes the root to bind. bind resolves seven children
 * by id, uses the CoordinatorLayout root for two fields, and throws a NullPointerException naming
 * the first child it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.io.startrip.ui.common.CommonActionBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityThemesBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, since bind passes rootView to both parameters.
   */
  private final CoordinatorLayout root;

  public final CommonActionBar actionBar;

  public final TextView headerTextView;

  public final AppBarLayout placesAppBarLayout;

  public final NestedScrollView placesScrollView;

  /**
   * Not found by id: bind sets it to rootView itself, so it always equals getRoot().
   */
  public final CoordinatorLayout coordinatorLayout;

  public final TabLayout themeTypeTabLayout;

  public final ViewPager themesViewPager;

  public final Toolbar toolbar;

  /**
   * root and coordinatorLayout share a type and receive the same view; the other views keep their
   * fields only through argument order.
   */
  private ActivityThemesBinding(CoordinatorLayout root, CommonActionBar actionBar,
      TextView headerTextView, AppBarLayout placesAppBarLayout, NestedScrollView placesScrollView,
      CoordinatorLayout coordinatorLayout, TabLayout themeTypeTabLayout, ViewPager themesViewPager,
      Toolbar toolbar) {
    this.root = root;
    this.actionBar = actionBar;
    this.headerTextView = headerTextView;
    this.placesAppBarLayout = placesAppBarLayout;
    this.placesScrollView = placesScrollView;
    this.coordinatorLayout = coordinatorLayout;
    this.themeTypeTabLayout = themeTypeTabLayout;
    this.themesViewPager = themesViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the new root and not the parent, which bind then
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below; only a full pass returns a binding.
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar actionBar = (CommonActionBar) ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.placesByCategoryAppbarLayout;
      AppBarLayout placesAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (placesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.placesByCategoryScrollView;
      NestedScrollView placesScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (placesScrollView == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the root is the coordinator; if rootView is
      // another type, the cast throws ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.themeTypeSelectLayout;
      TabLayout themeTypeTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (themeTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.themesByTypeViewPager;
      ViewPager themesViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (themesViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityThemesBinding((CoordinatorLayout) rootView, actionBar, headerTextView,
          placesAppBarLayout, placesScrollView, coordinatorLayout, themeTypeTabLayout,
          themesViewPager, toolbar);
    }
    // id holds the last id set before the break; for a missing toolbar the message ends in
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
