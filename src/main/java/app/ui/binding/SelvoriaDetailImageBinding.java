package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

/**
 * Binding for item_selvoria_detail_image with one required ImageView. There is no parentless
 * inflate overload, so callers pass a parent or null explicitly.
 */
public final class SelvoriaDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selvoriaDetailImageView;

  private SelvoriaDetailImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selvoriaDetailImageView) {
    this.rootView = rootView;
    this.selvoriaDetailImageView = selvoriaDetailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selvoria_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming selvoriaDetailImageView if it is absent. Throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static SelvoriaDetailImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.selvoriaDetailImageView;
      ImageView selvoriaDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailImageView == null) {
        break missingId;
      }

      return new SelvoriaDetailImageBinding((ConstraintLayout) rootView,
          selvoriaDetailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
