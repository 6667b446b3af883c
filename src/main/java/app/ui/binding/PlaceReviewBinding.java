/*
 * Binds a review section rooted at a LinearLayout: a header, a PlaceDetailReviewView showing
 * review content, and buttons to write a review or see them all. bind needs an already inflated
 * root; it finds the four children by ID, and only when all are present does it create the
 * binding, whose getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.places.review.PlaceDetailReviewView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final PlaceDetailReviewView placeDetailReviewView;

  @NonNull
  public final Button reviewWriteButton;

  @NonNull
  public final Button viewAllReviewsButton;

  /**
   * Private so that only a fully successful bind can build an instance.
   */
  private PlaceReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull PlaceDetailReviewView placeDetailReviewView, @NonNull Button reviewWriteButton,
      @NonNull Button viewAllReviewsButton) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.placeDetailReviewView = placeDetailReviewView;
    this.reviewWriteButton = reviewWriteButton;
    this.viewAllReviewsButton = viewAllReviewsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each call searches the tree again and returns a new binding.
   */
  @NonNull
  public static PlaceReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break here jumps past the constructor to the throw, with id naming the child that was not
    // found.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailReviewView;
      // PlaceDetailReviewView is a custom view; a view with this ID of another class throws
      // ClassCastException at this assignment.
      PlaceDetailReviewView placeDetailReviewView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailReviewView == null) {
        break missingId;
      }

      id = R.id.reviewWriteButton;
      Button reviewWriteButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewWriteButton == null) {
        break missingId;
      }

      id = R.id.viewAllReviewsButton;
      Button viewAllReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReviewsButton == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new PlaceReviewBinding((LinearLayout) rootView, headerTextView, placeDetailReviewView,
          reviewWriteButton, viewAllReviewsButton);
    }
    // Example: without a write button, id is R.id.reviewWriteButton and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
