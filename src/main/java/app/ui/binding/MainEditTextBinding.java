/*
 * Binds an input-field layout whose linear-layout root holds seven views: title, input and status
 * views plus an attachedButton text view. inflate creates the tree and optionally adds it to
 * parent, then bind looks the seven up by id. Each is stored as a final reference at construction,
 * and the binding keeps no other state.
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

import com.celpin.io.Celpin.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainEditTextBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as the layout's root class so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachedButton;

  @NonNull
  public final TextInputEditText contentEditText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ImageView statusIconImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final LinearLayout titleAreaLayout;

  @NonNull
  public final TextView titleTextView;

  private MainEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView attachedButton,
      @NonNull TextInputEditText contentEditText, @NonNull LinearLayout editTextContainer,
      @NonNull ImageView statusIconImageView, @NonNull TextView statusTextView,
      @NonNull LinearLayout titleAreaLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.attachedButton = attachedButton;
    this.contentEditText = contentEditText;
    this.editTextContainer = editTextContainer;
    this.statusIconImageView = statusIconImageView;
    this.statusTextView = statusTextView;
    this.titleAreaLayout = titleAreaLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false defers attachment to the explicit addView
    // call, and bind always receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.view_main_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in declaration order. The first one that returns null ends the block
    // with id set to that view's id, so only the first missing view is reported.
    missingId: {
      id = R.id.attachedButton;
      TextView attachedButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachedButton == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      // The cast requires the view with this id to be the material text-input edit field; a plain
      // EditText there would throw ClassCastException.
      TextInputEditText contentEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.statusIconImageView;
      ImageView statusIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.titleAreaLayout;
      LinearLayout titleAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleAreaLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null, as its
      // annotation states.
      return new MainEditTextBinding((LinearLayout) rootView, attachedButton, contentEditText,
          editTextContainer, statusIconImageView, statusTextView, titleAreaLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
