package activity.epoxy;

import app.util.BinaryFlag;

import com.io.startrip.ui.activities.models.ActivityOptionItem;

import java.util.Locale;

public interface OptionItemModelBuilder {

  /**
   * Varargs: any count of Number values, even none, can be passed.
   */
  OptionItemModelBuilder setIds(Number... key1);

  OptionItemModelBuilder setOptionItem(ActivityOptionItem object);

  OptionItemModelBuilder setLocale(Locale object);

  OptionItemModelBuilder setOptionSelectedListener(BinaryFlag object);

  OptionItemModelBuilder setOptionListener(OptionModel.OnOptionClickListener object);
}
