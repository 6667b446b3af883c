/*
 * Binds the route marker layout and exposes its single TextView. inflate builds the view and bind
 * checks the child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

/**
 * Binds view_selvoria_route_marker: a LinearLayout root with one required TextView.
 */
public final class SelvoriaRouteMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeNumberTextView;

  private SelvoriaRouteMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routeNumberTextView) {
    this.rootView = rootView;
    this.routeNumberTextView = routeNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static SelvoriaRouteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, so bind finds the text view inside it.
    View root = inflater.inflate(R.layout.view_selvoria_route_marker, parent, false);
    // Attaching happens only after inflation, which keeps the returned root independent of the
    // attach choice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaRouteMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.routeNumberTextView;
      TextView routeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeNumberTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SelvoriaRouteMarkerBinding((LinearLayout) rootView, routeNumberTextView);
    }
    // With one lookup, the id reported is always routeNumberTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
