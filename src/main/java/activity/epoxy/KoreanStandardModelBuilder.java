/*
 * Chained setters for the fixed-layout row, implemented by KoreanStandardEpoxyModel.
 */
package activity.epoxy;

import com.airbnb.epoxy.EpoxyModel;

public interface KoreanStandardModelBuilder {

  KoreanStandardModelBuilder setId(CharSequence key);

  KoreanStandardModelBuilder setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback object);
}
