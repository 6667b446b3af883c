/*
 * Binds an already inflated personal-details section: a constraint-layout root with a heading, a
 * divider image and title/value text pairs for name, email and phone. Like the payment section, it
 * has only bind, which the reservation-detail binding calls on the view under its
 * personal_info_layout id. The eight lookups run in a fixed order, and the first miss aborts with
 * an exception naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView personalEmailTextView;

  @NonNull
  public final TextView personalEmailTitleTextView;

  @NonNull
  public final ImageView personalInfoDividerImageView;

  @NonNull
  public final TextView personalInfoTitleTextView;

  @NonNull
  public final TextView personalNameTextView;

  @NonNull
  public final TextView personalNameTitleTextView;

  @NonNull
  public final TextView personalPhoneTextView;

  @NonNull
  public final TextView personalPhoneTitleTextView;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private PersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView personalEmailTextView, @NonNull TextView personalEmailTitleTextView,
      @NonNull ImageView personalInfoDividerImageView,
      @NonNull TextView personalInfoTitleTextView, @NonNull TextView personalNameTextView,
      @NonNull TextView personalNameTitleTextView, @NonNull TextView personalPhoneTextView,
      @NonNull TextView personalPhoneTitleTextView) {
    this.rootView = rootView;
    this.personalEmailTextView = personalEmailTextView;
    this.personalEmailTitleTextView = personalEmailTitleTextView;
    this.personalInfoDividerImageView = personalInfoDividerImageView;
    this.personalInfoTitleTextView = personalInfoTitleTextView;
    this.personalNameTextView = personalNameTextView;
    this.personalNameTitleTextView = personalNameTitleTextView;
    this.personalPhoneTextView = personalPhoneTextView;
    this.personalPhoneTitleTextView = personalPhoneTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personalEmailTextView;
      TextView personalEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalEmailTextView == null) {
        break missingId;
      }

      id = R.id.personalEmailTitleTextView;
      TextView personalEmailTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalEmailTitleTextView == null) {
        break missingId;
      }

      id = R.id.personalInfoDividerImageView;
      // The divider is bound as an ImageView, so the layout's element with this id must be an
      // ImageView or a subclass.
      ImageView personalInfoDividerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoDividerImageView == null) {
        break missingId;
      }

      id = R.id.personalInfoTitleTextView;
      TextView personalInfoTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.personalNameTextView;
      TextView personalNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalNameTextView == null) {
        break missingId;
      }

      id = R.id.personalNameTitleTextView;
      TextView personalNameTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.personalPhoneTextView;
      TextView personalPhoneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneTextView == null) {
        break missingId;
      }

      id = R.id.personalPhoneTitleTextView;
      TextView personalPhoneTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalPhoneTitleTextView == null) {
        break missingId;
      }

      // Every lookup passed. The root cast assumes the section's top element is a
      // ConstraintLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new PersonalInfoBinding((ConstraintLayout) rootView, personalEmailTextView,
          personalEmailTitleTextView, personalInfoDividerImageView, personalInfoTitleTextView,
          personalNameTextView, personalNameTitleTextView, personalPhoneTextView,
          personalPhoneTitleTextView);
    }
    // The message is 'Missing required view with ID: ' followed by the full resource name, in the
    // form package:id/personalNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
