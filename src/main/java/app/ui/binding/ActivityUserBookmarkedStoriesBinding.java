/*
 * Binds the bookmarked-stories screen, whose CoordinatorLayout root holds an app bar, a toolbar
 * and an Epoxy recycler view. inflate builds the tree from activity_user_bookmarked_stories and
 * passes it to bind. bind either returns a binding holding all three children or throws naming the
 * first one it could not find.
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

public final class ActivityUserBookmarkedStoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userBookmarkedAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView userBookmarkedRecyclerView;

  @NonNull
  public final Toolbar userBookmarkedStoriesToolbar;

  private ActivityUserBookmarkedStoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userBookmarkedAppBarLayout,
      @NonNull EpoxyRecyclerView userBookmarkedRecyclerView,
      @NonNull Toolbar userBookmarkedStoriesToolbar) {
    this.rootView = rootView;
    this.userBookmarkedAppBarLayout = userBookmarkedAppBarLayout;
    this.userBookmarkedRecyclerView = userBookmarkedRecyclerView;
    this.userBookmarkedStoriesToolbar = userBookmarkedStoriesToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBookmarkedStoriesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw after the block can name the absent view. For
    // example, if the app bar is present but the recycler view is not, the message carries
    // userBookmarkedRecyclerView's resource name.
    int id;
    missingId: {
      id = R.id.userBookmarkedAppBarLayout;
      AppBarLayout userBookmarkedAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkedAppBarLayout == null) {
        break missingId;
      }

      id = R.id.userBookmarkedRecyclerView;
      EpoxyRecyclerView userBookmarkedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkedRecyclerView == null) {
        break missingId;
      }

      id = R.id.userBookmarkedStoriesToolbar;
      Toolbar userBookmarkedStoriesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userBookmarkedStoriesToolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only once all three children were found.
      return new ActivityUserBookmarkedStoriesBinding((CoordinatorLayout) rootView,
          userBookmarkedAppBarLayout, userBookmarkedRecyclerView, userBookmarkedStoriesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityUserBookmarkedStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBookmarkedStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root itself, which bind
    // needs. Attaching is handled below.
    View root = inflater.inflate(R.layout.activity_user_bookmarked_stories, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
