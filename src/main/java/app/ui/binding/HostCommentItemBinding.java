/*
 * Wraps an already-inflated host comment item, whose root is a LinearLayout, in typed fields for
 * its two buttons, its title and guide text views and the comment item view. There is no inflate
 * here, so callers inflate the layout themselves and pass the root to bind. bind looks up five
 * children in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it builds the binding with every field non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.button.MaterialButton;
import com.io.startrip.ui.fennedor.detail.comments.views.SelvoriaHostCommentItemView;

public final class HostCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton allCommentsButton;

  @NonNull
  public final SelvoriaHostCommentItemView commentItemView;

  @NonNull
  public final TextView hostCommentTitleTextView;

  /**
   * Refers to the same object as rootView; bind assigns the root to it rather than looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton writeCommentButton;

  @NonNull
  public final TextView writeHostCommentGuideTextView;

  private HostCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton allCommentsButton,
      @NonNull SelvoriaHostCommentItemView commentItemView,
      @NonNull TextView hostCommentTitleTextView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialButton writeCommentButton, @NonNull TextView writeHostCommentGuideTextView) {
    this.rootView = rootView;
    this.allCommentsButton = allCommentsButton;
    this.commentItemView = commentItemView;
    this.hostCommentTitleTextView = hostCommentTitleTextView;
    this.contentLayout = contentLayout;
    this.writeCommentButton = writeCommentButton;
    this.writeHostCommentGuideTextView = writeHostCommentGuideTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id at the last ID tried. For
    // example, if allCommentsButton is found but commentItemView is not, id still holds
    // R.id.commentItemView, and the exception names that view.
    missingId: {
      id = R.id.allCommentsButton;
      MaterialButton allCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (allCommentsButton == null) {
        break missingId;
      }

      id = R.id.commentItemView;
      SelvoriaHostCommentItemView commentItemView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemView == null) {
        break missingId;
      }

      id = R.id.hostCommentTitleTextView;
      TextView hostCommentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (hostCommentTitleTextView == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root itself serves as the content
      // layout. This step can only fail through the cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.writeCommentButton;
      MaterialButton writeCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      id = R.id.writeHostCommentGuideTextView;
      TextView writeHostCommentGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeHostCommentGuideTextView == null) {
        break missingId;
      }

      return new HostCommentItemBinding((LinearLayout) rootView, allCommentsButton, commentItemView,
          hostCommentTitleTextView, contentLayout, writeCommentButton,
          writeHostCommentGuideTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
