/*
 * Gives typed access to the review-writing screen built from activity_selvoria_review_write. It
 * has a CoordinatorLayout root holding an app bar layout, a toolbar, a title text view, a text
 * input, a star rating bar, a register button and an image list. inflate creates the tree,
 * optionally adds it to a parent, then hands the root to bind. bind finds the seven required
 * children by id and passes them to the private constructor. The first child that cannot be found
 * ends binding with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.io.startrip.ui.common.button.LargeFilledButton;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ReviewWriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final TextView selvoriaTitleTextView;

  /**
   * The field and its id both use the name myPageToolbar, so search for that id when editing the
   * layout.
   */
  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final LargeFilledButton reviewRegisterButton;

  /**
   * The id must resolve to a MaterialRatingBar or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar reviewStarRatingBar;

  @NonNull
  public final AppBarLayout reviewWriteAppBarLayout;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  private ReviewWriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText contentEditText, @NonNull TextView selvoriaTitleTextView,
      @NonNull Toolbar myPageToolbar, @NonNull LargeFilledButton reviewRegisterButton,
      @NonNull MaterialRatingBar reviewStarRatingBar, @NonNull AppBarLayout reviewWriteAppBarLayout,
      @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.selvoriaTitleTextView = selvoriaTitleTextView;
    this.myPageToolbar = myPageToolbar;
    this.reviewRegisterButton = reviewRegisterButton;
    this.reviewStarRatingBar = reviewStarRatingBar;
    this.reviewWriteAppBarLayout = reviewWriteAppBarLayout;
    this.uploadImagesRecyclerView = uploadImagesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its XML layout params are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. parent only supplies layout params, and the addView
    // below runs when attachToParent is true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_selvoria_review_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewWriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Views are checked in constructor order, contentEditText first. Example: if both
    // contentEditText and myPageToolbar are missing, the error names contentEditText.
    missingId: {
      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.selvoriaTitleTextView;
      TextView selvoriaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaTitleTextView == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      id = R.id.reviewRegisterButton;
      LargeFilledButton reviewRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewRegisterButton == null) {
        break missingId;
      }

      id = R.id.reviewStarRatingBar;
      MaterialRatingBar reviewStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStarRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewWriteAppBarLayout;
      AppBarLayout reviewWriteAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewWriteAppBarLayout == null) {
        break missingId;
      }

      id = R.id.uploadImagesRecyclerView;
      RecyclerView uploadImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadImagesRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout. Any other root type fails here with
      // ClassCastException, after all seven lookups have passed.
      return new ReviewWriteBinding((CoordinatorLayout) rootView, contentEditText,
          selvoriaTitleTextView, myPageToolbar, reviewRegisterButton, reviewStarRatingBar,
          reviewWriteAppBarLayout, uploadImagesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
