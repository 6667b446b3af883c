/*
 * Binds the view_activity_reservation_date_set_calendar layout: a LinearLayout root holding a
 * CalendarView and an included layout that is wrapped in its own LegendBinding. Only the
 * three-argument inflate exists, so callers always state the parent and whether to attach. bind
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.celpin.io.Celpin.R;
import com.kizitonwose.calendarview.CalendarView;

public final class ReservationDateCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A nested binding rather than a view, so the included layout's children are reached through
   * legendLayout's own fields.
   */
  @NonNull
  public final LegendBinding legendLayout;

  private ReservationDateCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LegendBinding legendLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationDateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_activity_reservation_date_set_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationDateCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from LegendBinding.bind on the next line.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs only after the legend view was found, so LegendBinding.bind is never handed null from
      // this method.
      LegendBinding binding_legendLayout = LegendBinding.bind(legendLayout);

      return new ReservationDateCalendarBinding((LinearLayout) rootView, calendarView,
          binding_legendLayout);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
