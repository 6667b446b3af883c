/*
 * Chained setters a controller uses to fill in an age group row before adding it;
 * ActivityReservationAgeGroupItemEpoxyModel implements each one and returns itself.
 */
package activity.epoxy;

import com.io.startrip.ui.activities.models.ActivityReservationPaymentInfo;

import java.util.Locale;

public interface ActivityReservationAgeGroupItemModelBuilder {

  ActivityReservationAgeGroupItemModelBuilder setId(CharSequence key);

  ActivityReservationAgeGroupItemModelBuilder setAgeItem(ActivityReservationPaymentInfo.AgeOptionItem object);

  ActivityReservationAgeGroupItemModelBuilder setAgeGroupCountChangeListener(AgeGroupModel.OnCountChangeListener object);

  ActivityReservationAgeGroupItemModelBuilder setCurrentLocale(Locale object);
}
