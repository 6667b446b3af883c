/*
 * Binds an item layout whose root is a ConstraintLayout holding an image, a platform icon, a
 * source label, a title, a subtitle, a short address, a like button and a like count. There is no
 * inflate method, so callers inflate the layout themselves and pass its root to bind. bind looks
 * up eight children and throws, naming the first missing id. The container field is the root
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likesNumberTextView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a child lookup, since
   * findChildViewById never matches the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView shortAddressTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ImageView thumbnailPlatformImageView;

  @NonNull
  public final TextView thumbnailSourceTextView;

  @NonNull
  public final TextView titleTextView;

  private ThumbnailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView likeButton,
      @NonNull TextView likesNumberTextView, @NonNull ConstraintLayout container,
      @NonNull TextView shortAddressTextView, @NonNull TextView subtitleTextView,
      @NonNull ImageView thumbnailImageView, @NonNull ImageView thumbnailPlatformImageView,
      @NonNull TextView thumbnailSourceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.likesNumberTextView = likesNumberTextView;
    this.container = container;
    this.shortAddressTextView = shortAddressTextView;
    this.subtitleTextView = subtitleTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailPlatformImageView = thumbnailPlatformImageView;
    this.thumbnailSourceTextView = thumbnailSourceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast twice, once for container and once for
   * the root field, and any other type throws ClassCastException.
   */
  @NonNull
  public static ThumbnailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order below, and the first null exits the block; later ids are not
      // checked after that.
      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likesNumberTextView;
      TextView likesNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (likesNumberTextView == null) {
        break missingId;
      }

      // This cast runs before the lookups that follow it, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if later children are missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.shortAddressTextView;
      TextView shortAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailPlatformImageView;
      ImageView thumbnailPlatformImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPlatformImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailSourceTextView;
      TextView thumbnailSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSourceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Ten arguments with several adjacent TextViews and ImageViews, so the order must match the
      // constructor exactly or views land in the wrong fields without any error.
      return new ThumbnailItemBinding((ConstraintLayout) rootView, likeButton, likesNumberTextView,
          container, shortAddressTextView, subtitleTextView, thumbnailImageView,
          thumbnailPlatformImageView, thumbnailSourceTextView, titleTextView);
    }
    // Example: a layout lacking thumbnailSourceTextView gets through six lookups, breaks with id
    // set to thumbnailSourceTextView, and the message ends in id/thumbnailSourceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
