/*
 * Gives typed access to the activity_previous_fennedor layout: an action bar, an app bar, a
 * toolbar and an EpoxyRecyclerView under a CoordinatorLayout root. inflate inflates the layout and
 * passes the root to bind. bind resolves each child by id in a fixed order and returns a holder
 * only when all of them are found. Otherwise it throws, naming the first id that was absent.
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
 * Binding for activity_previous_fennedor. fennedorLayout and getRoot refer to the same root
 * CoordinatorLayout.
 */
public final class ActivityPreviousFennedorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CommonActionBar commonActionBar;

  @NonNull
  public final AppBarLayout fennedorAppbarLayout;

  @NonNull
  public final CoordinatorLayout fennedorLayout;

  @NonNull
  public final EpoxyRecyclerView fennedorRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPreviousFennedorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonActionBar commonActionBar, @NonNull AppBarLayout fennedorAppbarLayout,
      @NonNull CoordinatorLayout fennedorLayout, @NonNull EpoxyRecyclerView fennedorRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commonActionBar = commonActionBar;
    this.fennedorAppbarLayout = fennedorAppbarLayout;
    this.fennedorLayout = fennedorLayout;
    this.fennedorRecyclerView = fennedorRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousFennedorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousFennedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which is what bind
    // must search. Attaching, if asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_previous_fennedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousFennedorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each null check jump to the error path with id still set to the
    // failed lookup's id. Example: if the toolbar is missing, the three lookups before it succeed
    // and the message names the toolbar id.
    missingId: {
      id = R.id.commonActionBar;
      CommonActionBar commonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonActionBar == null) {
        break missingId;
      }

      id = R.id.fennedorAppbarLayout;
      AppBarLayout fennedorAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fennedorAppbarLayout == null) {
        break missingId;
      }

      // Assigned by cast, not lookup, because child lookups do not match the root itself. This
      // step cannot report a missing view, but it throws ClassCastException if the root is another
      // type.
      CoordinatorLayout fennedorLayout = (CoordinatorLayout) rootView;

      id = R.id.fennedorRecyclerView;
      EpoxyRecyclerView fennedorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fennedorRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPreviousFennedorBinding((CoordinatorLayout) rootView, commonActionBar,
          fennedorAppbarLayout, fennedorLayout, fennedorRecyclerView, toolbar);
    }
    // Reached only via break. The resource name replaces the bare integer id in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
