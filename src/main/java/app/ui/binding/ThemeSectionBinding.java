/*
 * Binds a theme section whose root is a ConstraintLayout holding eleven required child views.
 * These are a header, divider and marker images, a dotted line, name and description cards with
 * their texts, a RecyclerView, and a place link layout with its text. There is no inflate method,
 * so a caller must inflate or obtain the section's root view elsewhere and pass it to bind. bind
 * resolves every child in a fixed order, then the private constructor stores them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ThemeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerImageView;

  @NonNull
  public final ImageView dottedLineView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final CardView themeDescriptionCardView;

  @NonNull
  public final TextView themeDescriptionTextView;

  @NonNull
  public final CardView themeNameCardView;

  @NonNull
  public final TextView themeNameTextView;

  /**
   * A plain RecyclerView, so its adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView themesRecyclerView;

  @NonNull
  public final LinearLayout viewPlaceLayout;

  @NonNull
  public final TextView viewPlaceTextView;

  /**
   * Parameters arrive in the same order bind resolves the children.
   */
  private ThemeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerImageView, @NonNull ImageView dottedLineView,
      @NonNull TextView headerTextView, @NonNull ImageView markerImageView,
      @NonNull CardView themeDescriptionCardView, @NonNull TextView themeDescriptionTextView,
      @NonNull CardView themeNameCardView, @NonNull TextView themeNameTextView,
      @NonNull RecyclerView themesRecyclerView, @NonNull LinearLayout viewPlaceLayout,
      @NonNull TextView viewPlaceTextView) {
    this.rootView = rootView;
    this.dividerImageView = dividerImageView;
    this.dottedLineView = dottedLineView;
    this.headerTextView = headerTextView;
    this.markerImageView = markerImageView;
    this.themeDescriptionCardView = themeDescriptionCardView;
    this.themeDescriptionTextView = themeDescriptionTextView;
    this.themeNameCardView = themeNameCardView;
    this.themeNameTextView = themeNameTextView;
    this.themesRecyclerView = themesRecyclerView;
    this.viewPlaceLayout = viewPlaceLayout;
    this.viewPlaceTextView = viewPlaceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must be the section's own root, since lookups search only its subtree and the
   * root is cast to ConstraintLayout.
   */
  @NonNull
  public static ThemeSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The first absent id in this order decides the exception message. If the header and the
      // RecyclerView are both missing, only the header is named.
      id = R.id.dividerImageView;
      // Each typed assignment casts the looked-up view, so a view of another class under a listed
      // id throws ClassCastException rather than reaching missingId.
      ImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      id = R.id.dottedLineView;
      ImageView dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.markerImageView;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.themeDescriptionCardView;
      CardView themeDescriptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (themeDescriptionCardView == null) {
        break missingId;
      }

      id = R.id.themeDescriptionTextView;
      TextView themeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.themeNameCardView;
      CardView themeNameCardView = ViewBindings.findChildViewById(rootView, id);
      if (themeNameCardView == null) {
        break missingId;
      }

      id = R.id.themeNameTextView;
      TextView themeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextView == null) {
        break missingId;
      }

      id = R.id.themesRecyclerView;
      RecyclerView themesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themesRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPlaceLayout;
      LinearLayout viewPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceLayout == null) {
        break missingId;
      }

      id = R.id.viewPlaceTextView;
      TextView viewPlaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eleven
      // lookups succeed.
      return new ThemeSectionBinding((ConstraintLayout) rootView, dividerImageView, dottedLineView,
          headerTextView, markerImageView, themeDescriptionCardView, themeDescriptionTextView,
          themeNameCardView, themeNameTextView, themesRecyclerView, viewPlaceLayout,
          viewPlaceTextView);
    }
    // Resolves the held id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
