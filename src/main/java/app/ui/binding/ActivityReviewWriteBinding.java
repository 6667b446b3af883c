/*
 * Holds typed references to the seven required views of the review writing screen, among them a
 * rating bar, a text input, an image list and a register button. The inflate overloads inflate the
 * activity_activity_review_write layout and feed its root to bind. bind looks up each child by id
 * and breaks out of its labeled block at the first miss, throwing with that id's resource name;
 * otherwise it builds the binding. The fields are final and public, so screens read them directly
 * after construction.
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

public final class ActivityReviewWriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityTitleTextView;

  @NonNull
  public final TextInputEditText contentEditText;

  /**
   * Looked up by R.id.myPageToolbar in bind, so renaming that id in the layout also means changing
   * this field and its lookup.
   */
  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final LargeFilledButton reviewRegisterButton;

  @NonNull
  public final MaterialRatingBar reviewStarRatingBar;

  @NonNull
  public final AppBarLayout reviewWriteAppBarLayout;

  @NonNull
  public final RecyclerView uploadImagesRecyclerView;

  private ActivityReviewWriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityTitleTextView, @NonNull TextInputEditText contentEditText,
      @NonNull Toolbar myPageToolbar, @NonNull LargeFilledButton reviewRegisterButton,
      @NonNull MaterialRatingBar reviewStarRatingBar, @NonNull AppBarLayout reviewWriteAppBarLayout,
      @NonNull RecyclerView uploadImagesRecyclerView) {
    this.rootView = rootView;
    this.activityTitleTextView = activityTitleTextView;
    this.contentEditText = contentEditText;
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
  public static ActivityReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the view handed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.activity_activity_review_write, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id still holds the view that was not
      // found; activityTitleTextView is checked first and contentEditText second.
      id = R.id.activityTitleTextView;
      TextView activityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      TextInputEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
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

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityReviewWriteBinding((CoordinatorLayout) rootView, activityTitleTextView,
          contentEditText, myPageToolbar, reviewRegisterButton, reviewStarRatingBar,
          reviewWriteAppBarLayout, uploadImagesRecyclerView);
    }
    // Reached only through a break; the resource name makes the message readable where the raw int
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
