/*
 * Binds a reservation-detail description item layout, rooted at a LinearLayout, to typed fields.
 * inflate builds the tree from view_activity_reservation_detail_description_item and passes it to
 * bind. bind looks up four children in order inside a labeled block and throws a
 * NullPointerException naming the first id with no view. The root is stored twice, as rootView and
 * as container, so both refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;

public final class ReservationDetailDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView belowImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final TextView headerTitleTextView;

  /**
   * Set by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private ReservationDetailDescriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView belowImageView, @NonNull TextView contentTextView,
      @NonNull LinearLayout headerTitleLayout, @NonNull TextView headerTitleTextView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.belowImageView = belowImageView;
    this.contentTextView = contentTextView;
    this.headerTitleLayout = headerTitleLayout;
    this.headerTitleTextView = headerTitleTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDetailDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only inflate here, so callers must supply the parent and the attach flag. The
    // parent still shapes layout params, and attachToParent true needs it to be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_activity_reservation_detail_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDetailDescriptionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup first stores its id, so at a break id names the first child that came back null.
    // A layout missing headerTitleLayout breaks at the third step, and the message reports
    // <package>:id/headerTitleLayout.
    missingId: {
      id = R.id.belowImageView;
      // findChildViewById is generic, so a view of the wrong class under this id fails with a
      // ClassCastException on this assignment.
      ImageView belowImageView = ViewBindings.findChildViewById(rootView, id);
      if (belowImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException, not with the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      return new ReservationDetailDescriptionItemBinding((LinearLayout) rootView, belowImageView,
          contentTextView, headerTitleLayout, headerTitleTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
