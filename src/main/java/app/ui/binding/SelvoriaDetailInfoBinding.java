/*
 * Gives callers typed references to ten child views of a detail info section rooted at a
 * LinearLayout. Only bind creates an instance, from a view inflated elsewhere. It casts the root,
 * looks up each child by id in a fixed order, and hands the results with the root to the private
 * constructor. getRoot and the public containerLayout field return the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.celpin.io.Celpin.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelvoriaDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the cast root in bind rather than found by id, so it is another public name for
   * rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView selvoriaDetailNameTextView;

  @NonNull
  public final TextView selvoriaDetailSubtitleTextView;

  @NonNull
  public final ImageView selvoriaLikeButton;

  /**
   * The two numbered hashtag views have independent ids, and bind requires both, so a tree holding
   * only one of them fails to bind.
   */
  @NonNull
  public final TextView mainHashtagTextView1;

  @NonNull
  public final TextView mainHashtagTextView2;

  @NonNull
  public final TextView numberLikedTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView shortAddressTextView;

  @NonNull
  public final TextView subwayInfoTextView;

  /**
   * A FlexboxLayout from the flexbox library; bind only locates this container and neither adds
   * nor reads its children.
   */
  @NonNull
  public final FlexboxLayout subwayLinesFlexboxLayout;

  /**
   * Private and called only from bind; each argument is stored as given.
   */
  private SelvoriaDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView selvoriaDetailNameTextView,
      @NonNull TextView selvoriaDetailSubtitleTextView, @NonNull ImageView selvoriaLikeButton,
      @NonNull TextView mainHashtagTextView1, @NonNull TextView mainHashtagTextView2,
      @NonNull TextView numberLikedTextView, @NonNull TextView periodTextView,
      @NonNull TextView shortAddressTextView, @NonNull TextView subwayInfoTextView,
      @NonNull FlexboxLayout subwayLinesFlexboxLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.selvoriaDetailNameTextView = selvoriaDetailNameTextView;
    this.selvoriaDetailSubtitleTextView = selvoriaDetailSubtitleTextView;
    this.selvoriaLikeButton = selvoriaLikeButton;
    this.mainHashtagTextView1 = mainHashtagTextView1;
    this.mainHashtagTextView2 = mainHashtagTextView2;
    this.numberLikedTextView = numberLikedTextView;
    this.periodTextView = periodTextView;
    this.shortAddressTextView = shortAddressTextView;
    this.subwayInfoTextView = subwayInfoTextView;
    this.subwayLinesFlexboxLayout = subwayLinesFlexboxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first child not found, breaking out of the labeled block so construction is
   * skipped. Example: with subwayInfoTextView missing, eight lookups succeed, the ninth returns
   * null, and subwayLinesFlexboxLayout is never searched.
   */
  @NonNull
  public static SelvoriaDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // lookup runs.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.selvoriaDetailNameTextView;
      TextView selvoriaDetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailNameTextView == null) {
        break missingId;
      }

      id = R.id.selvoriaDetailSubtitleTextView;
      TextView selvoriaDetailSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaDetailSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.selvoriaLikeButton;
      ImageView selvoriaLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaLikeButton == null) {
        break missingId;
      }

      id = R.id.mainHashtagTextView1;
      TextView mainHashtagTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mainHashtagTextView1 == null) {
        break missingId;
      }

      id = R.id.mainHashtagTextView2;
      TextView mainHashtagTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mainHashtagTextView2 == null) {
        break missingId;
      }

      // PlaceDetailInfoBinding looks up the same R.id.numberLikedTextView. The search is limited
      // to views under rootView, so each binding finds the view in its own tree.
      id = R.id.numberLikedTextView;
      TextView numberLikedTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberLikedTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.shortAddressTextView;
      TextView shortAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortAddressTextView == null) {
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

      // The root cast here cannot fail, since the same cast already succeeded at the start of the
      // block.
      return new SelvoriaDetailInfoBinding((LinearLayout) rootView, containerLayout,
          selvoriaDetailNameTextView, selvoriaDetailSubtitleTextView, selvoriaLikeButton,
          mainHashtagTextView1, mainHashtagTextView2, numberLikedTextView, periodTextView,
          shortAddressTextView, subwayInfoTextView, subwayLinesFlexboxLayout);
    }
    // Names the first absent view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
