/*
 * Binds a LinearLayout-rooted post grid: a header text view, a more-posts button, six post image
 * views and four blank image views numbered 1, 2, 3 and 5. Callers inflate the layout elsewhere
 * and pass its root to bind. bind resolves all twelve IDs in a fixed order: blank views first,
 * then the header, the button and the post images. It stops at the first one that is absent by
 * throwing a NullPointerException with its resource name. On success every field holds a view, and
 * the root is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.button.MaterialButton;

public final class InstagramPostsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The blank image views are fields separate from the post image views, and bind requires each of
   * them to exist, just like the posts.
   */
  @NonNull
  public final ImageView blankView1;

  @NonNull
  public final ImageView blankView2;

  @NonNull
  public final ImageView blankView3;

  @NonNull
  public final ImageView blankView5;

  @NonNull
  public final TextView headerTextView;

  /**
   * The view under R.id.moreInstagramPostsButton must be a MaterialButton or a subclass. A
   * different view type under that ID fails with a ClassCastException at the assignment in bind,
   * not with the missing-view exception.
   */
  @NonNull
  public final MaterialButton moreInstagramPostsButton;

  @NonNull
  public final ImageView postImageView1;

  @NonNull
  public final ImageView postImageView2;

  @NonNull
  public final ImageView postImageView3;

  @NonNull
  public final ImageView postImageView4;

  @NonNull
  public final ImageView postImageView5;

  @NonNull
  public final ImageView postImageView6;

  private InstagramPostsBinding(@NonNull LinearLayout rootView, @NonNull ImageView blankView1,
      @NonNull ImageView blankView2, @NonNull ImageView blankView3, @NonNull ImageView blankView5,
      @NonNull TextView headerTextView, @NonNull MaterialButton moreInstagramPostsButton,
      @NonNull ImageView postImageView1, @NonNull ImageView postImageView2,
      @NonNull ImageView postImageView3, @NonNull ImageView postImageView4,
      @NonNull ImageView postImageView5, @NonNull ImageView postImageView6) {
    this.rootView = rootView;
    this.blankView1 = blankView1;
    this.blankView2 = blankView2;
    this.blankView3 = blankView3;
    this.blankView5 = blankView5;
    this.headerTextView = headerTextView;
    this.moreInstagramPostsButton = moreInstagramPostsButton;
    this.postImageView1 = postImageView1;
    this.postImageView2 = postImageView2;
    this.postImageView3 = postImageView3;
    this.postImageView4 = postImageView4;
    this.postImageView5 = postImageView5;
    this.postImageView6 = postImageView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks out here with id naming the view that failed. For instance, if only
    // postImageView4 is absent, the first nine lookups succeed and the tenth breaks out, so
    // postImageView5 and postImageView6 are never looked up.
    missingId: {
      id = R.id.blankView1;
      ImageView blankView1 = ViewBindings.findChildViewById(rootView, id);
      if (blankView1 == null) {
        break missingId;
      }

      id = R.id.blankView2;
      ImageView blankView2 = ViewBindings.findChildViewById(rootView, id);
      if (blankView2 == null) {
        break missingId;
      }

      id = R.id.blankView3;
      ImageView blankView3 = ViewBindings.findChildViewById(rootView, id);
      if (blankView3 == null) {
        break missingId;
      }

      id = R.id.blankView5;
      ImageView blankView5 = ViewBindings.findChildViewById(rootView, id);
      if (blankView5 == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.moreInstagramPostsButton;
      MaterialButton moreInstagramPostsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInstagramPostsButton == null) {
        break missingId;
      }

      id = R.id.postImageView1;
      ImageView postImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView1 == null) {
        break missingId;
      }

      id = R.id.postImageView2;
      ImageView postImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView2 == null) {
        break missingId;
      }

      id = R.id.postImageView3;
      ImageView postImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView3 == null) {
        break missingId;
      }

      id = R.id.postImageView4;
      ImageView postImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView4 == null) {
        break missingId;
      }

      id = R.id.postImageView5;
      ImageView postImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView5 == null) {
        break missingId;
      }

      id = R.id.postImageView6;
      ImageView postImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (postImageView6 == null) {
        break missingId;
      }

      // The root and all twelve child views are passed in constructor order, which matches field
      // order. A new field must therefore be added to the lookups, the constructor and this call
      // together.
      return new InstagramPostsBinding((LinearLayout) rootView, blankView1, blankView2, blankView3,
          blankView5, headerTextView, moreInstagramPostsButton, postImageView1, postImageView2,
          postImageView3, postImageView4, postImageView5, postImageView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
