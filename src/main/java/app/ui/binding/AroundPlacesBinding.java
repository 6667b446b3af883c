/*
 * Wraps an already-inflated around-places layout, whose root must be a LinearLayout, in typed view
 * fields. bind is the only factory here: it looks up the recycler view and the header text by id,
 * reuses the root itself as contentLayout, and throws when either child is absent, naming the
 * resource id that failed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class AroundPlacesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aroundPlacesRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headerTextView;

  private AroundPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aroundPlacesRecyclerView, @NonNull LinearLayout contentLayout,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.aroundPlacesRecyclerView = aroundPlacesRecyclerView;
    this.contentLayout = contentLayout;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundPlacesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.around_places_recycler_view;
      RecyclerView aroundPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aroundPlacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // contentLayout is the root view itself, not a looked-up child, so it and getRoot() return
      // the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new AroundPlacesBinding((LinearLayout) rootView, aroundPlacesRecyclerView,
          contentLayout, headerTextView);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, a missing
    // header reports the resource name of R.id.headerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
