/*
 * Gives typed access to activity_main: a ConstraintLayout root holding a header LinearLayout, a
 * MainActionBar, a bottom navigation view and a FrameLayout. inflate creates the tree, and bind
 * checks the four ids in the order header, mainActionBar, mainBottomNavigationView,
 * mainFrameLayout. It returns the binding only when all four are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.io.startrip.ui.main.common.MainActionBar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MainActionBar mainActionBar;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull MainActionBar mainActionBar,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.header = header;
    this.mainActionBar = mainActionBar;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern: attachToRoot stays false for the inflater and attachToParent decides
    // whether addView runs; a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to that view's id, so only the first
    // missing view is reported even if later ones are also absent.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainActionBar;
      // MainActionBar is a custom view class; the lookup's generic result is cast to it, so the
      // element with this id must be a MainActionBar or a subclass.
      MainActionBar mainActionBar = ViewBindings.findChildViewById(rootView, id);
      if (mainActionBar == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view error.
      return new MainActivityBinding((ConstraintLayout) rootView, header, mainActionBar, mainBottomNavigationView,
          mainFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
