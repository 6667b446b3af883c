/*
 * Holds typed references to the views of a card whose root is a LinearLayout, so callers read
 * fields instead of searching the view tree. bind is the only way to get an instance: it finds
 * every required child under an already inflated root and passes them all to the private
 * constructor. getRoot hands back that same root for adding to a parent. All fields are final, so
 * a binding stays tied to the one tree it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is how the ViewBinding contract exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it in both constructor slots, so this
   * is not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView discountPercentCardView;

  @NonNull
  public final TextView discountPercentTextView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView reservationTypeTextView;

  @NonNull
  public final TextView shortAddressTextView;

  /**
   * Private so that only bind, after every lookup has returned a view, can create an instance; no
   * argument can therefore be null.
   */
  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView subtitleTextView, @NonNull ImageView likeButton,
      @NonNull TextView titleTextView, @NonNull CardView discountPercentCardView,
      @NonNull TextView discountPercentTextView, @NonNull TextView discountPriceTextView,
      @NonNull ImageView infoIconImageView, @NonNull TextView likeCountTextView,
      @NonNull TextView priceTextView, @NonNull TextView reservationTypeTextView,
      @NonNull TextView shortAddressTextView) {
    this.rootView = rootView;
    this.container = container;
    this.subtitleTextView = subtitleTextView;
    this.likeButton = likeButton;
    this.titleTextView = titleTextView;
    this.discountPercentCardView = discountPercentCardView;
    this.discountPercentTextView = discountPercentTextView;
    this.discountPriceTextView = discountPriceTextView;
    this.infoIconImageView = infoIconImageView;
    this.likeCountTextView = likeCountTextView;
    this.priceTextView = priceTextView;
    this.reservationTypeTextView = reservationTypeTextView;
    this.shortAddressTextView = shortAddressTextView;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout; the cast at the top of the block throws ClassCastException
   * before any child is searched otherwise. Each call builds a new binding and keeps no cache.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and lands on the
    // throw below, with id still holding the ID just tried.
    missingId: {
      // The cast happens first here, so a root of the wrong type fails before a missing child can
      // be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.activityDetailSubtitleTextView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID.
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.activityLikeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.activityTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.discountPercentCardView;
      CardView discountPercentCardView = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentCardView == null) {
        break missingId;
      }

      id = R.id.discountPercentTextView;
      TextView discountPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextView == null) {
        break missingId;
      }

      id = R.id.discountPriceTextView;
      TextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = R.id.infoIconImageView;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = R.id.likeCountTextView;
      TextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.reservationTypeTextView;
      TextView reservationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationTypeTextView == null) {
        break missingId;
      }

      id = R.id.shortAddressTextView;
      TextView shortAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityCardBinding((LinearLayout) rootView, container, subtitleTextView,
          likeButton, titleTextView, discountPercentCardView, discountPercentTextView,
          discountPriceTextView, infoIconImageView, likeCountTextView, priceTextView,
          reservationTypeTextView, shortAddressTextView);
    }
    // Example: if the like button is missing, id is R.id.activityLikeButton and getResourceName
    // turns it into the full name in package:id/activityLikeButton form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning null, so no caller ever gets a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
