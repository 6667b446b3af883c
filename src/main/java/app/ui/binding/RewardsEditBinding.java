/*
 * Binds a rewards section rooted at a LinearLayout holding a header, a last-updated label, an edit
 * button and an inner layout for the reward entries. bind takes an already inflated root, resolves
 * the four children in a fixed order and constructs the binding only when every one is found;
 * getRoot then returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.celpin.io.Celpin.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton editRewardsButton;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView lastUpdatedAtTextView;

  /**
   * A LinearLayout child of the root, found by its own ID, unlike the root itself.
   */
  @NonNull
  public final LinearLayout rewardsLayout;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private RewardsEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton editRewardsButton, @NonNull TextView headerTextView,
      @NonNull TextView lastUpdatedAtTextView, @NonNull LinearLayout rewardsLayout) {
    this.rootView = rootView;
    this.editRewardsButton = editRewardsButton;
    this.headerTextView = headerTextView;
    this.lastUpdatedAtTextView = lastUpdatedAtTextView;
    this.rewardsLayout = rewardsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the listed order, so if both the button and the header are missing, the
   * button's ID is the one reported.
   */
  @NonNull
  public static RewardsEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the constructor and reaches the throw with the last ID tried still in id.
    missingId: {
      id = R.id.editRewardsButton;
      MaterialButton editRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (editRewardsButton == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.lastUpdatedAtTextView;
      TextView lastUpdatedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedAtTextView == null) {
        break missingId;
      }

      id = R.id.rewardsLayout;
      LinearLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new RewardsEditBinding((LinearLayout) rootView, editRewardsButton, headerTextView,
          lastUpdatedAtTextView, rewardsLayout);
    }
    // getResourceName turns the integer ID into a readable name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
