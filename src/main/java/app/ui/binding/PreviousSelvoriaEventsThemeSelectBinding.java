/*
 * Binds the previous-selvoria-events theme layout: an action bar, an app bar, a toolbar and an
 * EpoxyRecyclerView under a CoordinatorLayout root. inflate builds the tree and passes it to bind,
 * which looks each child up once inside a labeled block. A missing id breaks out, and its resource
 * name goes into a NullPointerException. container is taken by casting the root rather than by id
 * lookup, so it and getRoot's result are the same view.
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
import com.io.startrip.ui.common.CommonActionBar;

/**
 * Holds the views of the previous-selvoria-events theme screen, each found once in bind so
 * callers never look them up by id again. Every field is non-null once built.
 */
public final class PreviousSelvoriaEventsThemeSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not looked up by id; bind sets it from the root itself.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Found under the id themesRecyclerView.
   */
  @NonNull
  public final EpoxyRecyclerView themesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private PreviousSelvoriaEventsThemeSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout container, @NonNull EpoxyRecyclerView themesRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.themesRecyclerView = themesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousSelvoriaEventsThemeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousSelvoriaEventsThemeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only guides layout params, because the inflater is always told not to
    // attach. addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_previous_selvoria_events_theme_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousSelvoriaEventsThemeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The id here is placesByCategoryAppbarLayout, not a name matching the field, so a layout
      // change must keep this id or this line must change with it.
      id = R.id.placesByCategoryAppbarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast does not touch id, so a root of the wrong type fails with a ClassCastException
      // before the last two lookups run, not with the missing-id message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.themesRecyclerView;
      EpoxyRecyclerView themesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PreviousSelvoriaEventsThemeSelectBinding((CoordinatorLayout) rootView, actionBar,
          appBarLayout, container, themesRecyclerView, toolbar);
    }
    // id still holds whichever lookup came back null. For example, a layout lacking the toolbar is
    // reported as <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
