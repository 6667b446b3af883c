/*
 * Gives typed access to a rewards registration screen rooted at a LinearLayout: an app bar with
 * toolbar, a RecyclerView of rewards and a bottom layout with a register button. inflate loads the
 * layout resource, adds it to a parent only on request, and passes the root to bind, which finds
 * each child by ID and builds the instance. getRoot returns the root for the caller to display.
 * Since fields are final, a new tree needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardsUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayout around the register button; registerButton is found separately by its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final AppBarLayout registerAppBarLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final Toolbar registerToolbar;

  @NonNull
  public final RecyclerView rewardsRecyclerView;

  /**
   * Private so that only bind, once all five children are found, creates an instance.
   */
  private RewardsUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomButtonLayout,
      @NonNull AppBarLayout registerAppBarLayout, @NonNull MaterialButton registerButton,
      @NonNull Toolbar registerToolbar, @NonNull RecyclerView rewardsRecyclerView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.registerAppBarLayout = registerAppBarLayout;
    this.registerButton = registerButton;
    this.registerToolbar = registerToolbar;
    this.rewardsRecyclerView = rewardsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of the parent; the parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_selvoria_rewards_update, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these IDs, whether it came from inflate or elsewhere; the root must
   * be a LinearLayout.
   */
  @NonNull
  public static RewardsUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottomButtonLayout;
      // Returns null when no view below the root has this ID, which sends control to the throw.
      ConstraintLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.registerAppBarLayout;
      AppBarLayout registerAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerAppBarLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerToolbar;
      Toolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

      id = R.id.rewardsRecyclerView;
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast to LinearLayout happens here,
      // after them.
      return new RewardsUpdateBinding((LinearLayout) rootView, bottomButtonLayout,
          registerAppBarLayout, registerButton, registerToolbar, rewardsRecyclerView);
    }
    // Example: if the rewards list is missing, id is R.id.rewardsRecyclerView and its resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
