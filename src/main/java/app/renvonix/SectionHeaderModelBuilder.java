/*
 * Chained-setter contract for section headers, which FennedorSectionHeaderEpoxyModel implements
 * and narrows to its own return type.
 */
package app.renvonix;

import com.airbnb.epoxy.Carousel;

public interface SectionHeaderModelBuilder {
  SectionHeaderModelBuilder id(CharSequence key);

  SectionHeaderModelBuilder title(String title);

  SectionHeaderModelBuilder subtitle(String subtitle);

  SectionHeaderModelBuilder padding(Carousel.Padding padding);

  SectionHeaderModelBuilder listener(SectionHeaderModel.SectionClickListener listener);
}
