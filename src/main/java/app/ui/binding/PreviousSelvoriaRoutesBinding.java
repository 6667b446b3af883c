/*
 * Binds the previous selvoria routes layout to typed fields. inflate builds the tree from
 * activity_previous_selvoria_routes and passes it to bind. bind finds four children by id in a
 * fixed order inside a labeled block and casts the root for both rootView and container. The first
 * lookup that returns null ends the block, and its id's resource name is thrown in a
 * NullPointerException, so callers only ever get a binding whose fields are all set.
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
 * Binds the previous selvoria routes screen: action bar, app bar, toolbar and an
 * EpoxyRecyclerView. container and rootView hold the same CoordinatorLayout.
 */
public final class PreviousSelvoriaRoutesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the three after it each use an id spelled as the snake-case form of the field
   * name.
   */
  @NonNull
  public final CommonActionBar selvoriaRoutesActionBar;

  @NonNull
  public final AppBarLayout selvoriaRoutesAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView selvoriaRoutesRecyclerView;

  @NonNull
  public final Toolbar selvoriaRoutesToolbar;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * container is the last parameter here, so bind passes the root twice, first as rootView and
   * last as container.
   */
  private PreviousSelvoriaRoutesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar selvoriaRoutesActionBar,
      @NonNull AppBarLayout selvoriaRoutesAppBarLayout,
      @NonNull EpoxyRecyclerView selvoriaRoutesRecyclerView, @NonNull Toolbar selvoriaRoutesToolbar,
      @NonNull CoordinatorLayout container) {
    this.rootView = rootView;
    this.selvoriaRoutesActionBar = selvoriaRoutesActionBar;
    this.selvoriaRoutesAppBarLayout = selvoriaRoutesAppBarLayout;
    this.selvoriaRoutesRecyclerView = selvoriaRoutesRecyclerView;
    this.selvoriaRoutesToolbar = selvoriaRoutesToolbar;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousSelvoriaRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousSelvoriaRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from it. attachToParent true then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_previous_selvoria_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousSelvoriaRoutesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before looking up, so at the break id names the view that was absent.
    // Without selvoria_routes_toolbar, the three earlier steps pass and the fourth breaks.
    missingId: {
      id = R.id.selvoria_routes_action_bar;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      CommonActionBar selvoriaRoutesActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRoutesActionBar == null) {
        break missingId;
      }

      id = R.id.selvoria_routes_app_bar_layout;
      AppBarLayout selvoriaRoutesAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRoutesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.selvoria_routes_recycler_view;
      EpoxyRecyclerView selvoriaRoutesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRoutesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selvoria_routes_toolbar;
      Toolbar selvoriaRoutesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaRoutesToolbar == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // CoordinatorLayout surfaces as a ClassCastException after the ids are known to be present.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      return new PreviousSelvoriaRoutesBinding((CoordinatorLayout) rootView,
          selvoriaRoutesActionBar, selvoriaRoutesAppBarLayout, selvoriaRoutesRecyclerView,
          selvoriaRoutesToolbar, container);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
