/*
 * Attaches typed fields to a single review view: the author's image and name, the date, a star
 * rating, the text, an option icon and a recycler view of review images. inflate builds the
 * view_activity_review tree, attaches it only when requested, and passes the root to bind. bind
 * finds the seven children one by one and either returns the binding or throws
 * NullPointerException naming the first id absent from the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ViewActivityReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final TextView reviewDateTextView;

  @NonNull
  public final RecyclerView reviewImageRecyclerView;

  @NonNull
  public final MaterialRatingBar reviewStarRatingBar;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so every instance comes from bind with all seven views already checked.
   */
  private ViewActivityReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView optionImageView, @NonNull TextView reviewDateTextView,
      @NonNull RecyclerView reviewImageRecyclerView, @NonNull MaterialRatingBar reviewStarRatingBar,
      @NonNull TextView reviewTextView, @NonNull ImageView userImageView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.optionImageView = optionImageView;
    this.reviewDateTextView = reviewDateTextView;
    this.reviewImageRecyclerView = reviewImageRecyclerView;
    this.reviewStarRatingBar = reviewStarRatingBar;
    this.reviewTextView = reviewTextView;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.view_activity_review, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // optionImageView is checked first, so a tree missing both it and userNameTextView reports
      // optionImageView.
      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.reviewDateTextView;
      TextView reviewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewDateTextView == null) {
        break missingId;
      }

      id = R.id.reviewImageRecyclerView;
      RecyclerView reviewImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageRecyclerView == null) {
        break missingId;
      }

      // The lookup is scoped to rootView's subtree, so another layout using the same id name does
      // not affect it.
      id = R.id.reviewStarRatingBar;
      MaterialRatingBar reviewStarRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewStarRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ViewActivityReviewBinding((LinearLayout) rootView, optionImageView,
          reviewDateTextView, reviewImageRecyclerView, reviewStarRatingBar, reviewTextView,
          userImageView, userNameTextView);
    }
    // Only reached through a break out of missingId, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
