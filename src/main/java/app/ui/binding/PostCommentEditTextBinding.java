/*
 * Binds R.layout.view_post_comment_edit_text, whose LinearLayout root holds a text button, a
 * ConstrainCursorEditText and an inner LinearLayout container. inflate builds the tree detached,
 * adds it to the parent only when asked, and passes the root to bind. bind resolves the three
 * children in a fixed order and throws a NullPointerException naming the first id not found. Only
 * the three-argument inflate exists, so callers always give a parent, possibly null, and an attach
 * flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.posts.detail.views.ConstrainCursorEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostCommentEditTextBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final TextView attachedButton;

  public final ConstrainCursorEditText contentEditText;

  public final LinearLayout editTextContainer;

  /**
   * Private, so instances are built only by bind with views it has found.
   */
  private PostCommentEditTextBinding(LinearLayout rootLayout, TextView attachedButton,
      ConstrainCursorEditText contentEditText, LinearLayout editTextContainer) {
    this.rootLayout = rootLayout;
    this.attachedButton = attachedButton;
    this.contentEditText = contentEditText;
    this.editTextContainer = editTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PostCommentEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the new root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_post_comment_edit_text, parent, false);
    if (attachToParent) {
      // Attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentEditTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A break reaches the throw after this block; only a full pass returns.
    missingId: {
      id = R.id.attachedButton;
      TextView attachedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachedButton == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      // The view under this id must be a ConstrainCursorEditText; a plain EditText there throws
      // ClassCastException, not the missing-view message.
      ConstrainCursorEditText contentEditText = (ConstrainCursorEditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      return new PostCommentEditTextBinding((LinearLayout) rootView, attachedButton, contentEditText,
          editTextContainer);
    }
    // For a missing editTextContainer, id was set just before the failed lookup, so the message
    // ends in ":id/editTextContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
