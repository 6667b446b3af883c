/*
 * Gives typed access to the activity_my_pin layout, a CoordinatorLayout root with an AppBarLayout,
 * a toolbar and an EpoxyRecyclerView. The one-argument inflate forwards to the three-argument form
 * with no parent and no attaching. The three-argument form inflates the layout, optionally adds
 * the root to the parent and calls bind. bind finds the three children in order and throws a
 * NullPointerException with the resource name of the first one missing.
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

public final class MyPinBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout myPinsAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView myPinsRecyclerView;

  /**
   * The name matches the layout ID R.id.userTalneRaToolbar, which bind uses to find this view.
   */
  @NonNull
  public final Toolbar userTalneRaToolbar;

  private MyPinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout myPinsAppBarLayout, @NonNull EpoxyRecyclerView myPinsRecyclerView,
      @NonNull Toolbar userTalneRaToolbar) {
    this.rootView = rootView;
    this.myPinsAppBarLayout = myPinsAppBarLayout;
    this.myPinsRecyclerView = myPinsRecyclerView;
    this.userTalneRaToolbar = userTalneRaToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.myPinsAppBarLayout;
      AppBarLayout myPinsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPinsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPinsRecyclerView;
      EpoxyRecyclerView myPinsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPinsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userTalneRaToolbar;
      Toolbar userTalneRaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userTalneRaToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose root is another type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new MyPinBinding((CoordinatorLayout) rootView, myPinsAppBarLayout, myPinsRecyclerView,
          userTalneRaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
