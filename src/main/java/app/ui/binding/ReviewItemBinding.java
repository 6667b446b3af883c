/*
 * Binds the view_review layout, which holds a single review made of a user image and name, a date,
 * a star rating, text, an image list and an option icon. inflate builds the layout with its
 * parent's layout params and then calls bind. bind finds seven child views by id and stops at the
 * first missing one. Only the three-argument inflate exists, so a caller always states the parent
 * and whether to attach.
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

import com.celpin.io.Celpin.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class ReviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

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

  private ReviewItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView optionImageView,
      @NonNull TextView reviewDateTextView, @NonNull RecyclerView reviewImageRecyclerView,
      @NonNull MaterialRatingBar reviewStarRatingBar, @NonNull TextView reviewTextView,
      @NonNull ImageView userImageView, @NonNull TextView userNameTextView) {
    this.rootLayout = rootLayout;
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
    return rootLayout;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; with
   * false, parent only supplies layout params.
   */
  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is optionImageView, reviewDateTextView, reviewImageRecyclerView,
   * reviewStarRatingBar, reviewTextView, userImageView, userNameTextView. For example, if both the
   * rating bar and the user name are missing, the message names reviewStarRatingBar because it is
   * checked first.
   */
  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.optionImageView;
      ImageView optionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.reviewDateTextView;
      TextView reviewDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewDateTextView == null) {
        break missingId;
      }

      id = R.id.reviewImageRecyclerView;
      // The RecyclerView is only located here; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView reviewImageRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewStarRatingBar;
      // Requires the layout to use the MaterialRatingBar class at this id; a framework RatingBar
      // would fail the cast.
      MaterialRatingBar reviewStarRatingBar = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (reviewStarRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens after the seven lookups.
      return new ReviewItemBinding((LinearLayout) rootView, optionImageView, reviewDateTextView,
          reviewImageRecyclerView, reviewStarRatingBar, reviewTextView, userImageView,
          userNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
