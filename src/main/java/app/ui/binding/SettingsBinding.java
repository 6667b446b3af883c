/*
 * Maps the activity_settings layout, rooted in a CoordinatorLayout, onto fields for a toolbar,
 * five text views, a marketing agreement Switch and an open-source list layout. Callers either use
 * inflate, whose one-argument form forwards with no parent and no attaching, or pass an existing
 * root to bind. bind looks up eight IDs in field order. A missing view ends the lookup and raises
 * a NullPointerException naming it; otherwise the root is cast and stored with all eight views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView currentVersionTextView;

  /**
   * Found under R.id.language_setting_text_view, the only ID here not spelled like its field, so
   * renaming the field does not change which view it gets.
   */
  @NonNull
  public final TextView languageSettingTextView;

  /**
   * This is the platform android.widget.Switch. The view under that ID must be a Switch or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Switch marketingAgreementSwitch;

  @NonNull
  public final LinearLayout openSourceListLayout;

  @NonNull
  public final TextView serviceTermsTextView;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final TextView signOutTextView;

  @NonNull
  public final TextView withdrawTextView;

  private SettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView currentVersionTextView, @NonNull TextView languageSettingTextView,
      @NonNull Switch marketingAgreementSwitch, @NonNull LinearLayout openSourceListLayout,
      @NonNull TextView serviceTermsTextView, @NonNull Toolbar settingsToolbar,
      @NonNull TextView signOutTextView, @NonNull TextView withdrawTextView) {
    this.rootView = rootView;
    this.currentVersionTextView = currentVersionTextView;
    this.languageSettingTextView = languageSettingTextView;
    this.marketingAgreementSwitch = marketingAgreementSwitch;
    this.openSourceListLayout = openSourceListLayout;
    this.serviceTermsTextView = serviceTermsTextView;
    this.settingsToolbar = settingsToolbar;
    this.signOutTextView = signOutTextView;
    this.withdrawTextView = withdrawTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Adding the view to it happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if currentVersionTextView and languageSettingTextView are found but
    // marketingAgreementSwitch is not, the third check breaks out with id equal to
    // R.id.marketingAgreementSwitch. The remaining five views are not looked up, and the exception
    // names the switch.
    missingId: {
      id = R.id.currentVersionTextView;
      TextView currentVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTextView == null) {
        break missingId;
      }

      id = R.id.language_setting_text_view;
      TextView languageSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageSettingTextView == null) {
        break missingId;
      }

      id = R.id.marketingAgreementSwitch;
      Switch marketingAgreementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marketingAgreementSwitch == null) {
        break missingId;
      }

      id = R.id.openSourceListLayout;
      LinearLayout openSourceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (openSourceListLayout == null) {
        break missingId;
      }

      id = R.id.serviceTermsTextView;
      TextView serviceTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTermsTextView == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.signOutTextView;
      TextView signOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (signOutTextView == null) {
        break missingId;
      }

      id = R.id.withdrawTextView;
      TextView withdrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTextView == null) {
        break missingId;
      }

      return new SettingsBinding((CoordinatorLayout) rootView, currentVersionTextView,
          languageSettingTextView, marketingAgreementSwitch, openSourceListLayout,
          serviceTermsTextView, settingsToolbar, signOutTextView, withdrawTextView);
    }
    // getResourceName maps the ID back to its package:id/entry name, so for the language row it
    // reports language_setting_text_view, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
