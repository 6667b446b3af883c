/*
 * Holds typed references to the views of the activity_district_detail layout, whose root is a
 * CoordinatorLayout. Both inflate methods inflate the layout and pass the root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder through the private
 * constructor. It throws at the first absent view, so every field of a returned instance is set.
 * The coordinatorLayout field and getRoot hold the same root object.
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

public final class ActivityDistrictDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final NestedScrollView districtDetailScrollView;

  @NonNull
  public final Toolbar districtDetailToolbar;

  @NonNull
  public final ViewPager districtPlacesViewPager;

  @NonNull
  public final TextView headerTextView;

  /**
   * Not found by id. bind fills it by casting the root, so it is the very object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout themeDetailAppbarLayout;

  @NonNull
  public final TabLayout themeTypeSelectLayout;

  private ActivityDistrictDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar commonActionBar,
      @NonNull NestedScrollView districtDetailScrollView, @NonNull Toolbar districtDetailToolbar,
      @NonNull ViewPager districtPlacesViewPager, @NonNull TextView headerTextView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout themeDetailAppbarLayout,
      @NonNull TabLayout themeTypeSelectLayout) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.districtDetailScrollView = districtDetailScrollView;
    this.districtDetailToolbar = districtDetailToolbar;
    this.districtPlacesViewPager = districtPlacesViewPager;
    this.headerTextView = headerTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.themeDetailAppbarLayout = themeDetailAppbarLayout;
    this.themeTypeSelectLayout = themeTypeSelectLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrictDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, inflate would return the parent rather
    // than the layout root, and bind would then search the wrong tree. The parent here only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_district_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, after inflation. When attachToParent is true the caller
      // must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrictDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. Example: if headerTextView is absent, the four earlier lookups succeed, id is
    // R.id.headerTextView at the break, and the exception names that view.
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.districtDetailScrollView;
      NestedScrollView districtDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (districtDetailScrollView == null) {
        break missingId;
      }

      id = R.id.districtDetailToolbar;
      Toolbar districtDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (districtDetailToolbar == null) {
        break missingId;
      }

      id = R.id.districtPlacesViewPager;
      ViewPager districtPlacesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (districtPlacesViewPager == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants. A layout whose root is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.themeDetailAppbarLayout;
      AppBarLayout themeDetailAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailAppbarLayout == null) {
        break missingId;
      }

      id = R.id.themeTypeSelectLayout;
      TabLayout themeTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeTypeSelectLayout == null) {
        break missingId;
      }

      return new ActivityDistrictDetailBinding((CoordinatorLayout) rootView, commonActionBar,
          districtDetailScrollView, districtDetailToolbar, districtPlacesViewPager, headerTextView,
          coordinatorLayout, themeDetailAppbarLayout, themeTypeSelectLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
