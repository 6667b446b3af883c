/*
 * Wraps item_upload_image: a ConstraintLayout root with two ImageViews, uploadImageView and
 * uploadCancelImageView. inflate(inflater, parent, attachToParent) inflates detached, adds the
 * root to parent when the flag is set, and calls bind. bind looks up both views and passes them to
 * the private constructor, or throws a NullPointerException naming the missing one.
 */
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

public final class UploadImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView uploadCancelImageView;

  @NonNull
  public final ImageView uploadImageView;

  private UploadImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uploadCancelImageView, @NonNull ImageView uploadImageView) {
    this.rootView = rootView;
    this.uploadCancelImageView = uploadCancelImageView;
    this.uploadImageView = uploadImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The cancel view is checked before uploadImageView. If both are missing, the error names
      // uploadCancelImageView.
      id = R.id.uploadCancelImageView;
      ImageView uploadCancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancelImageView == null) {
        break missingId;
      }

      id = R.id.uploadImageView;
      ImageView uploadImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new UploadImageItemBinding((ConstraintLayout) rootView, uploadCancelImageView,
          uploadImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
