/*
 * Wraps an already inflated LinearLayout that must contain a TabLayout child, exposing the root
 * and the tab view as fields. The class has only bind, so the caller inflates the layout itself
 * and passes its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityDetailLayout;

  @NonNull
  public final TabLayout activityDetailTabSelectLayout;

  private ActivityDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDetailLayout,
      @NonNull TabLayout activityDetailTabSelectLayout) {
    this.rootView = rootView;
    this.activityDetailLayout = activityDetailLayout;
    this.activityDetailTabSelectLayout = activityDetailTabSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTabBinding bind(@NonNull View rootView) {
    // The root itself doubles as activityDetailLayout, so both fields point at one object. A root
    // that is not a LinearLayout fails here with ClassCastException.
    LinearLayout activityDetailLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.activityDetailTabSelectLayout;
      TabLayout activityDetailTabSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTabSelectLayout == null) {
        break missingId;
      }

      return new ActivityDetailTabBinding((LinearLayout) rootView, activityDetailLayout,
          activityDetailTabSelectLayout);
    }
    // This is reached only through the break, with id still holding the tab layout's id, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
