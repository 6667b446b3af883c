/*
 * Gives callers typed references to thirteen child views of a place detail section whose root is a
 * ConstraintLayout. Only bind builds an instance, so it receives a view that was inflated or
 * included elsewhere. It casts the root first, then finds each child by id, then passes all of
 * them to the private constructor. The root is exposed twice, through getRoot and through the
 * public containerLayout field, and both hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceDetailInfoBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and containerLayout holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the cast root in bind, not from a lookup, so it is a second, public name for
   * rootView; changing its layout params changes the root's.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The three description layouts and the three description text views use six separate ids. Their
   * trailing digits only pair them by position, and nothing in this class ties layout 1 to text
   * view 1.
   */
  @NonNull
  public final LinearLayout descriptionItemLayout1;

  @NonNull
  public final LinearLayout descriptionItemLayout2;

  @NonNull
  public final LinearLayout descriptionItemLayout3;

  @NonNull
  public final TextView descriptionItemTextView1;

  @NonNull
  public final TextView descriptionItemTextView2;

  @NonNull
  public final TextView descriptionItemTextView3;

  @NonNull
  public final TextView numberLikedTextView;

  @NonNull
  public final TextView placeDetailNameTextView;

  @NonNull
  public final TextView placeDetailSubtitleTextView;

  @NonNull
  public final ImageView placeLikeButton;

  @NonNull
  public final TextView shortAddressTextView;

  @NonNull
  public final FlexboxLayout tagFlexboxLayout;

  @NonNull
  public final TextView themeNameTextview;

  /**
   * Private, reached only from bind, and stores each reference without checks.
   */
  private PlaceDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout descriptionItemLayout1,
      @NonNull LinearLayout descriptionItemLayout2, @NonNull LinearLayout descriptionItemLayout3,
      @NonNull TextView descriptionItemTextView1, @NonNull TextView descriptionItemTextView2,
      @NonNull TextView descriptionItemTextView3, @NonNull TextView numberLikedTextView,
      @NonNull TextView placeDetailNameTextView, @NonNull TextView placeDetailSubtitleTextView,
      @NonNull ImageView placeLikeButton, @NonNull TextView shortAddressTextView,
      @NonNull FlexboxLayout tagFlexboxLayout, @NonNull TextView themeNameTextview) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.descriptionItemLayout1 = descriptionItemLayout1;
    this.descriptionItemLayout2 = descriptionItemLayout2;
    this.descriptionItemLayout3 = descriptionItemLayout3;
    this.descriptionItemTextView1 = descriptionItemTextView1;
    this.descriptionItemTextView2 = descriptionItemTextView2;
    this.descriptionItemTextView3 = descriptionItemTextView3;
    this.numberLikedTextView = numberLikedTextView;
    this.placeDetailNameTextView = placeDetailNameTextView;
    this.placeDetailSubtitleTextView = placeDetailSubtitleTextView;
    this.placeLikeButton = placeLikeButton;
    this.shortAddressTextView = shortAddressTextView;
    this.tagFlexboxLayout = tagFlexboxLayout;
    this.themeNameTextview = themeNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children top to bottom and stops at the first absent one, leaving the labeled
   * block by break so the constructor call is skipped. Example: if only tagFlexboxLayout is
   * missing, eleven lookups succeed, the twelfth returns null, and themeNameTextview is never
   * searched.
   */
  @NonNull
  public static PlaceDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than reporting a missing child.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.description_item_layout1;
      LinearLayout descriptionItemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemLayout1 == null) {
        break missingId;
      }

      id = R.id.description_item_layout2;
      LinearLayout descriptionItemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemLayout2 == null) {
        break missingId;
      }

      id = R.id.description_item_layout3;
      LinearLayout descriptionItemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemLayout3 == null) {
        break missingId;
      }

      id = R.id.description_item_text_view1;
      TextView descriptionItemTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemTextView1 == null) {
        break missingId;
      }

      id = R.id.description_item_text_view2;
      TextView descriptionItemTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemTextView2 == null) {
        break missingId;
      }

      id = R.id.description_item_text_view3;
      TextView descriptionItemTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemTextView3 == null) {
        break missingId;
      }

      id = R.id.numberLikedTextView;
      TextView numberLikedTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberLikedTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailNameTextView;
      TextView placeDetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.placeDetailSubtitleTextView;
      TextView placeDetailSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.place_like_button;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // with this id of an unrelated type throws ClassCastException here instead of returning
      // null.
      ImageView placeLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (placeLikeButton == null) {
        break missingId;
      }

      id = R.id.shortAddressTextView;
      TextView shortAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressTextView == null) {
        break missingId;
      }

      id = R.id.tagFlexboxLayout;
      FlexboxLayout tagFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.themeNameTextview;
      TextView themeNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (themeNameTextview == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the identical cast already
      // succeeded at the top of the block.
      return new PlaceDetailInfoBinding((ConstraintLayout) rootView, containerLayout,
          descriptionItemLayout1, descriptionItemLayout2, descriptionItemLayout3,
          descriptionItemTextView1, descriptionItemTextView2, descriptionItemTextView3,
          numberLikedTextView, placeDetailNameTextView, placeDetailSubtitleTextView,
          placeLikeButton, shortAddressTextView, tagFlexboxLayout, themeNameTextview);
    }
    // Turns the id of the first absent view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
