/*
 * Binds an image item layout: a constraint-layout root with a main image, a thumbnail-platform
 * image and a source text view. inflate creates the tree, optionally attaches it and passes it to
 * bind. bind resolves the three children by id in order and throws, naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceDetailImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeImageView;

  @NonNull
  public final ImageView thumbnailPlatformImageView;

  @NonNull
  public final TextView thumbnailSourceTextView;

  private PlaceDetailImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeImageView, @NonNull ImageView thumbnailPlatformImageView,
      @NonNull TextView thumbnailSourceTextView) {
    this.rootView = rootView;
    this.placeImageView = placeImageView;
    this.thumbnailPlatformImageView = thumbnailPlatformImageView;
    this.thumbnailSourceTextView = thumbnailSourceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDetailImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the item layout params that fit that
    // parent, which matters when the item is later placed in it.
    View root = inflater.inflate(R.layout.item_place_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDetailImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the three null checks one exit path; e.g. if only the source text
    // view is missing, id ends as R.id.thumbnailSourceTextView.
    missingId: {
      id = R.id.placeImageView;
      ImageView placeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailPlatformImageView;
      ImageView thumbnailPlatformImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailPlatformImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailSourceTextView;
      TextView thumbnailSourceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSourceTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so getRoot returns that type without further casts.
      return new PlaceDetailImageItemBinding((ConstraintLayout) rootView, placeImageView,
          thumbnailPlatformImageView, thumbnailSourceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
