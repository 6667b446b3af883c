/*
 * Binds a single review image item: a ConstraintLayout root with a card that holds an image view.
 * inflate takes a parent and an attach flag and then calls bind. bind resolves the card and the
 * image and throws if either id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ReviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView reviewImageCardView;

  @NonNull
  public final ImageView reviewImageView;

  private ReviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView reviewImageCardView, @NonNull ImageView reviewImageView) {
    this.rootView = rootView;
    this.reviewImageCardView = reviewImageCardView;
    this.reviewImageView = reviewImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this item's root; attaching afterwards, when asked,
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.item_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The card is looked up before the image, so a layout lacking both reports the card's id.
    missingId: {
      id = R.id.reviewImageCardView;
      CardView reviewImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageCardView == null) {
        break missingId;
      }

      id = R.id.reviewImageView;
      ImageView reviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (reviewImageView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ReviewImageBinding((ConstraintLayout) rootView, reviewImageCardView,
          reviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
