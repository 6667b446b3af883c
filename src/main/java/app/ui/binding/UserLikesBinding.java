/*
 * Binds the activity_user_likes layout, a CoordinatorLayout root, to typed fields for its action
 * bar, app bar, toolbar, scroll view, tab layout and ViewPager. Both inflate overloads end in
 * bind, which checks each child by id in field order and throws a NullPointerException naming the
 * first one missing; otherwise the private constructor stores them. The root is exposed twice,
 * through getRoot and the public rootAlias field, which hold the same object.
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

public final class UserLikesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final TextView headerTextView;

  /**
   * Bound from the id placesByCategoryAppbarLayout, whose spelling differs from this field's name
   * in the case of one letter.
   */
  @NonNull
  public final AppBarLayout placesByCategoryAppBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as the root; bind sets it from a cast, never from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootAlias;

  @NonNull
  public final NestedScrollView userLikesScrollView;

  @NonNull
  public final TabLayout userLikesTabSelectLayout;

  @NonNull
  public final ViewPager userLikesViewPager;

  /**
   * Arguments are positional and follow the field order, with rootAlias after toolbar; bind's call
   * at the end must change together with this signature.
   */
  private UserLikesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull TextView headerTextView,
      @NonNull AppBarLayout placesByCategoryAppBarLayout, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout rootAlias, @NonNull NestedScrollView userLikesScrollView,
      @NonNull TabLayout userLikesTabSelectLayout, @NonNull ViewPager userLikesViewPager) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.headerTextView = headerTextView;
    this.placesByCategoryAppBarLayout = placesByCategoryAppBarLayout;
    this.toolbar = toolbar;
    this.rootAlias = rootAlias;
    this.userLikesScrollView = userLikesScrollView;
    this.userLikesTabSelectLayout = userLikesTabSelectLayout;
    this.userLikesViewPager = userLikesViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static UserLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters; attachment happens below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLikesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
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

      // The lookup uses the resource id exactly as declared, lowercase b included; renaming the
      // field does not change which view is found.
      id = R.id.placesByCategoryAppbarLayout;
      AppBarLayout placesByCategoryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesByCategoryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast sits mid-sequence, so a root that is not a CoordinatorLayout fails with
      // ClassCastException after the first four lookups pass and before the scroll view, tab
      // layout and pager are checked.
      CoordinatorLayout rootAlias = (CoordinatorLayout) rootView;

      id = R.id.userLikesScrollView;
      NestedScrollView userLikesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userLikesScrollView == null) {
        break missingId;
      }

      id = R.id.userLikesTabSelectLayout;
      TabLayout userLikesTabSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLikesTabSelectLayout == null) {
        break missingId;
      }

      id = R.id.userLikesViewPager;
      // The ViewPager and TabLayout are only bound here; no adapter or tab setup happens in this
      // class.
      ViewPager userLikesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (userLikesViewPager == null) {
        break missingId;
      }

      return new UserLikesBinding((CoordinatorLayout) rootView, commonActionBar, headerTextView,
          placesByCategoryAppBarLayout, toolbar, rootAlias, userLikesScrollView,
          userLikesTabSelectLayout, userLikesViewPager);
    }
    // Turns the id left over from the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
