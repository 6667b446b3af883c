/*
 * Maps a LinearLayout-rooted layout onto typed fields for a header, a nested layout, three more
 * text views and a user image. Only bind is offered, so the caller supplies an inflated root. bind
 * checks six IDs one after another, and the first absent one ends the labelled block and is
 * reported by resource name in a NullPointerException. If all six are present, the root is cast to
 * LinearLayout and stored with them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class HostItBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextView;

  /**
   * Looked up by its own ID, unlike the root, which is held in rootView.
   */
  @NonNull
  public final LinearLayout hostItLayout;

  @NonNull
  public final TextView hostMessageContentTextView;

  @NonNull
  public final TextView hostTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView userImageView;

  private HostItBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
      @NonNull LinearLayout hostItLayout, @NonNull TextView hostMessageContentTextView,
      @NonNull TextView hostTextView, @NonNull TextView nameTextView,
      @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.hostItLayout = hostItLayout;
    this.hostMessageContentTextView = hostMessageContentTextView;
    this.hostTextView = hostTextView;
    this.nameTextView = nameTextView;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HostItBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The checks run in field order. So with both hostTextView and nameTextView missing, only
    // hostTextView is named, and nameTextView is never looked up.
    missingId: {
      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.hostItLayout;
      LinearLayout hostItLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostItLayout == null) {
        break missingId;
      }

      id = R.id.hostMessageContentTextView;
      TextView hostMessageContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (hostMessageContentTextView == null) {
        break missingId;
      }

      id = R.id.hostTextView;
      TextView hostTextView = ViewBindings.findChildViewById(rootView, id);
      if (hostTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which matches the @NonNull on
      // every field.
      return new HostItBinding((LinearLayout) rootView, headerTextView, hostItLayout,
          hostMessageContentTextView, hostTextView, nameTextView, userImageView);
    }
    // A failed lookup lands here with id still set to that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
