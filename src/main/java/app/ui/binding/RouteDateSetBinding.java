/*
 * Gives typed access to a date-setting screen rooted at a LinearLayout: an app bar with toolbar, a
 * calendar, a legend, a review label and a save button. inflate loads the layout and hands the
 * root to bind; bind finds each child by ID and, for the legend, wraps its view in a
 * LegendBinding, so callers reach legend views through that nested binding. getRoot returns the
 * root for display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.celpin.io.Celpin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RouteDateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A nested binding, not a View: the legend's own child views are reached through it.
   */
  @NonNull
  public final LegendBinding legendLayout;

  @NonNull
  public final AppBarLayout myPageAppBarLayout;

  @NonNull
  public final Toolbar myPageToolbar;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Private so that only bind, after every lookup, creates an instance.
   */
  private RouteDateSetBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull LegendBinding legendLayout, @NonNull AppBarLayout myPageAppBarLayout,
      @NonNull Toolbar myPageToolbar, @NonNull TextView reviewTextView,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
    this.myPageAppBarLayout = myPageAppBarLayout;
    this.myPageToolbar = myPageToolbar;
    this.reviewTextView = reviewTextView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root; the parent, if any, only supplies
    // LayoutParams, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_selvoria_route_date_set, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDateSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calendarView;
      // CalendarView comes from a calendar library; a view with this ID of another class throws
      // ClassCastException here.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Looked up as a plain View because it is passed to another binding rather than stored
      // directly.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Built straight after the null check, so the legend view is known to exist before
      // LegendBinding.bind sees it.
      LegendBinding binding_legendLayout = LegendBinding.bind(legendLayout);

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

      // The layout ID is review while the field is reviewTextView; a change to one must be matched
      // in the other.
      id = R.id.review;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to LinearLayout here.
      return new RouteDateSetBinding((LinearLayout) rootView, calendarView, binding_legendLayout,
          myPageAppBarLayout, myPageToolbar, reviewTextView, saveButton);
    }
    // Example: if the save button is missing, id is R.id.saveButton and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
