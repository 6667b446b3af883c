/*
 * Gives typed access to a theme detail screen rooted at a CoordinatorLayout: an action bar, app
 * bar with toolbar, header, a tab layout of place types, a scroll view and a ViewPager of places.
 * inflate loads the layout and hands the root to bind, which finds each child by ID in a fixed
 * order and builds the instance; getRoot returns the root for display. container is the root
 * itself, not a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.io.startrip.ui.common.CommonActionBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThemeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TabLayout placeTypeTabLayout;

  /**
   * Same object as rootView: bind casts the root and passes it in both slots.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppBarLayout themeDetailAppBarLayout;

  @NonNull
  public final NestedScrollView themeDetailScrollView;

  @NonNull
  public final Toolbar themeDetailToolbar;

  @NonNull
  public final ViewPager themePlacesViewPager;

  /**
   * Private so that only bind, after all seven lookups succeed, creates an instance.
   */
  private ThemeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar commonActionBar,
      @NonNull TextView headerTextView,
      @NonNull TabLayout placeTypeTabLayout,
      @NonNull CoordinatorLayout container, @NonNull AppBarLayout themeDetailAppBarLayout,
      @NonNull NestedScrollView themeDetailScrollView, @NonNull Toolbar themeDetailToolbar,
      @NonNull ViewPager themePlacesViewPager) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.headerTextView = headerTextView;
    this.placeTypeTabLayout = placeTypeTabLayout;
    this.container = container;
    this.themeDetailAppBarLayout = themeDetailAppBarLayout;
    this.themeDetailScrollView = themeDetailScrollView;
    this.themeDetailToolbar = themeDetailToolbar;
    this.themePlacesViewPager = themePlacesViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_theme_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call searches the tree again and returns a new binding.
   */
  @NonNull
  public static ThemeDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commonActionBar;
      // CommonActionBar is a custom view; a view with this ID of another class throws
      // ClassCastException at this assignment.
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The layout ID is placeTypeSelectLayout while the field is placeTypeTabLayout; the view
      // under that ID must be a TabLayout.
      id = R.id.placeTypeSelectLayout;
      TabLayout placeTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeTypeTabLayout == null) {
        break missingId;
      }

      // The root cast sits midway, so missing action bar, header or tabs are reported first and a
      // root that is not a CoordinatorLayout fails before the remaining lookups.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // The ID spells Appbar with a lower-case b, unlike the field name; lookups go by the ID as
      // written.
      id = R.id.themeDetailAppbarLayout;
      AppBarLayout themeDetailAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailAppBarLayout == null) {
        break missingId;
      }

      id = R.id.themeDetailScrollView;
      NestedScrollView themeDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailScrollView == null) {
        break missingId;
      }

      id = R.id.themeDetailToolbar;
      Toolbar themeDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themeDetailToolbar == null) {
        break missingId;
      }

      id = R.id.themePlacesViewPager;
      ViewPager themePlacesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (themePlacesViewPager == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new ThemeDetailBinding((CoordinatorLayout) rootView, commonActionBar, headerTextView,
          placeTypeTabLayout, container, themeDetailAppBarLayout, themeDetailScrollView,
          themeDetailToolbar, themePlacesViewPager);
    }
    // Example: if the ViewPager is missing, id is R.id.themePlacesViewPager and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
