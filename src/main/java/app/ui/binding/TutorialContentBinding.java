/*
 * Binds a ConstraintLayout root from fragment_tutorial_content and its one image view. inflate
 * takes a parent and an attach flag, inflates detached, attaches on request and hands the root to
 * bind. bind throws a NullPointerException naming tutorialContentImageView if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class TutorialContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tutorialContentImageView;

  private TutorialContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tutorialContentImageView) {
    this.rootView = rootView;
    this.tutorialContentImageView = tutorialContentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply even though attachToRoot is false. A null parent means the
    // root's layout attributes are ignored.
    View root = inflater.inflate(R.layout.fragment_tutorial_content, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tutorialContentImageView;
      ImageView tutorialContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContentImageView == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new TutorialContentBinding((ConstraintLayout) rootView, tutorialContentImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
