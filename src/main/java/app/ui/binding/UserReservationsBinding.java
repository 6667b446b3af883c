/*
 * Binds the user reservations layout: an app bar, an EpoxyRecyclerView and a toolbar under a
 * CoordinatorLayout root. inflate builds the tree from activity_user_reservations and passes it to
 * bind. bind finds the three children by id in order inside a labeled block and throws a
 * NullPointerException naming the first id with no view. The constructor stores the found views in
 * final fields, and getRoot returns the cast root.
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

public final class UserReservationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout userReservationsAppBarLayout;

  @NonNull
  public final EpoxyRecyclerView userReservationsRecyclerView;

  @NonNull
  public final Toolbar userReservationsToolbar;

  private UserReservationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout userReservationsAppBarLayout,
      @NonNull EpoxyRecyclerView userReservationsRecyclerView,
      @NonNull Toolbar userReservationsToolbar) {
    this.rootView = rootView;
    this.userReservationsAppBarLayout = userReservationsAppBarLayout;
    this.userReservationsRecyclerView = userReservationsRecyclerView;
    this.userReservationsToolbar = userReservationsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout params. addView below
    // attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReservationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is written before each lookup, so the break leaves it holding the absent one. A layout
    // missing userReservationsRecyclerView breaks at the second step and reports
    // <package>:id/userReservationsRecyclerView.
    missingId: {
      id = R.id.userReservationsAppBarLayout;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      AppBarLayout userReservationsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userReservationsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.userReservationsRecyclerView;
      EpoxyRecyclerView userReservationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userReservationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.userReservationsToolbar;
      Toolbar userReservationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userReservationsToolbar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The root must be a CoordinatorLayout, or this
      // cast throws ClassCastException.
      return new UserReservationsBinding((CoordinatorLayout) rootView,
          userReservationsAppBarLayout, userReservationsRecyclerView, userReservationsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
