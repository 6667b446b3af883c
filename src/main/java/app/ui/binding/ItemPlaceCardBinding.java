/*
 * Maps the views of a place card item to typed fields: its title, thumbnail, like button and like
 * count, basic and special reward texts, subway info text and a flexbox for subway lines. It has
 * no inflate method, so callers must already hold an inflated card view and pass it to bind. bind
 * checks twelve child ids in turn and throws naming the first one it cannot find. It treats the
 * root itself as cardLayout, without any lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemPlaceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basicRewardCountTextView;

  @NonNull
  public final LinearLayout basicRewardInfoLayout;

  @NonNull
  public final TextView basicRewardTextView;

  /**
   * Same object as rootView: bind assigns the cast root here, so cardLayout and getRoot() return
   * one view.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likesNumberTextView;

  @NonNull
  public final TextView specialRewardCountTextView;

  @NonNull
  public final LinearLayout specialRewardInfoLayout;

  @NonNull
  public final TextView specialRewardTextView;

  @NonNull
  public final TextView subwayInfoTextView;

  @NonNull
  public final FlexboxLayout subwayLinesFlexboxLayout;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Fourteen view arguments including the root; bind passes the root twice, once as rootView and
   * once as cardLayout.
   */
  private ItemPlaceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basicRewardCountTextView, @NonNull LinearLayout basicRewardInfoLayout,
      @NonNull TextView basicRewardTextView, @NonNull ConstraintLayout cardLayout,
      @NonNull ImageView likeButton, @NonNull TextView likesNumberTextView,
      @NonNull TextView specialRewardCountTextView, @NonNull LinearLayout specialRewardInfoLayout,
      @NonNull TextView specialRewardTextView, @NonNull TextView subwayInfoTextView,
      @NonNull FlexboxLayout subwayLinesFlexboxLayout, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.basicRewardCountTextView = basicRewardCountTextView;
    this.basicRewardInfoLayout = basicRewardInfoLayout;
    this.basicRewardTextView = basicRewardTextView;
    this.cardLayout = cardLayout;
    this.likeButton = likeButton;
    this.likesNumberTextView = likesNumberTextView;
    this.specialRewardCountTextView = specialRewardCountTextView;
    this.specialRewardInfoLayout = specialRewardInfoLayout;
    this.specialRewardTextView = specialRewardTextView;
    this.subwayInfoTextView = subwayInfoTextView;
    this.subwayLinesFlexboxLayout = subwayLinesFlexboxLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Sole entry point: the view passed in must be a ConstraintLayout whose subtree holds every id
   * looked up below, or this throws.
   */
  @NonNull
  public static ItemPlaceCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order, which puts the basic reward views first; a card missing
      // both basicRewardTextView and titleTextView reports basicRewardTextView.
      id = R.id.basicRewardCountTextView;
      TextView basicRewardCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicRewardCountTextView == null) {
        break missingId;
      }

      id = R.id.basicRewardInfoLayout;
      LinearLayout basicRewardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicRewardInfoLayout == null) {
        break missingId;
      }

      id = R.id.basicRewardTextView;
      TextView basicRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicRewardTextView == null) {
        break missingId;
      }

      // cardLayout is taken as the root view itself rather than looked up among its children; the
      // cast throws ClassCastException before any later lookup runs if that root is not a
      // ConstraintLayout.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      // id still holds R.id.basicRewardTextView until this assignment, which does no harm because
      // no break can happen in between.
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

      id = R.id.specialRewardCountTextView;
      TextView specialRewardCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialRewardCountTextView == null) {
        break missingId;
      }

      id = R.id.specialRewardInfoLayout;
      LinearLayout specialRewardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialRewardInfoLayout == null) {
        break missingId;
      }

      id = R.id.specialRewardTextView;
      TextView specialRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialRewardTextView == null) {
        break missingId;
      }

      id = R.id.subwayInfoTextView;
      TextView subwayInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (subwayInfoTextView == null) {
        break missingId;
      }

      id = R.id.subwayLinesFlexboxLayout;
      FlexboxLayout subwayLinesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (subwayLinesFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The rootView and cardLayout arguments both come from the same cast root, so they are
      // always the same view.
      return new ItemPlaceCardBinding((ConstraintLayout) rootView, basicRewardCountTextView,
          basicRewardInfoLayout, basicRewardTextView, cardLayout, likeButton, likesNumberTextView,
          specialRewardCountTextView, specialRewardInfoLayout, specialRewardTextView,
          subwayInfoTextView, subwayLinesFlexboxLayout, thumbnailImageView, titleTextView);
    }
    // Only reached through a break; id then names the single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
