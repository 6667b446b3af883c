/*
 * Gives typed access to the user-edit screen: a coordinator root with an app bar and toolbar, the
 * profile image and its change icon, email and header text, nickname and password input fields, a
 * container layout and a submit button. inflate builds the view tree from the layout and passes
 * its root to bind, which resolves ten children by id in order before constructing the object. Any
 * absent child aborts the whole bind with an exception naming that id, so a partly filled binding
 * is never returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.io.startrip.ui.common.edittext.MainEditText;

public final class ModifyUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView changeImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButton modifyUserButton;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  /**
   * Field names drop the Main part of the layout ids: this one is bound from
   * R.id.nicknameMainEditText and passwordEditText from R.id.passwordMainEditText. A change to a
   * layout id must therefore be made in bind, not in the field name.
   */
  @NonNull
  public final MainEditText nicknameEditText;

  @NonNull
  public final MainEditText passwordEditText;

  @NonNull
  public final LinearLayout registerContainerLayout;

  @NonNull
  public final ImageView userImageView;

  private ModifyUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView changeImageView, @NonNull TextView emailTextView,
      @NonNull TextView headerTextView, @NonNull MaterialButton modifyUserButton,
      @NonNull AppBarLayout myPageAppBarLayout, @NonNull Toolbar myPageToolbar,
      @NonNull MainEditText nicknameEditText, @NonNull MainEditText passwordEditText,
      @NonNull LinearLayout registerContainerLayout, @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.changeImageView = changeImageView;
    this.emailTextView = emailTextView;
    this.headerTextView = headerTextView;
    this.modifyUserButton = modifyUserButton;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.nicknameEditText = nicknameEditText;
    this.passwordEditText = passwordEditText;
    this.registerContainerLayout = registerContainerLayout;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand, so the view passed to bind is the
    // layout root and never parent.
    View root = inflater.inflate(R.layout.activity_modify_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup share one error path: a break skips the
    // constructor and falls through to the throw below with id unchanged.
    missingId: {
      id = R.id.changeImageView;
      ImageView changeImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.modifyUserButton;
      MaterialButton modifyUserButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyUserButton == null) {
        break missingId;
      }

      id = R.id.myPageAppBarLayout;
      AppBarLayout myPageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.myPageToolbar;
      Toolbar myPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPageToolbar == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: if both edit texts are
      // missing, only nicknameMainEditText is named.
      id = R.id.nicknameMainEditText;
      MainEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.passwordMainEditText;
      MainEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.registerContainerLayout;
      LinearLayout registerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerContainerLayout == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which is alphabetical by field
      // name like the fields themselves; keep the two aligned when adding a view.
      return new ModifyUserBinding((CoordinatorLayout) rootView, changeImageView, emailTextView,
          headerTextView, modifyUserButton, myPageAppBarLayout, myPageToolbar, nicknameEditText,
          passwordEditText, registerContainerLayout, userImageView);
    }
    // For example, a layout without the toolbar reaches here with id equal to R.id.myPageToolbar
    // and throws a NullPointerException carrying that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
