/*
 * Binds a CoordinatorLayout root, inflated from activity_notices, to its app bar, list and
 * toolbar. inflate builds the view tree, attaches the root to a parent when asked, and passes the
 * root to bind. bind looks up the app bar, the list and the toolbar in that order. It throws a
 * NullPointerException naming the first one it cannot find.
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

public final class NoticesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout noticesAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView noticesRecyclerView;

  @NonNull
  public final Toolbar noticesToolbar;

  private NoticesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout noticesAppBarLayout, @NonNull EpoxyRecyclerView noticesRecyclerView,
      @NonNull Toolbar noticesToolbar) {
    this.rootView = rootView;
    this.noticesAppBarLayout = noticesAppBarLayout;
    this.noticesRecyclerView = noticesRecyclerView;
    this.noticesToolbar = noticesToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching. It also makes inflate return the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. The cast runs only after all three children are found,
   * so a wrong root type surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static NoticesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.noticesAppBarLayout;
      AppBarLayout noticesAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.noticesRecyclerView;
      EpoxyRecyclerView noticesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticesRecyclerView == null) {
        break missingId;
      }

      id = R.id.noticesToolbar;
      Toolbar noticesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noticesToolbar == null) {
        break missingId;
      }

      return new NoticesBinding((CoordinatorLayout) rootView, noticesAppBarLayout,
          noticesRecyclerView, noticesToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
