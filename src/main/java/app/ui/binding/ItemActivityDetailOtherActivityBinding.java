/*
 * Binds the item_activity_detail_other_activity row layout. It holds twelve child views for a
 * listed activity: thumbnail, title, subtitle, address, theme names, like button and count, price,
 * and a discount card with its text. It also holds the root itself, exposed as container. inflate
 * needs an explicit parent and attach flag and then calls bind, which resolves each child by id in
 * a fixed order. A NullPointerException names the first id not found. A caller with an already
 * inflated row, such as a recycled list item view, can call bind on it directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemActivityDetailOtherActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, taken straight from the bound view rather
   * than looked up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView discountPercentCardView;

  @NonNull
  public final TextView discountPercentTextView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCountTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView shortAddressTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final LinearLayout themeNamesLayout;

  @NonNull
  public final TextView themeNamesTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  private ItemActivityDetailOtherActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CardView discountPercentCardView,
      @NonNull TextView discountPercentTextView, @NonNull TextView discountPriceTextView,
      @NonNull ImageView likeButton, @NonNull TextView likeCountTextView,
      @NonNull TextView priceTextView, @NonNull TextView shortAddressTextView,
      @NonNull TextView subtitleTextView, @NonNull LinearLayout themeNamesLayout,
      @NonNull TextView themeNamesTextView, @NonNull ImageView thumbnailImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.discountPercentCardView = discountPercentCardView;
    this.discountPercentTextView = discountPercentTextView;
    this.discountPriceTextView = discountPriceTextView;
    this.likeButton = likeButton;
    this.likeCountTextView = likeCountTextView;
    this.priceTextView = priceTextView;
    this.shortAddressTextView = shortAddressTextView;
    this.subtitleTextView = subtitleTextView;
    this.themeNamesLayout = themeNamesLayout;
    this.themeNamesTextView = themeNamesTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument overload, so callers must say whether to attach.
   */
  @NonNull
  public static ItemActivityDetailOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. False makes the inflater return the row root itself.
    View root = inflater.inflate(R.layout.item_activity_detail_other_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDetailOtherActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a LinearLayout throws
      // ClassCastException before any child is checked. The container can never trigger the
      // missingId exit.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and the first null one decides which id the exception reports.
      // If both the discount card and the title are missing, only the discount card is named.
      id = R.id.discountPercentCardView;
      // The generic lookup is cast at this assignment. A view of another class under this id
      // throws ClassCastException instead of reaching missingId, and the same holds for every
      // typed lookup below.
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

      id = R.id.likeButton;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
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

      // This id uses underscores while the neighbouring ids use camel case, so the field and the
      // id must be renamed together.
      id = R.id.theme_names_layout;
      LinearLayout themeNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeNamesLayout == null) {
        break missingId;
      }

      id = R.id.themeNamesTextView;
      TextView themeNamesTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeNamesTextView == null) {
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

      // The root is cast a second time for the private rootView field, so container and rootView
      // refer to the same view.
      return new ItemActivityDetailOtherActivityBinding((LinearLayout) rootView, container,
          discountPercentCardView, discountPercentTextView, discountPriceTextView, likeButton,
          likeCountTextView, priceTextView, shortAddressTextView, subtitleTextView,
          themeNamesLayout, themeNamesTextView, thumbnailImageView, titleTextView);
    }
    // Turns the held numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
