/*
 * Binds a layout whose card-view root wraps a single image view. inflate inflates and optionally
 * attaches the card, then bind looks up the image by id and returns a binding whose getRoot is the
 * card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceDetailMenuImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView menuImageView;

  private PlaceDetailMenuImageBinding(@NonNull CardView rootView,
      @NonNull ImageView menuImageView) {
    this.rootView = rootView;
    this.menuImageView = menuImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDetailMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_detail_menu_image, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDetailMenuImageBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is checked, so a failure always reports R.id.menuImageView.
    missingId: {
      id = R.id.menuImageView;
      ImageView menuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      // The card cast fails with ClassCastException if the layout root is a different view type.
      return new PlaceDetailMenuImageBinding((CardView) rootView, menuImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
