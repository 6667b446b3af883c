/*
 * Binds the secondary ranking item layout to typed fields. inflate builds
 * view_selvoria_rank_secondary_item_view with its parent's layout params and hands the root to
 * bind, which looks up nine child views by id. Lookups run in a fixed order, and the first missing
 * id is reported in a NullPointerException, so a returned binding has every field set. The fields
 * cover a card with an image, a title, a rank label, a theme name, and a likes row made of a
 * layout, an icon and a count.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Provides access to all views in the provided layout via the public
 * fields.
 */
public final class SelvoriaRankSecondaryItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView selvoriaCardView;

  @NonNull
  public final ImageView selvoriaImageView;

  @NonNull
  public final TextView selvoriaTitleTextView;

  @NonNull
  public final LinearLayout likesCountLayout;

  @NonNull
  public final TextView likesCountTextView;

  @NonNull
  public final ImageView likesIconImageView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView themeNameTextView;

  private SelvoriaRankSecondaryItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull CardView selvoriaCardView,
      @NonNull ImageView selvoriaImageView, @NonNull TextView selvoriaTitleTextView,
      @NonNull LinearLayout likesCountLayout, @NonNull TextView likesCountTextView,
      @NonNull ImageView likesIconImageView, @NonNull TextView rankTextView,
      @NonNull TextView themeNameTextView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.selvoriaCardView = selvoriaCardView;
    this.selvoriaImageView = selvoriaImageView;
    this.selvoriaTitleTextView = selvoriaTitleTextView;
    this.likesCountLayout = likesCountLayout;
    this.likesCountTextView = likesCountTextView;
    this.likesIconImageView = likesIconImageView;
    this.rankTextView = rankTextView;
    this.themeNameTextView = themeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent must be non-null when attachToParent is true; either way, bind runs on the inflated
   * root, not on parent.
   */
  @NonNull
  public static SelvoriaRankSecondaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_selvoria_rank_secondary_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nine ids; any absent id stops the lookups
   * and is named in the exception.
   */
  @NonNull
  public static SelvoriaRankSecondaryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.selvoriaCardView;
      // Uses the androidx CardView class; a view of another type at this id fails the cast with
      // ClassCastException instead of the missing-view error.
      CardView selvoriaCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selvoriaCardView == null) {
        break missingId;
      }

      id = R.id.selvoriaImageView;
      ImageView selvoriaImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selvoriaImageView == null) {
        break missingId;
      }

      id = R.id.selvoriaTitleTextView;
      TextView selvoriaTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selvoriaTitleTextView == null) {
        break missingId;
      }

      // The likes row needs its container, count and icon all present. For example, a layout that
      // keeps likesCountLayout but drops likesIconImageView passes two of these three checks and
      // then throws naming likesIconImageView.
      id = R.id.likesCountLayout;
      LinearLayout likesCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likesCountLayout == null) {
        break missingId;
      }

      id = R.id.likesCountTextView;
      TextView likesCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCountTextView == null) {
        break missingId;
      }

      id = R.id.likesIconImageView;
      ImageView likesIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likesIconImageView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      TextView rankTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.themeNameTextView;
      TextView themeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView comes last, after every child is found.
      return new SelvoriaRankSecondaryItemBinding((ConstraintLayout) rootView, contentLayout,
          selvoriaCardView, selvoriaImageView, selvoriaTitleTextView, likesCountLayout,
          likesCountTextView, likesIconImageView, rankTextView, themeNameTextView);
    }
    // Example: if only rankTextView is missing, id holds R.id.rankTextView here and the message
    // ends with id/rankTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
