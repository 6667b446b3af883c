/*
 * Inflates or wraps the reward card layout, whose root is a CardView, and collects six required
 * child views: three text views and three linear layouts. inflate defers to bind, which looks the
 * ids up in declaration order. At the first one absent it throws with that id's resource name
 * instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

/**
 * Binding for view_selvoria_reward, rooted at a CardView. The reward count has its own container,
 * rewardLeftCountLayout, apart from rewardLeftCountTextView, so the two can be handled separately.
 */
public final class SelvoriaRewardBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot gives callers card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final TextView rewardDescriptionTextView;

  @NonNull
  public final LinearLayout rewardLeftCountLayout;

  @NonNull
  public final TextView rewardLeftCountTextView;

  @NonNull
  public final TextView rewardTitleTextView;

  @NonNull
  public final LinearLayout rewardsLayout;

  private SelvoriaRewardBinding(@NonNull CardView rootView, @NonNull LinearLayout dividerLayout,
      @NonNull TextView rewardDescriptionTextView, @NonNull LinearLayout rewardLeftCountLayout,
      @NonNull TextView rewardLeftCountTextView, @NonNull TextView rewardTitleTextView,
      @NonNull LinearLayout rewardsLayout) {
    this.rootView = rootView;
    this.dividerLayout = dividerLayout;
    this.rewardDescriptionTextView = rewardDescriptionTextView;
    this.rewardLeftCountLayout = rewardLeftCountLayout;
    this.rewardLeftCountTextView = rewardLeftCountTextView;
    this.rewardTitleTextView = rewardTitleTextView;
    this.rewardsLayout = rewardsLayout;
  }

  /**
   * Returns the same CardView object on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelvoriaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself. Adding it to the parent is
    // done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_selvoria_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelvoriaRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The lookups run in a fixed order, dividerLayout first. That order decides which id is
      // reported when several are absent.
      id = R.id.dividerLayout;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.rewardDescriptionTextView;
      TextView rewardDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rewardLeftCountLayout;
      LinearLayout rewardLeftCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLeftCountLayout == null) {
        break missingId;
      }

      id = R.id.rewardLeftCountTextView;
      TextView rewardLeftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardLeftCountTextView == null) {
        break missingId;
      }

      id = R.id.rewardTitleTextView;
      TextView rewardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTextView == null) {
        break missingId;
      }

      id = R.id.rewardsLayout;
      LinearLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a CardView.
      return new SelvoriaRewardBinding((CardView) rootView, dividerLayout, rewardDescriptionTextView,
          rewardLeftCountLayout, rewardLeftCountTextView, rewardTitleTextView, rewardsLayout);
    }
    // Example: if the first five views are found and rewardsLayout is not, id was last set to
    // rewardsLayout before the break, so the exception text ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
