/*
 * Wraps an already inflated review section: bind finds a SelvoriaDetailReviewView, a divider, a
 * header and two Buttons by id, and returns the binding only if every one is present. There is no
 * inflate method, so the LinearLayout root must come from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class SelvoriaDetailReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Named reviewView here but found under the activityDetailReviewView id, so an error for it
   * names that id.
   */
  @NonNull
  public final SelvoriaDetailReviewView reviewView;

  @NonNull
  public final ImageView dividerImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final Button reviewWriteButton;

  @NonNull
  public final Button viewAllReviewsButton;

  private SelvoriaDetailReviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull SelvoriaDetailReviewView reviewView, @NonNull ImageView dividerImageView,
      @NonNull TextView headerTextView, @NonNull Button reviewWriteButton,
      @NonNull Button viewAllReviewsButton) {
    this.rootLayout = rootLayout;
    this.reviewView = reviewView;
    this.dividerImageView = dividerImageView;
    this.headerTextView = headerTextView;
    this.reviewWriteButton = reviewWriteButton;
    this.viewAllReviewsButton = viewAllReviewsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The five lookups run in field order, and the first id not found stops the rest and is the one
   * reported in the NullPointerException. For example, a layout lacking only reviewWriteButton
   * fails after four successful lookups.
   */
  @NonNull
  public static SelvoriaDetailReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.activityDetailReviewView;
      SelvoriaDetailReviewView reviewView = (SelvoriaDetailReviewView) ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      id = R.id.dividerImageView;
      ImageView dividerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.reviewWriteButton;
      // Typed as android.widget.Button; a subclass passes the cast, and any other view type with
      // this id throws ClassCastException.
      Button reviewWriteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reviewWriteButton == null) {
        break missingId;
      }

      id = R.id.viewAllReviewsButton;
      Button viewAllReviewsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviewsButton == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only once all five children are found.
      return new SelvoriaDetailReviewBinding((LinearLayout) rootView, reviewView, dividerImageView,
          headerTextView, reviewWriteButton, viewAllReviewsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
