/*
 * Binds the language settings screen: a CoordinatorLayout root with an app bar, toolbar and header
 * text, plus one text view each for choosing English and Korean. The one-argument inflate forwards
 * with no parent; the full form inflates, attaches on request and calls bind. bind resolves the
 * five children in a fixed order and either returns a fully populated binding or throws, naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SettingLanguageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final AppBarLayout languageAppBarLayout;

  @NonNull
  public final Toolbar languageToolbar;

  /**
   * This class sets no listeners on the two language TextViews; click or selection handling is
   * left to the caller.
   */
  @NonNull
  public final TextView settingEnglishTextView;

  @NonNull
  public final TextView settingKoreanTextView;

  private SettingLanguageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView headerTextView, @NonNull AppBarLayout languageAppBarLayout,
      @NonNull Toolbar languageToolbar, @NonNull TextView settingEnglishTextView,
      @NonNull TextView settingKoreanTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.languageAppBarLayout = languageAppBarLayout;
    this.languageToolbar = languageToolbar;
    this.settingEnglishTextView = settingEnglishTextView;
    this.settingKoreanTextView = settingKoreanTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off gives a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so the returned view is the layout root, then attach by hand; parent must
    // not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.languageAppBarLayout;
      AppBarLayout languageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.languageToolbar;
      Toolbar languageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (languageToolbar == null) {
        break missingId;
      }

      id = R.id.settingEnglishTextView;
      TextView settingEnglishTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingEnglishTextView == null) {
        break missingId;
      }

      id = R.id.settingKoreanTextView;
      TextView settingKoreanTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingKoreanTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires a CoordinatorLayout
      // root.
      return new SettingLanguageBinding((CoordinatorLayout) rootView, headerTextView,
          languageAppBarLayout, languageToolbar, settingEnglishTextView, settingKoreanTextView);
    }
    // For example, a layout lacking settingKoreanTextView passes the first four lookups, breaks
    // out with that id, and throws with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
