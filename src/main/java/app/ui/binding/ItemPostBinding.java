/*
 * Binds the layout for one post list item to its title, nickname, time, view count and comment
 * count texts, and to a thumbnail inside a card view. inflate creates the item_post tree detached,
 * adds it to the parent only when asked, and hands the root to bind. bind resolves eight child ids
 * in order and either builds the binding or throws with the first missing id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCountTextView;

  @NonNull
  public final TextView nicknameTextView;

  /**
   * Looked up among the root's descendants by its own id, so it is a separate LinearLayout from
   * rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout postItemLayout;

  @NonNull
  public final TextView postTitleTextView;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView viewCountTextView;

  /**
   * Constructed only from bind, after every argument has been found non-null.
   */
  private ItemPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCountTextView, @NonNull TextView nicknameTextView,
      @NonNull LinearLayout postItemLayout, @NonNull TextView postTitleTextView,
      @NonNull CardView thumbnailCardView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView timeTextView, @NonNull TextView viewCountTextView) {
    this.rootView = rootView;
    this.commentCountTextView = commentCountTextView;
    this.nicknameTextView = nicknameTextView;
    this.postItemLayout = postItemLayout;
    this.postTitleTextView = postTitleTextView;
    this.thumbnailCardView = thumbnailCardView;
    this.thumbnailImageView = thumbnailImageView;
    this.timeTextView = timeTextView;
    this.viewCountTextView = viewCountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no single-argument overload, so every caller supplies a parent, which may be null,
    // and an attach flag.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; adding the view by hand rather than
      // through the inflater keeps the returned root the item view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it; commentCountTextView
      // comes first in the order.
      id = R.id.commentCountTextView;
      TextView commentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.postItemLayout;
      LinearLayout postItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (postItemLayout == null) {
        break missingId;
      }

      id = R.id.postTitleTextView;
      TextView postTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailCardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemPostBinding((LinearLayout) rootView, commentCountTextView, nicknameTextView,
          postItemLayout, postTitleTextView, thumbnailCardView, thumbnailImageView, timeTextView,
          viewCountTextView);
    }
    // Converts the int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
