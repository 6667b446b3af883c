/*
 * Binds the user-posts screen layout to typed fields. inflate builds the view tree from the layout
 * resource, bind finds each required child by id once, and the private constructor stores them in
 * final fields. The lookups run in a fixed order inside a labeled block. The first id that yields
 * no view ends the block and becomes the resource name in a NullPointerException, so a binding
 * either has every view or is never built. getRoot returns the CoordinatorLayout that bind cast
 * from the root.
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

public final class ActivityUserPostsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to CoordinatorLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is found under the id commonActionBar, not actionBar, so renaming the field or the
   * id means changing bind too.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserPostsBinding(@NonNull CoordinatorLayout rootView, @NonNull CommonActionBar actionBar,
      @NonNull TextView headerTextView, @NonNull AppBarLayout appBarLayout,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.headerTextView = headerTextView;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating detached lets the inflater build layout params from
    // it. The view is added by hand below only when asked. attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPostsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so when a break lands past the block, id still names
    // the view that was absent. For example, a layout without userPostsToolbar stops at the sixth
    // step, and the message ends in <package>:id/userPostsToolbar.
    missingId: {
      id = R.id.commonActionBar;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment rather than with the missing-id message.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.userPostsAppBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.userPostsScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.userPostsTabSelectLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userPostsToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userPostsViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityUserPostsBinding((CoordinatorLayout) rootView, actionBar, headerTextView,
          appBarLayout, scrollView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
