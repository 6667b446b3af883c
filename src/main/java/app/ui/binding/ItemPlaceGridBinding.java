/*
 * Binds item_place_grid, a layout rooted at a LinearLayout. inflate creates the tree, and bind
 * collects three ImageViews and four TextViews by id. The root is stored twice: as the private
 * root behind getRoot and as the public container field, so both refer to the same LinearLayout.
 * bind throws NullPointerException naming the first id, in lookup order, that is not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemPlaceGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView likeButton;

  /**
   * Same object as root; it is the cast root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Found by R.id.themeNameTextview, spelled with a lowercase v.
   */
  @NonNull
  public final TextView themeNameTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final ImageView thumbnailPlatformImageView;

  @NonNull
  public final TextView thumbnailSourceTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemPlaceGridBinding(@NonNull LinearLayout root, @NonNull ImageView likeButton,
      @NonNull LinearLayout container, @NonNull TextView subtitleTextView,
      @NonNull TextView themeNameTextView, @NonNull ImageView thumbnailImageView,
      @NonNull ImageView thumbnailPlatformImageView, @NonNull TextView thumbnailSourceTextView,
      @NonNull TextView titleTextView) {
    this.root = root;
    this.likeButton = likeButton;
    this.container = container;
    this.subtitleTextView = subtitleTextView;
    this.themeNameTextView = themeNameTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailPlatformImageView = thumbnailPlatformImageView;
    this.thumbnailSourceTextView = thumbnailSourceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the item root; addView below attaches it
    // when asked. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_place_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // container needs no lookup, so it can never cause a break. If likeButton is found but the
      // root is not a LinearLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.themeNameTextview;
      TextView themeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextView == null) {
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

      // The cast repeats the one made for container, so container and getRoot return the same
      // reference.
      return new ItemPlaceGridBinding((LinearLayout) rootView, likeButton, container,
          subtitleTextView, themeNameTextView, thumbnailImageView, thumbnailPlatformImageView,
          thumbnailSourceTextView, titleTextView);
    }
    // Turns the id left by the break into its full resource name for the exception message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
