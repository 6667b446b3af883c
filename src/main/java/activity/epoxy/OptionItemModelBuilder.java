/*
 * Chained setters for an option row: its option data, locale, checked flag and click callback,
 * plus an id built from any number of numeric keys.
 */
package activity.epoxy;

import app.util.BinaryFlag;

import com.io.startrip.ui.activities.models.ActivityOptionItem;

import java.util.Locale;

public interface OptionItemModelBuilder {

  OptionItemModelBuilder id(Number... key1);

  OptionItemModelBuilder optionItem(ActivityOptionItem object);

  OptionItemModelBuilder currentLocale(Locale object);

  OptionItemModelBuilder checked(BinaryFlag object);

  OptionItemModelBuilder onClickListener(OptionModel.OnOptionClickListener object);
}
