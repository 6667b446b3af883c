/*
 * Binds item_notification_history, whose ConstraintLayout root carries a card icon and three text
 * views for title, message and date. inflate builds the tree and delegates to bind. bind looks up
 * the four children and reports the first missing one by resource name; otherwise it returns a
 * binding whose fields point into that same tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class NotificationHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationDateTextView;

  /**
   * This field holds the same object as rootView. bind assigns it from the root rather than from a
   * child lookup, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final CardView notificationIconView;

  @NonNull
  public final TextView notificationMessageTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  private NotificationHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationDateTextView, @NonNull ConstraintLayout notificationContainer,
      @NonNull CardView notificationIconView, @NonNull TextView notificationMessageTextView,
      @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationDateTextView = notificationDateTextView;
    this.notificationContainer = notificationContainer;
    this.notificationIconView = notificationIconView;
    this.notificationMessageTextView = notificationMessageTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and is added to parent only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_date_text_view;
      TextView notificationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateTextView == null) {
        break missingId;
      }

      // The root is the container itself, so no lookup or missing-id check is needed, and id still
      // holds the date view's id. A root that is not a ConstraintLayout fails this cast with
      // ClassCastException before any later lookup runs.
      ConstraintLayout notificationContainer = (ConstraintLayout) rootView;

      // Lookups resume in the order icon, message, title, and the first absent one is the one
      // reported.
      id = R.id.notification_icon_view;
      CardView notificationIconView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconView == null) {
        break missingId;
      }

      id = R.id.notification_message_text_view;
      TextView notificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      return new NotificationHistoryItemBinding((ConstraintLayout) rootView,
          notificationDateTextView, notificationContainer, notificationIconView,
          notificationMessageTextView, notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
