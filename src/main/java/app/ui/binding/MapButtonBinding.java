/*
 * Binds view_map_button, a LinearLayout holding one ImageView and one TextView, found by
 * R.id.mapButtonImageView and R.id.mapButtonTextView. inflate creates the view tree and passes it
 * to bind. bind returns a binding only when both views are present. Otherwise it throws
 * NullPointerException naming the missing id. If both are missing, the image id is named, because
 * that lookup runs first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class MapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView mapButtonImageView;

  @NonNull
  public final TextView mapButtonTextView;

  private MapButtonBinding(@NonNull LinearLayout root, @NonNull ImageView mapButtonImageView,
      @NonNull TextView mapButtonTextView) {
    this.root = root;
    this.mapButtonImageView = mapButtonImageView;
    this.mapButtonTextView = mapButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the button layout itself. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_map_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.mapButtonImageView;
      ImageView mapButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonImageView == null) {
        break missingId;
      }

      id = R.id.mapButtonTextView;
      TextView mapButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MapButtonBinding((LinearLayout) rootView, mapButtonImageView, mapButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
