/*
 * Maps item_post_comment to typed fields: a ConstraintLayout root, a user image inside a card,
 * content and time text, and two option text views. inflate builds the tree and passes it to bind,
 * which looks up six children in order and throws, naming the first missing id. The container
 * field needs no lookup because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class PostCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView optionTextView1;

  @NonNull
  public final TextView optionTextView2;

  /**
   * Same object as rootView and getRoot(); it is not looked up among the children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final CardView userImageCardView;

  @NonNull
  public final ImageView userImageView;

  private PostCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView optionTextView1,
      @NonNull TextView optionTextView2, @NonNull ConstraintLayout container,
      @NonNull TextView timeTextView, @NonNull CardView userImageCardView,
      @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.optionTextView1 = optionTextView1;
    this.optionTextView2 = optionTextView2;
    this.container = container;
    this.timeTextView = timeTextView;
    this.userImageCardView = userImageCardView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, attaching is done by addView rather than by the inflater, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.optionTextView1;
      TextView optionTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView1 == null) {
        break missingId;
      }

      id = R.id.optionTextView2;
      TextView optionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (optionTextView2 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the view
      // carrying the container role is taken by casting the root directly; this cast and the one
      // at construction both require a ConstraintLayout root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container step assigns no id, which does no harm because this line resets it before
      // the next lookup can break.
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userImageCardView;
      CardView userImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (userImageCardView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      return new PostCommentItemBinding((ConstraintLayout) rootView, contentTextView,
          optionTextView1, optionTextView2, container, timeTextView, userImageCardView,
          userImageView);
    }
    // Example: if userImageView is absent while the five earlier lookups succeed, id is
    // userImageView and the message ends in id/userImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
