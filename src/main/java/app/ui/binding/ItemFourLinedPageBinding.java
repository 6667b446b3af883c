/*
 * Binds the item_four_lined_page layout: a LinearLayout root holding three item groups, named
 * first, second and third. Each group has a card, an image, a constraint layout, a subtitle and a
 * title. inflate inflates the layout and passes the root to bind. bind resolves all fifteen
 * children by id and fails at the first absent one, so a returned holder has every view set.
 * Callers fill each group through its own five fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ItemFourLinedPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first group's card; its image, layout, subtitle and title follow. The second and third
   * groups repeat the same five-view pattern.
   */
  @NonNull
  public final CardView firstItemCardView;

  @NonNull
  public final ImageView firstItemImageView;

  @NonNull
  public final ConstraintLayout firstItemLayout;

  @NonNull
  public final TextView firstItemSubtitleTextView;

  @NonNull
  public final TextView firstItemTitleTextView;

  @NonNull
  public final CardView secondItemCardView;

  @NonNull
  public final ImageView secondItemImageView;

  @NonNull
  public final ConstraintLayout secondItemLayout;

  @NonNull
  public final TextView secondItemSubtitleTextView;

  @NonNull
  public final TextView secondItemTitleTextView;

  @NonNull
  public final CardView thirdItemCardView;

  @NonNull
  public final ImageView thirdItemImageView;

  @NonNull
  public final ConstraintLayout thirdItemLayout;

  @NonNull
  public final TextView thirdItemSubtitleTextView;

  @NonNull
  public final TextView thirdItemTitleTextView;

  private ItemFourLinedPageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView firstItemCardView, @NonNull ImageView firstItemImageView,
      @NonNull ConstraintLayout firstItemLayout, @NonNull TextView firstItemSubtitleTextView,
      @NonNull TextView firstItemTitleTextView, @NonNull CardView secondItemCardView,
      @NonNull ImageView secondItemImageView, @NonNull ConstraintLayout secondItemLayout,
      @NonNull TextView secondItemSubtitleTextView, @NonNull TextView secondItemTitleTextView,
      @NonNull CardView thirdItemCardView, @NonNull ImageView thirdItemImageView,
      @NonNull ConstraintLayout thirdItemLayout, @NonNull TextView thirdItemSubtitleTextView,
      @NonNull TextView thirdItemTitleTextView) {
    this.rootView = rootView;
    this.firstItemCardView = firstItemCardView;
    this.firstItemImageView = firstItemImageView;
    this.firstItemLayout = firstItemLayout;
    this.firstItemSubtitleTextView = firstItemSubtitleTextView;
    this.firstItemTitleTextView = firstItemTitleTextView;
    this.secondItemCardView = secondItemCardView;
    this.secondItemImageView = secondItemImageView;
    this.secondItemLayout = secondItemLayout;
    this.secondItemSubtitleTextView = secondItemSubtitleTextView;
    this.secondItemTitleTextView = secondItemTitleTextView;
    this.thirdItemCardView = thirdItemCardView;
    this.thirdItemImageView = thirdItemImageView;
    this.thirdItemLayout = thirdItemLayout;
    this.thirdItemSubtitleTextView = thirdItemSubtitleTextView;
    this.thirdItemTitleTextView = thirdItemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here, so callers must always state parent and attachToParent. Passing
   * parent with false gives the root the parent's layout params while leaving attachment to the
   * caller.
   */
  @NonNull
  public static ItemFourLinedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root, not the parent, is returned and searched by bind.
    View root = inflater.inflate(R.layout.item_four_lined_page, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourLinedPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run group by group, and within each group in the order card, image, layout,
    // subtitle, title. A failure breaks out with id holding the failed lookup. Example: with
    // secondItemImageView absent, six lookups succeed, the seventh breaks, and the message names
    // secondItemImageView.
    missingId: {
      id = R.id.firstItemCardView;
      CardView firstItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemCardView == null) {
        break missingId;
      }

      id = R.id.firstItemImageView;
      ImageView firstItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemImageView == null) {
        break missingId;
      }

      id = R.id.firstItemLayout;
      ConstraintLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = R.id.firstItemSubtitleTextView;
      TextView firstItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.firstItemTitleTextView;
      TextView firstItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.secondItemCardView;
      CardView secondItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemCardView == null) {
        break missingId;
      }

      id = R.id.secondItemImageView;
      ImageView secondItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemImageView == null) {
        break missingId;
      }

      id = R.id.secondItemLayout;
      ConstraintLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      id = R.id.secondItemSubtitleTextView;
      TextView secondItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.secondItemTitleTextView;
      TextView secondItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.thirdItemCardView;
      CardView thirdItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemCardView == null) {
        break missingId;
      }

      id = R.id.thirdItemImageView;
      ImageView thirdItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemImageView == null) {
        break missingId;
      }

      id = R.id.thirdItemLayout;
      ConstraintLayout thirdItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemLayout == null) {
        break missingId;
      }

      id = R.id.thirdItemSubtitleTextView;
      TextView thirdItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.thirdItemTitleTextView;
      TextView thirdItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException here after
      // all fifteen lookups have passed.
      return new ItemFourLinedPageBinding((LinearLayout) rootView, firstItemCardView,
          firstItemImageView, firstItemLayout, firstItemSubtitleTextView, firstItemTitleTextView,
          secondItemCardView, secondItemImageView, secondItemLayout, secondItemSubtitleTextView,
          secondItemTitleTextView, thirdItemCardView, thirdItemImageView, thirdItemLayout,
          thirdItemSubtitleTextView, thirdItemTitleTextView);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName makes
    // that id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
