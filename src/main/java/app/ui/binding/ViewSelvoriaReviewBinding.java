/*
 * Inflates or wraps a review item layout and gathers its seven required children: two image views,
 * three text views, a rating bar and a recycler view. bind looks them up in declaration order and
 * stops at the first absent id, throwing with its resource name. Only when all seven exist does it
 * build the binding.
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

/**
 * Holds the views of the view_selvoria_review layout, found once in bind so callers don't search
 * the tree again. The root must be a LinearLayout.
 */
public final class ViewSelvoriaReviewBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewSelvoriaReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionImageView,
      @NonNull TextView reviewDateTextView, @NonNull RecyclerView reviewImageRecyclerView,
      @NonNull MaterialRatingBar reviewStarRatingBar, @NonNull TextView reviewTextView,
      @NonNull ImageView userImageView, @NonNull TextView userNameTextView) {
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
    // Returns the LinearLayout that was passed to bind, the layout's outermost view.
    return rootView;
  }

  @NonNull
  public static ViewSelvoriaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the review layout's own root because attachToRoot is false. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selvoria_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelvoriaReviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // Checks follow a fixed order starting with optionImageView. When several views are absent,
      // only the first in that order is reported.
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

      // All seven lookups succeeded. The root cast throws ClassCastException for any view that is
      // not a LinearLayout.
      return new ViewSelvoriaReviewBinding((LinearLayout) rootView, optionImageView, reviewDateTextView,
          reviewImageRecyclerView, reviewStarRatingBar, reviewTextView, userImageView,
          userNameTextView);
    }
    // Example: a layout with every view except userImageView and userNameTextView breaks at
    // userImageView, so the message names that id and userNameTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
