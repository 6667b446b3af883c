/*
 * Declares the chainable setters a controller uses to configure a time-slot cell. Each one returns
 * the builder so calls chain, and ReservationTimetableItemModel implements them with return types
 * narrowed to itself.
 */
package activity.epoxy;

import app.util.BinaryFlag;
import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

public interface TimetableItemModelBuilder {
  TimetableItemModelBuilder time(String time);

  TimetableItemModelBuilder id(CharSequence key);

  TimetableItemModelBuilder onClickListener(TimeItemModel.TimeClickListener onClickListener);

  TimetableItemModelBuilder checked(BinaryFlag checked);

  TimetableItemModelBuilder enabled(BinaryFlag enabled);

  TimetableItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TimetableItemModelBuilder padding(Carousel.Padding padding);
}
