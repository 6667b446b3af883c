/*
 * Binds the view_detail_action_bar layout: a ConstraintLayout root with a back button, a
 * background card, a content layout, a right button and a title. inflate inflates the layout and
 * passes the root to bind. bind resolves each child by id and returns a holder only if all five
 * are present. Otherwise it throws naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ViewDetailActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView backgroundCardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final TextView titleTextView;

  private ViewDetailActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView backgroundCardView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView rightButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundCardView = backgroundCardView;
    this.contentLayout = contentLayout;
    this.rightButton = rightButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind must
    // search. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_detail_action_bar, parent, false);
    if (attachToParent) {
      // Attaches on request; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id set to that lookup. Example: if right_button is absent,
    // the first three lookups succeed and the message names right_button.
    missingId: {
      // Layout ids here are snake_case while the fields are camelCase, so each lookup uses the id
      // as the layout declares it, not the field name.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_card_view;
      CardView backgroundCardView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCardView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.right_button;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException after
      // the lookups pass.
      return new ViewDetailActionBarBinding((ConstraintLayout) rootView, backButton,
          backgroundCardView, contentLayout, rightButton, titleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
