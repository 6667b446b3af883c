/*
 * Binds the item_theme_select_gradient layout, a LinearLayout root holding a CardView, a
 * ConstraintLayout and an ImageView. inflate inflates without attaching, adds the root to parent
 * only on request and hands it to bind. bind resolves the three IDs in order, card first, and
 * throws a NullPointerException naming the first missing one. When all three are found, the root
 * is cast to LinearLayout and kept with them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ThemeSelectGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView themeCardView;

  @NonNull
  public final ConstraintLayout themeCheckLayout;

  @NonNull
  public final ImageView themeImageView;

  private ThemeSelectGradientBinding(@NonNull LinearLayout rootView,
      @NonNull CardView themeCardView, @NonNull ConstraintLayout themeCheckLayout,
      @NonNull ImageView themeImageView) {
    this.rootView = rootView;
    this.themeCardView = themeCardView;
    this.themeCheckLayout = themeCheckLayout;
    this.themeImageView = themeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. When a parent is given, its layout
    // parameters are applied to the root without attaching it.
    View root = inflater.inflate(R.layout.item_theme_select_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectGradientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If themeCardView is present but themeCheckLayout is not, the second check breaks out,
    // themeImageView is never looked up, and the exception names R.id.themeCheckLayout.
    missingId: {
      id = R.id.themeCardView;
      CardView themeCardView = ViewBindings.findChildViewById(rootView, id);
      if (themeCardView == null) {
        break missingId;
      }

      id = R.id.themeCheckLayout;
      ConstraintLayout themeCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckLayout == null) {
        break missingId;
      }

      id = R.id.themeImageView;
      ImageView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      return new ThemeSelectGradientBinding((LinearLayout) rootView, themeCardView, themeCheckLayout, themeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
