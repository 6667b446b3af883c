/*
 * Binds the view_subway_line_item layout and exposes its single TextView. inflate creates the tree
 * and bind checks that the text view is there.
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

public final class SubwayLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subwayLineTextView;

  private SubwayLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subwayLineTextView) {
    this.rootView = rootView;
    this.subwayLineTextView = subwayLineTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless overload is given, so callers pass a parent or null with attachToParent false.
   */
  @NonNull
  public static SubwayLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false keeps the layout root as the result.
    View root = inflater.inflate(R.layout.view_subway_line_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubwayLineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.subwayLineTextView;
      TextView subwayLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (subwayLineTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new SubwayLineItemBinding((LinearLayout) rootView, subwayLineTextView);
    }
    // Only subwayLineTextView can be reported, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
