/*
 * Connects the views of the login screen layout to typed fields so callers reach them without
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds each required child by id, checks each one for null and
 * passes them all to the private constructor. A tree lacking any of the nine child ids makes bind
 * throw instead of returning a partial binding, and because every field is final and set once, a
 * binding keeps pointing at the same views for its whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.LargeFilledButton;
import com.io.startrip.ui.common.edittext.MainEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView containerScrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MainEditText emailEditText;

  @NonNull
  public final LargeFilledButton loginButton;

  @NonNull
  public final MainEditText passwordEditText;

  @NonNull
  public final TextView passwordResetButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final ImageButton signInFacebookButton;

  @NonNull
  public final ImageButton signInGoogleButton;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView containerScrollView, @NonNull LinearLayout contentLayout,
      @NonNull MainEditText emailEditText, @NonNull LargeFilledButton loginButton,
      @NonNull MainEditText passwordEditText, @NonNull TextView passwordResetButton,
      @NonNull TextView registerButton, @NonNull ImageButton signInFacebookButton,
      @NonNull ImageButton signInGoogleButton) {
    this.rootView = rootView;
    this.containerScrollView = containerScrollView;
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.passwordResetButton = passwordResetButton;
    this.registerButton = registerButton;
    this.signInFacebookButton = signInFacebookButton;
    this.signInGoogleButton = signInGoogleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned view is the layout's own root and not the parent;
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching by hand means bind works on the layout root in both cases; when attachToParent
      // is true, parent must not be null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order and id is reassigned before each one, so if both
      // emailEditText and loginButton are absent the error names only emailEditText.
      id = R.id.containerScrollView;
      ScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      MainEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LargeFilledButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      MainEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordResetButton;
      TextView passwordResetButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetButton == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInFacebookButton;
      ImageButton signInFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (signInFacebookButton == null) {
        break missingId;
      }

      id = R.id.signInGoogleButton;
      ImageButton signInGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, containerScrollView, contentLayout,
          emailEditText, loginButton, passwordEditText, passwordResetButton, registerButton,
          signInFacebookButton, signInGoogleButton);
    }
    // Reached only after a break; getResourceName turns the numeric id back into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
