/*
 * Binds the activity_welcome layout. The inflate overloads inflate it and pass the root to bind,
 * which requires an image view, a BottomAttachedButton and a text view beneath a ConstraintLayout
 * root. A returned binding holds all three non-null; otherwise bind throws and names the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.celpin.io.Celpin.R;
import com.io.startrip.ui.common.button.BottomAttachedButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelcomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkImageView;

  public final BottomAttachedButton startButton;

  public final TextView welcomeTextView;

  private WelcomeBinding(ConstraintLayout rootView, ImageView checkImageView,
      BottomAttachedButton startButton, TextView welcomeTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.startButton = startButton;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WelcomeBinding inflate(LayoutInflater inflater) {
    // Without a parent the root receives no parent layout parameters, and nothing is attached; the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned and bound. addView
    // then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeBinding bind(View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each. A missing startButton, for
    // instance, breaks out after checkImageView succeeded, and the message ends in id/startButton.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, R.id.checkImageView);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      BottomAttachedButton startButton = ViewBindings.findChildViewById(rootView, R.id.startButton);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, R.id.welcomeTextView);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last and throws ClassCastException if the bound root has
      // another type.
      return new WelcomeBinding((ConstraintLayout) rootView, checkImageView, startButton,
          welcomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
