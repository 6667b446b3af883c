/*
 * Wraps an already inflated empty-review layout: bind looks up a divider image, a header text and
 * a LargeFilledButton by id, and builds the binding only if all three exist. There is no inflate
 * method, so the caller must supply a LinearLayout root that already holds these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.LargeFilledButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class ReviewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView dividerImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final LargeFilledButton reviewEmptyWriteButton;

  private ReviewEmptyStateBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView dividerImageView, @NonNull TextView headerTextView,
      @NonNull LargeFilledButton reviewEmptyWriteButton) {
    this.rootLayout = rootLayout;
    this.dividerImageView = dividerImageView;
    this.headerTextView = headerTextView;
    this.reviewEmptyWriteButton = reviewEmptyWriteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Looks up dividerImageView, then headerTextView, then reviewEmptyWriteButton; the first one
   * absent is the one named in the thrown NullPointerException.
   */
  @NonNull
  public static ReviewEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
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

      id = R.id.reviewEmptyWriteButton;
      // Cast to the custom LargeFilledButton type; a plain Button under this id would throw
      // ClassCastException.
      LargeFilledButton reviewEmptyWriteButton = (LargeFilledButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewEmptyWriteButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all three lookups pass.
      return new ReviewEmptyStateBinding((LinearLayout) rootView, dividerImageView, headerTextView,
          reviewEmptyWriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
