/*
 * Holds typed references to the views of the activity_event layout. The inflate overloads create
 * the layout and hand its root to bind. bind finds the app bar, the Epoxy recycler and the toolbar
 * under a CoordinatorLayout root and stores them in an immutable instance. bind throws if any of
 * the three is absent, so a returned binding has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout eventsAppBarLayout;

  public final EpoxyRecyclerView eventsRecyclerView;

  public final Toolbar eventsToolbar;

  private EventsBinding(CoordinatorLayout rootView, AppBarLayout eventsAppBarLayout,
      EpoxyRecyclerView eventsRecyclerView, Toolbar eventsToolbar) {
    this.rootView = rootView;
    this.eventsAppBarLayout = eventsAppBarLayout;
    this.eventsRecyclerView = eventsRecyclerView;
    this.eventsToolbar = eventsToolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static EventsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout parameters are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  public static EventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent, if given, still supplies layout parameters. An attach
    // request is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EventsBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that came
    // back null. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.eventsAppBarLayout;
      AppBarLayout eventsAppBarLayout = ViewBindings.findChildViewById(rootView, R.id.eventsAppBarLayout);
      if (eventsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerView;
      EpoxyRecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.eventsRecyclerView);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.eventsToolbar;
      Toolbar eventsToolbar = ViewBindings.findChildViewById(rootView, R.id.eventsToolbar);
      if (eventsToolbar == null) {
        break missingId;
      }

      return new EventsBinding((CoordinatorLayout) rootView, eventsAppBarLayout, eventsRecyclerView,
          eventsToolbar);
    }
    // getResourceName gives package:type/entry text, so a missing toolbar yields a message ending
    // in id/eventsToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
