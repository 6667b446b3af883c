/*
 * Holds typed references to the ten children of a ranked item whose root is a ConstraintLayout:
 * two LinearLayouts, a CardView, two ImageViews and five TextViews. inflate creates the tree
 * detached, adds it to the parent only on request, and passes the root to bind. bind finds each
 * child by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id not found. The fields are final and set once, so a
 * binding always refers to the tree it was built from.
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
 * Binds R.layout.view_selvoria_rank_prime_item_view. There is no one-argument inflate, so callers
 * always pass a parent, possibly null, and an attach flag.
 */
public final class SelvoriaRankPrimeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  public final LinearLayout contentLayout;

  public final CardView selvoriaCardView;

  public final ImageView selvoriaImageView;

  public final TextView selvoriaTitleTextView;

  public final LinearLayout likesCountLayout;

  public final TextView likesCountTextView;

  public final ImageView likesIconImageView;

  public final TextView medalTextView;

  public final TextView rankFirstTextView;

  public final TextView themeNameTextView;

  /**
   * Five parameters are TextViews, two are ImageViews and two are LinearLayouts, so only the
   * argument order in bind keeps each view in its named field; swapping two of the same type
   * compiles without error.
   */
  private SelvoriaRankPrimeItemBinding(ConstraintLayout rootLayout, LinearLayout contentLayout,
      CardView selvoriaCardView, ImageView selvoriaImageView, TextView selvoriaTitleTextView,
      LinearLayout likesCountLayout, TextView likesCountTextView, ImageView likesIconImageView,
      TextView medalTextView, TextView rankFirstTextView, TextView themeNameTextView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.selvoriaCardView = selvoriaCardView;
    this.selvoriaImageView = selvoriaImageView;
    this.selvoriaTitleTextView = selvoriaTitleTextView;
    this.likesCountLayout = likesCountLayout;
    this.likesCountTextView = likesCountTextView;
    this.likesIconImageView = likesIconImageView;
    this.medalTextView = medalTextView;
    this.rankFirstTextView = rankFirstTextView;
    this.themeNameTextView = themeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelvoriaRankPrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached: with attachToRoot true the inflater would return the parent, and bind
    // would then search it and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_selvoria_rank_prime_item_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still leaves the root added to the parent.
    return bind(root);
  }

  @NonNull
  public static SelvoriaRankPrimeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below; the binding is returned only when all
    // ten lookups succeed.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.selvoriaCardView;
      // The view under this id must be an androidx CardView; any other type throws
      // ClassCastException.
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

      // The likes row is checked before its count and icon; this order only decides which id is
      // reported when several are missing.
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

      id = R.id.medalTextView;
      TextView medalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medalTextView == null) {
        break missingId;
      }

      id = R.id.rankFirstTextView;
      TextView rankFirstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankFirstTextView == null) {
        break missingId;
      }

      id = R.id.themeNameTextView;
      TextView themeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException here.
      return new SelvoriaRankPrimeItemBinding((ConstraintLayout) rootView, contentLayout,
          selvoriaCardView, selvoriaImageView, selvoriaTitleTextView, likesCountLayout,
          likesCountTextView, likesIconImageView, medalTextView, rankFirstTextView,
          themeNameTextView);
    }
    // If the first seven lookups succeed and medalTextView is missing, id holds R.id.medalTextView
    // and the message ends in ":id/medalTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
