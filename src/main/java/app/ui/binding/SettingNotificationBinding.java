/*
 * Gives a notification settings screen typed access to five SwitchCompat toggles and a Toolbar
 * under a CoordinatorLayout root. inflate creates the layout and passes its root to bind, which
 * finds the six children by id in order and only then calls the private constructor. The class
 * only locates the switches; reading, restoring or saving their checked state is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat activityReservationSwitch;

  @NonNull
  public final SwitchCompat selvoriaEventSwitch;

  @NonNull
  public final SwitchCompat placeUpdateSwitch;

  @NonNull
  public final SwitchCompat postsAndCommentsSwitch;

  @NonNull
  public final SwitchCompat promotionSwitch;

  @NonNull
  public final Toolbar settingsToolbar;

  /**
   * Private and called only from bind, which has already checked every argument for null.
   */
  private SettingNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat activityReservationSwitch, @NonNull SwitchCompat selvoriaEventSwitch,
      @NonNull SwitchCompat placeUpdateSwitch, @NonNull SwitchCompat postsAndCommentsSwitch,
      @NonNull SwitchCompat promotionSwitch, @NonNull Toolbar settingsToolbar) {
    this.rootView = rootView;
    this.activityReservationSwitch = activityReservationSwitch;
    this.selvoriaEventSwitch = selvoriaEventSwitch;
    this.placeUpdateSwitch = placeUpdateSwitch;
    this.postsAndCommentsSwitch = postsAndCommentsSwitch;
    this.promotionSwitch = promotionSwitch;
    this.settingsToolbar = settingsToolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout, so callers using coordinator features need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first switch or toolbar it cannot find and leaves the labeled block, skipping
   * construction. Example: if promotion_switch is absent, four lookups succeed and the fifth
   * returns null. settingsToolbar is then never searched, and the message names
   * R.id.promotion_switch.
   */
  @NonNull
  public static SettingNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_reservation_switch;
      SwitchCompat activityReservationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationSwitch == null) {
        break missingId;
      }

      id = R.id.selvoria_event_switch;
      SwitchCompat selvoriaEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selvoriaEventSwitch == null) {
        break missingId;
      }

      id = R.id.place_update_switch;
      SwitchCompat placeUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (placeUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.posts_and_comments_switch;
      SwitchCompat postsAndCommentsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (postsAndCommentsSwitch == null) {
        break missingId;
      }

      id = R.id.promotion_switch;
      SwitchCompat promotionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (promotionSwitch == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all six lookups, so a root of another type
      // fails here with ClassCastException.
      return new SettingNotificationBinding((CoordinatorLayout) rootView,
          activityReservationSwitch, selvoriaEventSwitch, placeUpdateSwitch,
          postsAndCommentsSwitch, promotionSwitch, settingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns this layout's root. Attaching is done by
   * addView afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static SettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
