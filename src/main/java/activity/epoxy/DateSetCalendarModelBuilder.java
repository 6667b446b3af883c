/*
 * Chained setters for a calendar row of valid dates; DateSetCalendarEpoxyModel implements each
 * one, and setSpanSizeOverride lets a caller change the row's width in a grid.
 */
package activity.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.io.startrip.ui.activities.models.ActivityValidDateTimeInfo;

public interface DateSetCalendarModelBuilder {

  DateSetCalendarModelBuilder setId(CharSequence key);

  DateSetCalendarModelBuilder setValidDateTimeInfo(ActivityValidDateTimeInfo object);

  DateSetCalendarModelBuilder setDateClickListener(ValidDateCalendarView.CalendarListener object);

  DateSetCalendarModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback object);
}
